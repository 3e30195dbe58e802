// Stand-in for Meta Audience Network (com.facebook.ads), an ad SDK not rebuilt here. Every load
// fills with a plain ad that shows nothing; a shown ad reports closed at once; a rewarded ad grants
// its reward when shown. Listeners are called on the main looper, as the SDK calls them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
            List<View> clickableViews) {
    }
}
