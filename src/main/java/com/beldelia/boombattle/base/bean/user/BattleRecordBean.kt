/*
 * Pairs a list of battle records with an isLast flag, which default to empty and false.
 */
package com.beldelia.boombattle.base.bean.user

data class BattleRecordBean(
    val isLast: Boolean = false,
    val battleRecords: List<BattleRecordInfo> = listOf()
)
