/*
 * Loads one leaderboard through CustomRepository's request helper, and a LeaderboardPoster writes
 * the result to the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.rank.LeaderboardBean
import com.beldelia.boombattle.base.repository.CustomRepository
import kotlinx.coroutines.CoroutineScope

class RankRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>?) : CustomRepository(scope, state) {

    /** Leaderboard 0, 1 or 2. */
    @Suppress("UNCHECKED_CAST")
    fun loadRank(type: Int, liveData: MutableLiveData<in LeaderboardBean>) {
        // The cast lets the poster write LeaderboardBean values into the in-projected LiveData.
        request({ getLeaderboardRequest(type) }, LeaderboardPoster(liveData as MutableLiveData<LeaderboardBean>))
    }
}
