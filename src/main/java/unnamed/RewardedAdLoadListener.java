/*
 * A Google Mobile Ads load callback that reports the result to a RewardedAdManager. On success it
 * notifies the manager's callback, attaches the manager's full-screen content callback, stores the
 * ad, and then calls the optional loadCallback. On failure it passes the error code and the
 * error's text.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final RewardedAdManager adManager;

    public RewardedAdLoadListener(RewardedAdManager manager) {
        super();
        this.adManager = manager;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        RewardedAdManager.getCallback(adManager).onRewardedAdLoaded();
        // The full-screen callback is set before the ad is stored, so the stored ad already
        // carries it.
        rewardedAd.setFullScreenContentCallback(RewardedAdManager.getFullScreenCallback(adManager));

        RewardedAdManager.getAdStore(adManager).storeAd(rewardedAd);


        // loadCallback is optional and is read from the manager's public field.
        if(adManager.loadCallback != null){
            adManager.loadCallback.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        RewardedAdManager.getCallback(adManager).onRewardedAdFailedToLoad(loadAdError.getCode(),loadAdError.toString());
    }

}
