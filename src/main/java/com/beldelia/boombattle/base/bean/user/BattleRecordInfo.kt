/*
 * Holds one battle record, with numbers defaulting to zero and strings to null when absent.
 */
package com.beldelia.boombattle.base.bean.user

data class BattleRecordInfo(
    val battleType: Int = 0,
    val createTime: String? = null,
    val gameName: String? = null,
    val gold: Int = 0,
    val isVictory: Int = 0,
    val score: Int = 0,
    val ticket: Int = 0,
    val trophy: Int = 0
)
