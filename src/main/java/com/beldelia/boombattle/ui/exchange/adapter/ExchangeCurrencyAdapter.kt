/*
 * Lists CurrencyItem rows and shows which one is selected through payload strings. A partial
 * rebind carrying PAYLOAD_SELECTED_ITEM marks the row as selected, and PAYLOAD_NORMAL_ITEM clears
 * it. Every full bind resets the row to unselected.
 */
package com.beldelia.boombattle.ui.exchange.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.exchange.CurrencyItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExchangeCurrencyAdapter(
    data: MutableList<CurrencyItem>
) : BaseQuickAdapter<CurrencyItem, BaseViewHolder>(R.layout.item_exchange_gold, data) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the full bind, so a row fully rebound, such as after scrolling back, loses
        // its highlight until a selection payload arrives again.
        holder.itemView.isSelected = false
    }

    override fun convert(holder: BaseViewHolder, item: CurrencyItem) {
        // secondText shows the numeric gold amount, and firstText shows the goldValue string that
        // the exchange screen submits as the gold argument.
        holder.setText(R.id.secondText, item.gold.toString())
        holder.setText(R.id.firstText, item.goldValue)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CurrencyItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payloads apply in order, so if both constants arrive in one rebind, the last one decides
        // the state; other payload values are ignored.
        for (obj in payloads) {
            when (obj) {
                PAYLOAD_SELECTED_ITEM -> {
                    holder.itemView.isSelected = true
                }

                PAYLOAD_NORMAL_ITEM -> {
                    holder.itemView.isSelected = false
                }
            }
        }
    }

    companion object {
        const val PAYLOAD_SELECTED_ITEM = "PAYLOAD_SELECTED_ITEM"
        const val PAYLOAD_NORMAL_ITEM = "PAYLOAD_NORMAL_ITEM"
    }
}
