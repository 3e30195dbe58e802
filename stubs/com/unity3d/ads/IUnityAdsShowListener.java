// Stand-in for Unity Ads (com.unity3d.ads, not served): the load and show calls that the app's
// UnityRewardADHelper makes. Every load fills; a shown ad completes (its reward) and closes at once.
// Listeners run on the main looper.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
