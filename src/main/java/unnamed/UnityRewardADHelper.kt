/*
 * Loads the Unity rewarded placement with this object as load listener, flags it loaded when
 * ready, and clears the flag as it shows. When a show ends, a completed view grants the reward,
 * the reward listener hears 1 or 0, and the next ad is loaded.
 */
package unnamed

import android.app.Activity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/** The Unity Ads rewarded placement: loads one ad, and the next once it is shown. */
class UnityRewardADHelper : RewardedAdBase("GLADFromUnity"), IUnityAdsLoadListener, IUnityAdsShowListener {

    fun loadUnityReward(activity: Activity) = loadAd(activity)

    override fun loadAd(activity: Activity) = UnityAds.load(AdUnitIds.unityRewardId, this)

    override fun showReward(activity: Activity) {
        // Cleared before showing, so loaded stays false until onUnityAdsAdLoaded reports the next
        // ad.
        loaded = false
        UnityAds.show(activity, AdUnitIds.unityRewardId, this)
    }

    override fun onUnityAdsAdLoaded(placementId: String) {
        loaded = true
    }

    override fun onUnityAdsShowStart(placementId: String) = reportEvent(impressionEvent, adForm)

    override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
        val completed = state == UnityAds.UnityAdsShowCompletionState.COMPLETED
        if (completed) notifyReward(placementId, adForm)
        // Runs for skipped or failed views too, with 0, so the listener hears every close,
        // rewarded or not.
        rewardListener?.onAdClosed(if (completed) 1 else 0)
        // Reloads the same placement that just played, whatever the outcome.
        UnityAds.load(placementId, this)
    }
}
