/*
 * Suspend callback that passes each leaderboard to the held LiveData through postValue, which
 * works from background threads.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.rank.LeaderboardBean

class LeaderboardPoster( public val liveData: MutableLiveData<LeaderboardBean>) : suspend (LeaderboardBean) -> Unit {
    override suspend fun invoke(leaderboard: LeaderboardBean) {
        liveData.postValue(leaderboard)
    }
}
