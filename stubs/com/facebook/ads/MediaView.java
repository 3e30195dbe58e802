// Stand-in for Meta Audience Network (com.facebook.ads), an ad SDK not rebuilt here. Every load
// fills with a plain ad that shows nothing; a shown ad reports closed at once; a rewarded ad grants
// its reward when shown. Listeners are called on the main looper, as the SDK calls them.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
