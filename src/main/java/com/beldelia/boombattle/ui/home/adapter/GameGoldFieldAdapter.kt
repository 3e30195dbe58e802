/*
 * Binds gold-field game rows: the icon, the title or "--" when there is none, and the ticket cost.
 * It shows either the cost view or the log-in view based on UserPreferenceStore.isActivateBattle.
 * Clicks go through a DebouncedClickListener built with a 1000 ms interval, this adapter and the
 * holder.
 */
package com.beldelia.boombattle.ui.home.adapter

import android.widget.LinearLayout
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import unnamed.DebouncedClickListener
import unnamed.UserPreferenceStore
import unnamed.loadImage

class GameGoldFieldAdapter : BaseGameListAdapter(R.layout.item_fragment_game_gold_field) {

    internal var clickCallback: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, itemContent: GameInfoBean) {
        holder.getView<ShapeableImageView>(R.id.iv_game_icon).apply {
            itemContent.gameIcon?.let { loadImage(it, R.color.app_placeholder) }
        }
        holder.setText(R.id.tv_game_title, itemContent.gameName ?: "--")
        val isLogin = UserPreferenceStore.isActivateBattle
        val lltLogIn = holder.getView<LinearLayout>(R.id.llt_log_in)
        // The log-in area accepts input only while isActivateBattle is true.
        lltLogIn.isEnabled = isLogin
        // A needTicket of 0 or below shows "-1"; a needTicket of 5 shows "-5".
        holder.setText(
            R.id.tv_cost_gold,
            if (itemContent.needTicket <= 0) "-1" else "-" + itemContent.needTicket
        )
        //登录状态
        if (isLogin) {
            holder.setGone(R.id.rl_login_new, true)
            holder.setVisible(R.id.llt_cost_gold, true)
            holder.setTextColorRes(R.id.tv_bth_text, R.color.yellow)
        } else {
            //未登录状态
            holder.setGone(R.id.llt_cost_gold, true)
            holder.setVisible(R.id.rl_login_new, true)
            holder.setTextColorRes(R.id.tv_bth_text, R.color.white)
        }
        holder.itemView.apply {
            // Each bind sets a new listener, replacing the one a recycled row held for its earlier
            // item.
            setOnClickListener(DebouncedClickListener(this, 1000L, this@GameGoldFieldAdapter, holder))
        }
    }

    fun setClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }

}
