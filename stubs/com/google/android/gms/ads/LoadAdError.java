// Stand-in for Google Mobile Ads (AdMob, play-services-ads), whose public classes are not served
// here. Every load fills with a plain ad that shows nothing; a shown ad reports closed at once; a
// rewarded ad grants its reward when shown. Callbacks run on the main looper, as the SDK's do.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "{\"Code\": " + code + ", \"Message\": \"" + message + "\"}";
    }
}
