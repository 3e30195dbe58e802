/*
 * Describes one invite relation; numbers default to zero, flags to false, and text fields and the
 * uid to null.
 */
package com.beldelia.boombattle.base.bean.invite

data class InviteRelation(
    val activateInvitation: Boolean = false,
    val avatar: String? = null,
    val commission: Int = 0,
    val rewardGold: Int = 0,
    val createTime: String? = null,
    val inviteUid: Int? = null,
    val state: Boolean = false,
    val userName: String? = null
)
