// Stand-in for the IronSource mediation SDK (not served): the public rewarded-video API that the
// app's IronSourceRewardADHelper calls. A video is available once the SDK is initialised; a shown
// one grants its reward and reports closed at once. Listeners run on the main looper.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final int rewardAmount;

    public Placement(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
