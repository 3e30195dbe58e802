/*
 * Fills each gold-record list row from a GoldRecordInfo by handing it to the row's data-binding
 * layout; the base adapter calls convert once per bound position.
 */
package com.beldelia.boombattle.ui.user.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.user.GoldRecordInfo
import com.beldelia.boombattle.databinding.RvGoldRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GoldRecordAdapter : BaseQuickAdapter<GoldRecordInfo, BaseDataBindingHolder<RvGoldRecordItemBinding>>(R.layout.rv_gold_record_item) {

    override fun convert(holder: BaseDataBindingHolder<RvGoldRecordItemBinding>, item: GoldRecordInfo) {
        (holder.dataBinding as RvGoldRecordItemBinding).run {
            goldRecordInfo = item
            // Binds immediately, so a recycled row never shows the previous item's values for a
            // frame.
            executePendingBindings()
        }
    }
}
