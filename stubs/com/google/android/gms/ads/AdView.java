// Stand-in for Google Mobile Ads (AdMob, play-services-ads), whose public classes are not served
// here. Every load fills with a plain ad that shows nothing; a shown ad reports closed at once; a
// rewarded ad grants its reward when shown. Callbacks run on the main looper, as the SDK's do.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner: an empty view of the banner's size once loaded. */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (adSize == null || adUnitId == null) {
                listener.onAdFailedToLoad(new LoadAdError(1, "ad size and ad unit id must be set"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (adSize.getWidth() * density));
            setMinimumHeight((int) (adSize.getHeight() * density));
            listener.onAdLoaded();
        });
    }

    public void destroy() {
        adListener = null;
    }
}
