// Stand-in for Meta Audience Network (com.facebook.ads), an ad SDK not rebuilt here. Every load
// fills with a plain ad that shows nothing; a shown ad reports closed at once; a rewarded ad grants
// its reward when shown. Listeners are called on the main looper, as the SDK calls them.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
