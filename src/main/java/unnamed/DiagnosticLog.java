package unnamed;

import android.util.Log;

/** Logs Unity Ads' internal errors. */
public final class DiagnosticLog {
    private DiagnosticLog() {
    }

    public static void error(String message, Exception e) {
        Log.e("UnityAds", message, e);
    }
}
