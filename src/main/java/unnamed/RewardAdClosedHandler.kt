/*
 * Handles the reward ad closing by passing a non-null reward status to the listener, then logging
 * the close and that status under the helper's tag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RewardAdClosedHandler(
    val rewardAdHelper: IronSourceRewardADHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adStatus = rewardAdHelper.rewardStatus
        adStatus?.let {
            rewardAdHelper.rewardListener?.onAdClosed(it)
        }
        LogUtil.log("${rewardAdHelper.tag} --> Ironsource RewardAd Close")
        LogUtil.log("${rewardAdHelper.tag} --> Ironsource RewardAd Status : $adStatus")
    }
}
