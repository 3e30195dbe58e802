// Stand-in for the IronSource mediation SDK, which no registry serves. It offers exactly the
// members that unnamed/AuctionListener.java (a copy of one of the SDK's own obfuscated internals)
// uses, under the same obfuscated names. It runs no auction and loads no ad.
package com.ironsource.mediationsdk;

import android.content.Context;

import java.util.List;
import java.util.Map;

/** The auction handler. */
public class g {
    public Object e_3;

    /** Would send the auction request; there is no auction server here. */
    public void a(Context context, Map<String, Object> waterfall, List<String> providers, h settings,
            int sessionDepth) {
    }
}
