/*
 * Loads one native ad at a time through the Audience Network SDK and fills ad layouts from a
 * loaded ad. loadAd creates a NativeAd for the requested placement id when none is held, then
 * calls its loadAd, unless an ad and a load listener are both already present. onAdLoaded passes
 * the matching ad to the load listener in a one-item list, and onError passes null. Both then
 * clear the listener and the ad, so the next loadAd starts fresh. bindAdView and bindAltAdView
 * copy the ad's texts into views, register the view for interaction, and report call-to-action
 * ACTION_UP touches to the action listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beldelia.boombattle.app.App;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookNativeAdLoader implements NativeAdListener {

   /**
    * Created on first use by AdListInitializer, then reused for every load as a one-item hand-off
    * list.
    */
   public final Lazy adList = LazyKt.lazy(AdListInitializer.INSTANCE);
   public final String tag = FacebookNativeAdLoader.class.getSimpleName();
   /**
    * Non-null while a request is pending. onError clears it, and onAdLoaded clears it only for the
    * matching ad.
    */
   public NativeAd nativeAd;
   public ActionListener actionListener;
   /**
    * Held for one load only. setLoadListener ignores new listeners while this is set, and the load
    * callbacks set it back to null.
    */
   public LoadListener loadListener;


   static {
      new NativeAdCompanion(null);
   }


   public final ArrayList getAdList() {
      return (ArrayList) this.adList.getValue();
   }




   /**
    * A null ad leaves the view untouched. Otherwise, the ad's texts go into whichever of the body,
    * advertiser and call-to-action views the layout contains, and any missing view is skipped.
    */
   @SuppressLint("ClickableViewAccessibility")
   public final void bindAdView(View view, NativeAd nativeAd) {
	   Intrinsics.checkNotNullParameter(view, "view");
	   if (nativeAd != null) {
		   // Any earlier view registration is released first, so the ad is bound to one view at a
		   // time.
		   nativeAd.unregisterView();
		   TextView adBody = view.findViewById(2131362197);
		   MediaView nativeAdMedia = view.findViewById(2131362200);
		   MediaView nativeAdIcon = view.findViewById(2131362199);
		   TextView advertiserName = view.findViewById(2131362207);
		   TextView adCallToAction = view.findViewById(2131362193);
		   if (adBody != null) {
			   adBody.setText(nativeAd.getAdBodyText());
		   }
		   if (advertiserName != null) {
			   advertiserName.setText(nativeAd.getAdvertiserName());
		   }
		   if (adCallToAction != null) {
			   // INVISIBLE, not GONE, so a hidden button keeps its space in the layout.
			   adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
			   adCallToAction.setText(nativeAd.getAdCallToAction());
		   }
		   ArrayList<View> clickableViews = new ArrayList<>();
		   clickableViews.add(adCallToAction);
		   // The SDK receives the root view, the media and icon views, and a clickable list that
		   // holds only the call-to-action view.
		   nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
		   if (adCallToAction != null) {
			   // The touch listener only adds tracking on top of the SDK's click handling.
			   adCallToAction.setOnTouchListener((touched, event) -> handleAdTouch(this, touched, event));
		   }
	   }

   }

   /**
    * Performs the same binding as bindAdView, except that the advertiser name is set before the
    * body and touches go to handleAltAdTouch, which tracks the same three keys.
    */
   @SuppressLint("ClickableViewAccessibility")
   public final void bindAltAdView(View view, NativeAd nativeAd) {
      Intrinsics.checkNotNullParameter(view, "view");
      if (nativeAd != null) {
         nativeAd.unregisterView();
         TextView adBody = view.findViewById(2131362197);
         MediaView nativeAdIcon = view.findViewById(2131362199);
         TextView advertiserName = view.findViewById(2131362207);
         TextView adCallToAction = view.findViewById(2131362193);
         MediaView nativeAdMedia = view.findViewById(2131362200);
         if (advertiserName != null) {
            advertiserName.setText(nativeAd.getAdvertiserName());
         }

         if (adBody != null) {
            adBody.setText(nativeAd.getAdBodyText());
         }

         if (adCallToAction != null) {
            adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            adCallToAction.setText(nativeAd.getAdCallToAction());
         }

         ArrayList<View> clickableViews = new ArrayList<>();
         clickableViews.add(adCallToAction);
         nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
         if (adCallToAction != null) {
            adCallToAction.setOnTouchListener((touched, event) -> handleAltAdTouch(this, touched, event));
         }
      }

   }

   public final void loadAd(String requestAdId) {
      Intrinsics.checkNotNullParameter(requestAdId, "requestAdId");
      // A second call while an ad exists and a listener is waiting only logs, so a pending load is
      // never restarted.
      if (this.nativeAd != null && this.loadListener != null) {
         LogUtils.log(this.tag + " --: ***** Facebook Native Ad ****** --> AdLoader isWorking");
      } else {
         // If an ad is held but no listener is set, the held ad is reused and loaded again instead
         // of being recreated.
         if (this.nativeAd == null) {
            this.createNativeAd(requestAdId);
         }

         // This reads the DEBUG flag of the imported com.facebook.ads BuildConfig. When the flag
         // is set, a test device is registered before loading starts.
         if (BuildConfig.DEBUG) {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
         }

         NativeAdBase ad = this.nativeAd;
         if (ad != null) {
            ad.loadAd();
         }

         LogUtils.log(this.tag + " --: ***** Facebook Native Ad ****** --> Start Load Ad");
      }

   }

   public final void setActionListener(ActionListener action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.actionListener = action;
   }

   public final void setLoadListener(LoadListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // The first listener wins until onAdLoaded or onError clears it. For example, two calls in a
      // row keep the first listener.
      if (this.loadListener == null) {
         this.loadListener = listener;
      }

   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }

   @Override
   public void onMediaDownloaded(Ad ad) {
   }

   @Override
   public void onAdLoaded(Ad ad) {
      NativeAd current = this.nativeAd;
      // A callback for any other ad is ignored. For example, a late success for a request that
      // already failed and was cleared leaves the listener alone.
      if (current != null && current.equals(ad)) {
         if (ad != null) {
            this.getAdList().add((NativeAd) ad);
         }

         LoadListener listener = this.loadListener;
         if (listener != null) {
            listener.onLoaded(this.getAdList());
         }

         // The shared list is cleared right after the listener returns. A listener that needs the
         // ad later must copy it out, because the same list object comes back empty.
         this.getAdList().clear();
         this.loadListener = null;
         this.nativeAd = null;
         LogUtils.log(this.tag + " --: ***** Facebook Native Ad ****** --> Load Ad Success");
      }

   }

   @Override
   public void onError(Ad ad, AdError error) {
      // Unlike onAdLoaded, this runs for any ad. So any error reports null and ends the pending
      // request, whichever ad raised it.
      LoadListener listener = this.loadListener;
      if (listener != null) {
         listener.onLoaded(null);
      }

      this.loadListener = null;
      this.nativeAd = null;
      // A null error logs the word null for both the code and the message instead of failing.
      LogUtils.log(this.tag + " --: ***** Facebook Native Ad ****** --> Load Ad Fail And Error Code : " + (error != null ? error.getErrorCode() : null) + ", Error Message : " + (error != null ? error.getErrorMessage() : null));
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   public static final boolean handleAdTouch(FacebookNativeAdLoader this$0, View view, MotionEvent event) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Only ACTION_UP tracks, so tracking runs once per release, not on every move.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         ActionListener action = this$0.actionListener;
         if (action != null) {
            action.track("FACEBOOK_AD_CLICK_COUNT", "FACEBOOK_AD_BEGIN_BLOCK_TIME", "GLADFromFaceBook");
         }
      }

      // Returning false leaves the event unconsumed, so the view's normal click handling still
      // runs.
      return false;
   }

   public static final boolean handleAltAdTouch(FacebookNativeAdLoader this$0, View view, MotionEvent event) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (event.getAction() == MotionEvent.ACTION_UP) {
         ActionListener action = this$0.actionListener;
         if (action != null) {
            action.track("FACEBOOK_AD_CLICK_COUNT", "FACEBOOK_AD_BEGIN_BLOCK_TIME", "GLADFromFaceBook");
         }
      }

      return false;
   }

   /**
    * The ad is created with the application context from App.Companion, and a load config builder
    * is given this loader as its ad listener.
    */
   public final void createNativeAd(String requestAdId) {
      this.nativeAd = new NativeAd(App.Companion.getContext(), requestAdId);
      NativeAd ad = this.nativeAd;
      NativeAdBase.NativeAdLoadConfigBuilder builder;
      if (ad != null) {
         builder = ad.buildLoadAdConfig();
      } else {
         builder = null;
      }

      if (builder != null) {
         builder.withAdListener(this);
      }

   }
}
