/*
 * Holds bigTurntable and trophyNum values with their counts, plus an activation flag, all
 * defaulting to zero or false.
 */
package com.beldelia.boombattle.base.bean.invite

data class UnlockInviteBean(
    val bigTurntable: Int = 0,
    val bigTurntableCount: Int = 0,
    val trophyNum: Int = 0,
    val trophyNumCount: Int = 0,
    val activateInvitation: Boolean = false
)
