/*
 * Loads the lucky-draw wheel and makes spins through the base request helper. loadInfo runs
 * LuckyDrawInfoFetcher and passes the bean and live data to GetLuckyDrawInfoHandler. draw calls
 * the luckyDraw endpoint with today's count. It sends the reward to one live data and a failure
 * state to another, through their post jobs.
 */
package unnamed

import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawInfoBean
import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawRewardBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.http.param.RequestParam
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The casts turn the in-projected live data into the exact types that the handlers and post jobs
 * take.
 */
@Suppress("UNCHECKED_CAST")
class LuckyDrawRepository(scope: CoroutineScope) : CustomRepository(scope) {

    /** The wheel's items, the daily limit and today's count. */
    fun loadInfo(liveData: UnPeekLiveData<in LuckyDrawInfoBean>) {
        request(LuckyDrawInfoFetcher(), {
            GetLuckyDrawInfoHandler(it as LuckyDrawInfoBean, liveData as UnPeekLiveData<LuckyDrawInfoBean>)
        })
    }

    /** One spin; currentNum is today's count so far. The server picks the prize. */
    fun draw(currentNum: Int, resultLiveData: UnPeekLiveData<in LuckyDrawRewardBean>, errorLiveData: UnPeekLiveData<in SubmitState>) {
        request({
            ApiClient.apiService().luckyDraw(RequestParam.requestLuckyDrawReward(currentNum), AppInfoUtils.getCommonHeader()).apiResult().data
        }, { luckyDrawRewardPostJob(it, resultLiveData as UnPeekLiveData<LuckyDrawRewardBean>) },
            { luckyDrawFailurePostJob(it, errorLiveData as UnPeekLiveData<SubmitState>) })
    }
}
