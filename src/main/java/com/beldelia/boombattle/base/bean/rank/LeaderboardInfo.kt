/*
 * One leaderboard row; icon and userName are mutable and nullable, while number and userId are
 * fixed.
 */
package com.beldelia.boombattle.base.bean.rank

data class LeaderboardInfo(
    var icon: String? = null,
    val number: Int = 0,
    val userId: Int = 0,
    var userName: String? = null
)
