/*
 * Keeps a static global enabled flag with accessors, and sends interstitial show requests to the
 * shared InterAdManager instance.
 */
package unnamed;

import android.app.Activity;

public abstract class AdStateUtils {
    public static boolean enabled;

    public static void showInterstitial(Activity activity, String tag, AdCallback callback) {
        // The callback is set on the shared instance before showNextInterAd runs, so the show
        // request sees the new callback.
        InterAdManager.Companion.getInstance().setCallback(callback);
        InterAdManager.Companion.getInstance().showNextInterAd(activity);
    }


    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AdStateUtils.enabled = enabled;
    }
}
