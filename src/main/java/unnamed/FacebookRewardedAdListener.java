/*
 * Relays Facebook rewarded-video events to its FacebookRewardedAd owner. It tracks the owner's
 * loaded state and retry count, and reports errors and events under one fixed source tag. A new
 * load starts after each error and after each impression. When the video closes, the reward is
 * paid to the owner's listener.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookRewardedAdListener implements RewardedVideoAdListener {
   public final FacebookRewardedAd owner;
   public final Activity activity;

   public FacebookRewardedAdListener(FacebookRewardedAd owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }

   public void onAdClicked(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   public void onAdLoaded(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      this.owner.setRetryCount(0);
      this.owner.setLoaded(true);
   }

   public void onError(Ad ad, AdError adError) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Intrinsics.checkNotNullParameter(adError, "adError");
      this.owner.reportLoadError(adError.getErrorCode(), "GLADFromFaceBook");
      RewardedAdBase base = this.owner;
      // The count is raised before loadAd, so the new request already sees the updated retry
      // count.
      base.setRetryCount(base.getRetryCount() + 1);
      this.owner.loadAd(this.activity);
   }

   public void onLoggingImpression(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      // The ad is marked unloaded and the next load is requested before the impression event is
      // reported.
      this.owner.setLoaded(false);
      this.owner.loadAd(this.activity);
      RewardedAdBase base = this.owner;
      base.reportEvent(base.getImpressionEvent(), "GLADFromFaceBook");
   }

   public void onRewardedVideoClosed() {
      Number amount = this.owner.getRewardAmount();
      // A reward is paid only when the owner has both an amount and a listener; intValue
      // truncates, so an amount of 2.7 pays 2.
      if (amount != null) {
         RewardedAdBase base = this.owner;
         int value = amount.intValue();
         RewardListener listener = base.getRewardListener();
         if (listener != null) {
            listener.onReward(value);
         }
      }

   }

   public void onRewardedVideoCompleted() {
      RewardedAdBase base = this.owner;
      base.reportEvent(base.getRewardEvent(), "GLADFromFaceBook");
   }
}
