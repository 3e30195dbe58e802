package com.beldelia.boombattle.base.bean.multi

import unnamed.MultiTypeItem

open class BaseMultiBean(var mType: Int = 0) : MultiTypeItem {

    /**
     * Reads mType on every call, so reassigning it changes the reported item type.
     */
    override val itemType get() = mType
}
