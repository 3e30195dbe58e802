/*
 * Holds a list of draw items plus two integer counts, defaulting to empty and zero.
 */
package com.beldelia.boombattle.base.bean.luckydraw

data class LuckyDrawInfoBean(
    val items: List<LuckyDrawItem> = emptyList(),
    val maxCount: Int = 0,
    val num: Int = 0
)
