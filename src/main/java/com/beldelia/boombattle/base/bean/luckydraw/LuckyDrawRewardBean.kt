/*
 * Pairs an item id with a daily count, both zero when omitted.
 */
package com.beldelia.boombattle.base.bean.luckydraw

data class LuckyDrawRewardBean(
    val itemId: Int = 0,
    val todayNum: Int = 0
)
