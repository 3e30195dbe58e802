// Stand-in for the IronSource mediation SDK (not served): the public rewarded-video API that the
// app's IronSourceRewardADHelper calls. A video is available once the SDK is initialised; a shown
// one grants its reward and reports closed at once. Listeners run on the main looper.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdClosed();
}
