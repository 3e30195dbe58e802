// Stand-in for Meta Audience Network (com.facebook.ads), an ad SDK not rebuilt here. Every load
// fills with a plain ad that shows nothing; a shown ad reports closed at once; a rewarded ad grants
// its reward when shown. Listeners are called on the main looper, as the SDK calls them.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends AdBase<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);
    }

    /** The builder belongs to this ad: the listener it takes is the one the ad reports to. */
    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder() {
            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
                adListener = listener;
                return this;
            }
        };
    }

    /** Shows nothing: reports the ad displayed, then dismissed. */
    public boolean show() {
        return show(listener -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
