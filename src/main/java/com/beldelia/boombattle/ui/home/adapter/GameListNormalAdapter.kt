package com.beldelia.boombattle.ui.home.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import unnamed.loadImage

class GameListNormalAdapter : BaseGameListAdapter(R.layout.item_fragment_game) {

    override fun convert(holder: BaseViewHolder, itemContent: GameInfoBean) {
        holder.getView<ShapeableImageView>(R.id.iv_game_icon).apply {
            itemContent.gameIcon?.let { loadImage(it, R.color.app_placeholder) }
        }
        holder.setText(R.id.tv_game_title, itemContent.gameName ?: "--")
        holder.itemView.setOnClickListener {
            // The position is read at click time, so the click uses the item currently at this
            // row; a row being removed has none.
            getItemOrNull(holder.absoluteAdapterPosition)?.let { onItemClick(it, holder) }
        }
    }

}
