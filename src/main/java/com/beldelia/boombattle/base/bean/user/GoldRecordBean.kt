/*
 * Pairs a list of gold records with an isLast flag, which default to empty and false.
 */
package com.beldelia.boombattle.base.bean.user

data class GoldRecordBean(
    val goldRecord: List<GoldRecordInfo> = listOf(),
    val isLast: Boolean = false
)
