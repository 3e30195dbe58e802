// Stand-in for Google Mobile Ads (AdMob, play-services-ads), whose public classes are not served
// here. Every load fills with a plain ad that shows nothing; a shown ad reports closed at once; a
// rewarded ad grants its reward when shown. Callbacks run on the main looper, as the SDK's do.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
