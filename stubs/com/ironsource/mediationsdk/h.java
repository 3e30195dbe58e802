// Stand-in for the IronSource mediation SDK, which no registry serves. It offers exactly the
// members that unnamed/AuctionListener.java (a copy of one of the SDK's own obfuscated internals)
// uses, under the same obfuscated names. It runs no auction and loads no ad.
package com.ironsource.mediationsdk;

/** The auction settings. */
public class h {
}
