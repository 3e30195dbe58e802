/*
 * Posts a lucky draw reward to the reward LiveData for its observers.
 */
package unnamed

import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawRewardBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 抽奖奖励回传
 */
suspend fun luckyDrawRewardPostJob(
    item: LuckyDrawRewardBean,
    rewardLiveData: UnPeekLiveData<LuckyDrawRewardBean>
) {
    // postValue can be called from any thread.
    rewardLiveData.postValue(item)
}
