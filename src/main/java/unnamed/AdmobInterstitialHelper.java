/*
 * Loads and shows one interstitial through the Google Mobile Ads SDK and keeps reloading it. init
 * requests an ad for the configured interstitial unit id, with an InterstitialLoadCallback built
 * from this helper and the activity, and show displays the held ad if there is one. scheduleReload
 * clears the held ad and calls init again while the retry count is below the configured maximum.
 * Once the maximum is reached, an RxJava timer waits the configured number of seconds on the io
 * scheduler, then on the main thread resets the count to zero and calls scheduleReload again.
 * Pending timers are kept in the inherited CompositeDisposable.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobInterstitialHelper extends BaseAdHelper {

   /**
    * scheduleReload sets this back to null before reloading, and show does nothing while it is
    * null.
    */
   public InterstitialAd interstitialAd;


   /**
    * Static accessors that read or replace the held ad of the helper passed in, rather than of
    * this instance.
    */
   public static final InterstitialAd getInterstitialAd(AdmobInterstitialHelper helper) {
      return helper.interstitialAd;
   }

   public static final void setInterstitialAd(AdmobInterstitialHelper helper, InterstitialAd ad) {
      helper.interstitialAd = ad;
   }

   /**
    * Runs on the main thread when the delay timer fires. The retry count is reset to zero first,
    * so the following scheduleReload takes its reload branch instead of starting another delay, as
    * long as the configured maximum is above zero.
    */
   public static final void onDelayFinished(AdmobInterstitialHelper this$0, Activity $activity, Integer value) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($activity, "$activity");
      this$0.setRetryCount(0);
      LogUtils.log("AdmobInterPageADHelper --> admob InterPage delay finish");
      this$0.scheduleReload($activity);
   }

   @Override
   public void show(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      InterstitialAd ad = this.interstitialAd;
      if (ad != null) {
         ad.show(activity);
      }
   }

   public void init(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.loadAd(activity, AdUnitIds.INSTANCE.getInterstitialId());
      LogUtils.log("AdmobInterPageADHelper --> admob InterPage init");
   }

   public final void loadAd(Activity activity, String adUnitId) {
      // Each call builds a fresh AdRequest and a new load callback bound to this helper and
      // activity. The load result arrives later, in that callback.
      InterstitialAd.load(activity, adUnitId, (new AdRequest.Builder()).build(), new InterstitialLoadCallback(this, activity));
   }

   public void scheduleReload(final Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Below the limit, the old ad is dropped so show cannot display it, and a new one is
      // requested at once. Example with a maximum of 3: retry counts 0, 1 and 2 reload
      // immediately, and a count of 3 goes to the delay branch.
      if (this.getRetryCount() < AdConfigs.interstitialPage.getMaxRetry()) {
         this.interstitialAd = null;
         this.init(activity);
         LogUtils.log("AdmobInterPageADHelper --> admob InterPage reload");
      } else {
         // Retries used up: wait, then reset the counter and try again
         Disposable disposable = Observable.just(0).delay(AdConfigs.interstitialPage.getDelay(), TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               .subscribe(value -> onDelayFinished(this, activity, (Integer) value));
         // The container is created lazily on the first delay. The timer subscription is added to
         // it so that it can be disposed later.
         if (this.getDisposables() == null) {
            this.setDisposables(new CompositeDisposable());
         }

         CompositeDisposable disposables = this.getDisposables();
         if (disposables != null) {
            disposables.add(disposable);
         }

         LogUtils.log("AdmobInterPageADHelper --> admob InterPage delay ");
      }

   }

}
