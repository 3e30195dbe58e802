/*
 * Ranking row with a position; icon and userName can be reassigned or null, and the numbers
 * default to zero.
 */
package com.beldelia.boombattle.base.bean.rank

data class MyRanking(
    var icon: String? = null,
    val number: Int = 0,
    val position: Int = 0,
    var userName: String? = null
)
