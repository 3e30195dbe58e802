/*
 * Binds each leaderboard entry below the top three into a data-binding row, numbering the row from
 * its adapter position and passing the board type to the layout.
 */
package com.beldelia.boombattle.ui.rank.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.rank.LeaderboardInfo
import com.beldelia.boombattle.databinding.RvRankNormalItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import java.text.DecimalFormat

class RankListAdapter(val type: Int) :
    BaseQuickAdapter<LeaderboardInfo, BaseDataBindingHolder<RvRankNormalItemBinding>>(R.layout.rv_rank_normal_item) {

    /**
     * Pads to at least two digits: 4 becomes "04", 12 stays "12" and 105 stays "105".
     */
    val rankFormatter by lazy { DecimalFormat("00") }

    init {
        // Rows slide in from the bottom, animated only the first time each position appears.
        isAnimationFirstOnly = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        animationEnable = true
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvRankNormalItemBinding>,
        item: LeaderboardInfo
    ) {
        val binding: RvRankNormalItemBinding = holder.dataBinding!!
        binding.rankInfo = item
        // the list starts at rank 4, the top three are shown in the header
        binding.userName = rankFormatter.format(holder.bindingAdapterPosition + 4)
        binding.type = type
        binding.executePendingBindings()
    }

}
