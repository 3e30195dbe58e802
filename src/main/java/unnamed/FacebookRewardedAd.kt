/*
 * Rewarded video backed by one RewardedVideoAd. Each loadAd replaces it with a new ad whose
 * listener is a FacebookRewardedAdListener for this object and the given activity.
 */
package unnamed

import android.app.Activity
import com.facebook.ads.RewardedVideoAd

/** The Meta Audience Network rewarded video; FacebookRewardedAdListener reloads it once shown. */
class FacebookRewardedAd : RewardedAdBase("GLADFromFaceBook") {
    private var rewardedVideoAd: RewardedVideoAd? = null

    fun loadFacebookReward(activity: Activity) = loadAd(activity)

    override fun loadAd(activity: Activity) {
        rewardedVideoAd = RewardedVideoAd(activity, AdUnitIds.facebookRewardId).apply {
            buildLoadAdConfig().withAdListener(FacebookRewardedAdListener(this@FacebookRewardedAd, activity))
            loadAd()
        }
    }

    /**
     * True only when the base's loaded flag is set and the SDK also reports the ad loaded; false
     * before any load.
     */
    override fun isReady() = loaded && rewardedVideoAd?.isAdLoaded == true

    override fun showReward(activity: Activity) {
        rewardedVideoAd?.show()
    }
}

typealias FacebookRewardAdHelper = FacebookRewardedAd
