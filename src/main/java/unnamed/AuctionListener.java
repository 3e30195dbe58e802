/*
 * Handles the outcome of gathering auction candidates, branching on whether the map or the list
 * holds anything. With candidates, it passes code 3510 and the waterfall text as ext1 to L.l, then
 * forwards both collections, the application context and the owner's r and i_2 values to the
 * auction handler. With neither, it passes code 3501 with error 1005 to L.l. It then calls d_3.a
 * when q(AUCTION, LOADED) is true; otherwise it reports error 1005 through i.a() and calls
 * k(READY_TO_LOAD). Every field it reads belongs to the outer L, reached through owner.this$0.
 */
package unnamed;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.L;
import com.ironsource.mediationsdk.L$c;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.List;
import java.util.Map;

public final class AuctionListener implements com.ironsource.mediationsdk.l.f {
    public L$c owner;

    public AuctionListener(L$c c) {
        this.owner = c;
    }

    @Override
    public final void a(Map<String, Object> map, List<String> list, StringBuilder waterfall) {
        IronLog.INTERNAL.verbose("auction waterfallString = " + waterfall);
        // One non-empty collection is enough to start the auction.
        if (map.size() != 0 || list.size() != 0) {
            L outer = this.owner.this$0;
            L.l(outer, 3510, new Object[][]{new Object[]{"ext1", waterfall.toString()}});
            com.ironsource.mediationsdk.g auctionHandler = outer.p;
            if (auctionHandler != null) {
                Context applicationContext = ContextProvider.getInstance().getApplicationContext();
                L outer2 = this.owner.this$0;
                com.ironsource.mediationsdk.h settings = outer2.r;
                int i_2 = outer2.i_2;
                auctionHandler.e_3 = L.g(outer2);
                auctionHandler.a(applicationContext, map, list, settings, i_2);
                return;
            }
            IronLog.INTERNAL.error("mAuctionHandler is null");
            return;
        }
        L.l(this.owner.this$0, 3501, new Object[][]{new Object[]{"errorCode", Integer.valueOf(1005)}, new Object[]{"duration", 0}});
        if (this.owner.this$0.q(L.e.AUCTION, L.e.LOADED)) {
            L outer3 = this.owner.this$0;
            outer3.d_3.a(outer3);
            return;
        }
        com.ironsource.mediationsdk.i.a().a(this.owner.this$0.e_3, new IronSourceError(1005, "No candidates available for auctioning"));
        L.l(this.owner.this$0, 3111, new Object[][]{new Object[]{"errorCode", Integer.valueOf(1005)}});
        this.owner.this$0.k(L.e.READY_TO_LOAD);
    }
}
