/*
 * Hands each ExchangeRecordInfo to the row's data-binding variable, so the layout's binding
 * expressions do all the formatting.
 */
package com.beldelia.boombattle.ui.exchange.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.exchange.ExchangeRecordInfo
import com.beldelia.boombattle.databinding.RvExchangeRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ExchangeRecordAdapter :
    BaseQuickAdapter<ExchangeRecordInfo, BaseDataBindingHolder<RvExchangeRecordItemBinding>>(
        R.layout.rv_exchange_record_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RvExchangeRecordItemBinding>,
        item: ExchangeRecordInfo
    ) {
        // The cast throws if the holder has no binding.
        val binding = holder.dataBinding as RvExchangeRecordItemBinding
        binding.exchangeRecord = item
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous record.
        binding.executePendingBindings()
    }
}
