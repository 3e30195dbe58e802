/*
 * Base list entry whose adapter item type is read live from the mutable mType, which defaults to
 * zero.
 */
package com.beldelia.boombattle.base.bean.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiBean(var mType: Int = 0) : MultiItemEntity {

    override val itemType get() = mType
}
