/*
 * Binds each GiftCard row by loading its image URL into the row's ImageView, passing the default
 * exchange drawable along. A card with a null image skips loading, so the view is left as it is.
 */
package com.beldelia.boombattle.ui.exchange.adapter

import android.widget.ImageView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.exchange.GiftCard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.loadImage

class ExchangeCardsAdapter :
    BaseQuickAdapter<GiftCard, BaseViewHolder>(R.layout.item_exchange_cards) {

    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        item.image?.let {
            holder.getView<ImageView>(R.id.imageView)
                .loadImage(it, R.drawable.icon_exchange_default)
        }
    }
}
