package com.beldelia.boombattle.base.bean.treasurechest

/**
 * 描述 : 宝箱数据
 */
data class TreasureChestBean(
    val boxInfo: TreasureChestInfo? = null,
    val remainTimeByMS: Long = 0
)
