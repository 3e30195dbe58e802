// Stand-in for the IronSource mediation SDK, which no registry serves. It offers exactly the
// members that unnamed/AuctionListener.java (a copy of one of the SDK's own obfuscated internals)
// uses, under the same obfuscated names. It runs no auction and loads no ad.
package com.ironsource.environment;

import android.content.Context;

public class ContextProvider {
    private static final ContextProvider instance = new ContextProvider();

    public static ContextProvider getInstance() {
        return instance;
    }

    /** Null: the SDK is never initialised here, so it holds no context. */
    public Context getApplicationContext() {
        return null;
    }
}
