// Stand-in for Meta Audience Network (com.facebook.ads), an ad SDK not rebuilt here. Every load
// fills with a plain ad that shows nothing; a shown ad reports closed at once; a rewarded ad grants
// its reward when shown. Listeners are called on the main looper, as the SDK calls them.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends AdBase<NativeAdListener> {

    NativeAdBase(Context context, String placementId) {
    }

    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);
    }

    /** The builder belongs to this ad: the listener it takes is the one loadAd() reports to. */
    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder() {
            @Override
            public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
                adListener = listener;
                return this;
            }
        };
    }

    public void unregisterView() {
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdvertiserName() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }
}
