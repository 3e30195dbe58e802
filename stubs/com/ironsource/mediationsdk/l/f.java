// Stand-in for the IronSource mediation SDK, which no registry serves. It offers exactly the
// members that unnamed/AuctionListener.java (a copy of one of the SDK's own obfuscated internals)
// uses, under the same obfuscated names. It runs no auction and loads no ad.
package com.ironsource.mediationsdk.l;

import java.util.List;
import java.util.Map;

/** Told the candidates of an auction. */
public interface f {
    void a(Map<String, Object> waterfall, List<String> providers, StringBuilder waterfallString);
}
