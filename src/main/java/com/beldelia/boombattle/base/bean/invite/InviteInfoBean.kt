/*
 * Holds invite reward amounts and the invite code; amounts default to -1.
 */
package com.beldelia.boombattle.base.bean.invite

data class InviteInfoBean(
    val InvitedToCoin: Int = -1,
    val InvitedToTicket: Int = -1,
    val beInvitedToCoin: Int = -1,
    /**
     * 邀请码
     */
    val inviteCode: String? = null
)
