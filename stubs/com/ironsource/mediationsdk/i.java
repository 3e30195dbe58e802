// Stand-in for the IronSource mediation SDK, which no registry serves. It offers exactly the
// members that unnamed/AuctionListener.java (a copy of one of the SDK's own obfuscated internals)
// uses, under the same obfuscated names. It runs no auction and loads no ad.
package com.ironsource.mediationsdk;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Hands load failures to the app's listener. */
public class i {
    private static final i instance = new i();

    public static i a() {
        return instance;
    }

    public void a(Object listener, IronSourceError error) {
        Log.w("IronSource", "load failed: " + error);
    }
}
