/*
 * Holds friend, gold and ticket counts, each defaulting to -1.
 */
package com.beldelia.boombattle.base.bean.invite

data class InviteRewardsBean(
    val friend: Int = -1,
    val gold: Int = -1,
    val ticket: Int = -1
)
