/*
 * Trophy progress toward reward battles; defaults are zero counts and an inactive battle.
 */
package com.beldelia.boombattle.base.bean.game

data class UnlockRewardBattlesBean(
    val trophyNum: Int = 0,
    val trophyNumCount: Int = 0,
    val activateBattle: Boolean = false
)
