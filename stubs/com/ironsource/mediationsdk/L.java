// Stand-in for the IronSource mediation SDK, which no registry serves. It offers exactly the
// members that unnamed/AuctionListener.java (a copy of one of the SDK's own obfuscated internals)
// uses, under the same obfuscated names. It runs no auction and loads no ad.
package com.ironsource.mediationsdk;

import android.util.Log;

import java.util.Arrays;

/** An ad unit's load manager: its state, its auction handler and its listeners. */
public class L {

    public enum e { AUCTION, LOADED, READY_TO_LOAD }

    /** Told when an auction ends with the unit loaded. */
    public interface d {
        void a(L manager);
    }

    public g p;
    public h r;
    public int i_2;
    public Object e_3;
    public d d_3;
    private e state = e.READY_TO_LOAD;

    /** Logs an SDK event with its data pairs. */
    public static void l(L manager, int eventId, Object[][] data) {
        Log.d("IronSource", "event " + eventId + " " + Arrays.deepToString(data));
    }

    /** The data of the auction in progress: none, as no auction runs here. */
    public static Object g(L manager) {
        return null;
    }

    /** Moves from one state to the next; false when the manager is not in the first. */
    public boolean q(e from, e to) {
        if (state != from) {
            return false;
        }
        state = to;
        return true;
    }

    public void k(e newState) {
        state = newState;
    }
}
