// Stand-in for the IronSource mediation SDK (not served): the public rewarded-video API that the
// app's IronSourceRewardADHelper calls. A video is available once the SDK is initialised; a shown
// one grants its reward and reports closed at once. Listeners run on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean available;

    private IronSource() {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /** Starts the SDK, which then loads a rewarded video by itself. */
    public static void init(Activity activity, String appKey) {
        setAvailable(true);
    }

    public static boolean isRewardedVideoAvailable() {
        return available;
    }

    public static void showRewardedVideo() {
        if (!available) {
            return;
        }
        setAvailable(false);
        post(listener -> {
            listener.onRewardedVideoAdRewarded(new Placement(1));
            listener.onRewardedVideoAdClosed();
        });
        setAvailable(true);
    }

    private static void setAvailable(boolean value) {
        available = value;
        post(listener -> listener.onRewardedVideoAvailabilityChanged(value));
    }

    private interface Call {
        void on(RewardedVideoListener listener);
    }

    private static void post(Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardedVideoListener != null) {
                call.on(rewardedVideoListener);
            }
        });
    }
}
