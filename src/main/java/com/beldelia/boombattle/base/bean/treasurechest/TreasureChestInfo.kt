package com.beldelia.boombattle.base.bean.treasurechest

/**
 * 描述 : 宝箱信息
 */
data class TreasureChestInfo(
    val remainTimeByMS: Long = 0,
    val type: Int = 1,
    val number: Int = 0,
    val icon: String? = null
)
