/*
 * Fetches one of three leaderboards chosen by type 0, 1 or 2; any other type returns null without
 * a request.
 */
package unnamed

import com.beldelia.boombattle.base.bean.rank.LeaderboardBean

suspend fun getLeaderboardRequest(type: Int): LeaderboardBean? = when (type) {
    0 -> ApiClient.apiService().fetchLeaderboard1(mapOf()).apiResult().data
    1 -> ApiClient.apiService().fetchLeaderboard2(mapOf()).apiResult().data
    2 -> ApiClient.apiService().fetchLeaderboard3(mapOf()).apiResult().data
    else -> null
}
