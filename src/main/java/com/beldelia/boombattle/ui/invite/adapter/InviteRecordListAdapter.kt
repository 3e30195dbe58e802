/*
 * Shows a list of invite records, one row per InviteRelation. Each row's data-binding layout reads
 * the item through its inviteRelation variable.
 */
package com.beldelia.boombattle.ui.invite.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.invite.InviteRelation
import com.beldelia.boombattle.databinding.RvInviteRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class InviteRecordListAdapter : BaseQuickAdapter<InviteRelation, BaseDataBindingHolder<RvInviteRecordItemBinding>>(R.layout.rv_invite_record_item){
    override fun convert(holder: BaseDataBindingHolder<RvInviteRecordItemBinding>, item: InviteRelation) {
        (holder.dataBinding as RvInviteRecordItemBinding).apply {
            inviteRelation = item
        }.executePendingBindings()
    }
}
