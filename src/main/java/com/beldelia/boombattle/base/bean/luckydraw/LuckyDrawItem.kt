/*
 * Describes one draw item; icon may be null, and the numeric fields default to zero.
 */
package com.beldelia.boombattle.base.bean.luckydraw

data class LuckyDrawItem(
    val icon: String? = null,
    val itemId: Int = 0,
    val number: Int = 0,
    val type: Int = 0
)
