/*
 * Wraps AdMob's rewarded ad. loadAd remembers the activity and starts a load with a
 * RewardedAdLoadListener built on this manager. storeAd, onRewardedAdLoaded and
 * onRewardedAdFailedToLoad record the outcome of a load. showReward shows the stored ad and passes
 * its reward amount to the listener. Dismissal drops the ad and reloads it.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/** The AdMob rewarded ad: loads one, shows it, and loads the next once it is closed. */
class RewardedAdManager : RewardedAdBase("GLADFromAdMob") {
    /** Told of each successful load, when set. */
    @JvmField
    var loadCallback: LoadCallback? = null
    private var rewardedAd: RewardedAd? = null
    private var activity: Activity? = null

    private val fullScreenCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            loaded = false
            // Status 0 reports a close; a reward, if any, was already sent through onReward.
            rewardListener?.onAdClosed(0)
            // The reload uses the activity from the last load, so nothing reloads if loadAd never
            // ran.
            activity?.let { loadAd(it) }
        }
    }

    fun loadAdmobReward(activity: Activity) = loadAd(activity)

    override fun loadAd(activity: Activity) {
        this.activity = activity
        RewardedAd.load(activity, AdUnitIds.rewardId, AdRequest.Builder().build(), RewardedAdLoadListener(this))
    }

    override fun showReward(activity: Activity) {
        // Does nothing while no ad is stored, for example before a load finishes or after the ad
        // is dismissed.
        rewardedAd?.show(activity) { item -> rewardListener?.onReward(item.amount) }
    }

    fun storeAd(ad: RewardedAd) {
        rewardedAd = ad
    }

    fun onRewardedAdLoaded() {
        // A success resets the count that each failed load increments.
        retryCount = 0
        loaded = true
    }

    fun onRewardedAdFailedToLoad(code: Int, message: String) {
        LogUtils.log("$adForm --> $message")
        reportLoadError(code, adForm)
        retryCount++
    }

    companion object {
        @JvmStatic
        fun getCallback(manager: RewardedAdManager) = manager

        @JvmStatic
        fun getFullScreenCallback(manager: RewardedAdManager): FullScreenContentCallback = manager.fullScreenCallback

        @JvmStatic
        fun getAdStore(manager: RewardedAdManager) = manager
    }
}

/** Told that an ad has loaded. */
fun interface LoadCallback {
    fun onAdLoaded()
}

typealias AdmobRewardADHelper = RewardedAdManager
