/*
 * Runs the IronSource rewarded video through the RewardedAdBase calls. loadAd registers this
 * object as the SDK's listener and then initializes the SDK. Availability callbacks keep loaded up
 * to date, and showReward clears rewardStatus before it shows the video. The reward and close
 * callbacks each launch on the main dispatcher and pass this helper to a handler.
 */
package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The IronSource rewarded video, which the SDK loads (and reloads) by itself once started. */
class IronSourceRewardADHelper : RewardedAdBase("GLADFromIronSource"), RewardedVideoListener {
    val tag: String = IronSourceRewardADHelper::class.java.simpleName

    /** 1 once the shown video granted its reward. */
    var rewardStatus: Int? = null

    fun getAdUnitId() = AdUnitIds.ironSourceRewardId

    fun loadIronSourceReward(activity: Activity) = loadAd(activity)

    override fun loadAd(activity: Activity) {
        // The listener is set before init, so callbacks fired as the SDK starts already reach this
        // object.
        IronSource.setRewardedVideoListener(this)
        IronSource.init(activity, AdUnitIds.ironSourceAppKey)
    }

    override fun isReady() = IronSource.isRewardedVideoAvailable()

    override fun showReward(activity: Activity) {
        // Cleared first, so a reward from an earlier showing is not read as this one's.
        rewardStatus = null
        IronSource.showRewardedVideo()
    }

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        // isReady asks the SDK directly, while loaded follows the latest availability callback.
        loaded = available
    }

    override fun onRewardedVideoAdRewarded(placement: Placement) {
        rewardStatus = 1
        CoroutineScope(Dispatchers.Main).launch { RewardedVideoAdRewardedHandler(this@IronSourceRewardADHelper) }
    }

    override fun onRewardedVideoAdClosed() {
        CoroutineScope(Dispatchers.Main).launch(block = RewardAdClosedHandler(this))
    }
}
