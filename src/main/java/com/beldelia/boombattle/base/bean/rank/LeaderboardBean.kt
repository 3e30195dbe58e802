/*
 * Combines an optional ranking with a list of leaderboard entries that is empty by default.
 */
package com.beldelia.boombattle.base.bean.rank

data class LeaderboardBean(
    val myRanking: MyRanking? = null,
    val leaderboardInfo: List<LeaderboardInfo> = emptyList()
)
