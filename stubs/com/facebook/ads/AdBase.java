// Stand-in for Meta Audience Network (com.facebook.ads), an ad SDK not rebuilt here. Every load
// fills with a plain ad that shows nothing; a shown ad reports closed at once; a rewarded ad grants
// its reward when shown. Listeners are called on the main looper, as the SDK calls them.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** What the ads share: the listener their load config builder takes, a load that fills, a show. */
public abstract class AdBase<L extends AdListener> implements Ad {
    L adListener;
    private boolean loaded;

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows nothing: hands the listener to report on the main looper. */
    boolean show(Consumer<L> report) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                report.accept(adListener);
            }
        });
        return true;
    }
}
