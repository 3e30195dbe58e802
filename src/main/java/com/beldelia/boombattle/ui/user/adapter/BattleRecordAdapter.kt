/*
 * Fills each battle-record list row from a BattleRecordInfo by handing it to the row's
 * data-binding layout; the base adapter calls convert once per bound position.
 */
package com.beldelia.boombattle.ui.user.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.user.BattleRecordInfo
import com.beldelia.boombattle.databinding.RvBattleRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BattleRecordAdapter : BaseQuickAdapter<BattleRecordInfo, BaseDataBindingHolder<RvBattleRecordItemBinding>>(R.layout.rv_battle_record_item) {

    override fun convert(holder: BaseDataBindingHolder<RvBattleRecordItemBinding>, item: BattleRecordInfo) {
        (holder.dataBinding as RvBattleRecordItemBinding).run {
            battleRecord = item
            // Binds immediately, so a recycled row never shows the previous item's values for a
            // frame.
            executePendingBindings()
        }
    }
}
