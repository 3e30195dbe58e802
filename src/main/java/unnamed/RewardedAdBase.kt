package unnamed

import android.app.Activity

/**
 * One network's rewarded ad. loadAd loads it, showReward shows a loaded one; the reward and the
 * ad's closing go to the reward listener that the manager sets with setRewardCallback.
 */
abstract class RewardedAdBase(val adForm: String) {
    var retryCount = 0
    var loaded = false
    var rewardListener: RewardListener? = null
    val impressionEvent = "reward_ad_impression"
    val rewardEvent = "reward_ad_reward"

    /** What one watched ad is worth. */
    open val rewardAmount: Number? = 1

    open fun isReady() = loaded

    fun setRewardCallback(callback: RewardListener) {
        rewardListener = callback
    }

    abstract fun loadAd(activity: Activity)

    abstract fun showReward(activity: Activity)

    fun reportLoadError(code: Int, adForm: String) = LogUtils.log("$adForm --> reward ad load error $code")

    fun reportEvent(event: String, adForm: String) = LogUtils.log("$adForm --> $event")

    /** The ad of adUnitId granted its reward. */
    fun notifyReward(adUnitId: String, adForm: String) {
        reportEvent(rewardEvent, adForm)
        LogUtils.log("$adForm --> rewarded by $adUnitId")
        rewardAmount?.let { rewardListener?.onReward(it.toInt()) }
    }
}

/** A shown rewarded ad granted its reward, or was closed (status 1 when it had granted it). */
interface RewardListener {
    fun onReward(amount: Int)

    fun onAdClosed(status: Int)
}

typealias RewardAdHelper = RewardedAdBase
