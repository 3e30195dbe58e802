/*
 * Each load call starts one AdMob request for five native ads into a fresh list. The emit callback
 * fires once that list is full, or on a failure with whatever has arrived so far. Every click on
 * those ads sends the event callback the same three fixed keys.
 */
package unnamed

import com.beldelia.boombattle.app.App
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** Loads AdMob native ads for a pool: the emit callback gets each load's ads, the event callback their clicks. */
class AdMobNativeADHelper {
    private var emitCallback: LoadListener? = null
    private var eventCallback: ActionListener? = null

    fun setEmitCallback(callback: LoadListener) {
        emitCallback = callback
    }

    fun setEventCallback(callback: ActionListener) {
        eventCallback = callback
    }

    fun load(adUnitId: String) {
        val ads = ArrayList<NativeAd>()
        AdLoader.Builder(App.getContext(), adUnitId)
            .forNativeAd { ad ->
                ads.add(ad)
                // The list is handed over only when it reaches exactly five, so three ads followed
                // by a failure reach the callback through the failure path instead.
                if (ads.size == ADS_PER_LOAD) emitCallback?.onLoaded(ads)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    LogUtils.log("AdMobNativeADHelper --> load failed $loadAdError")
                    // An empty list becomes null, so the listener can tell "nothing loaded" from a
                    // short batch.
                    emitCallback?.onLoaded(if (ads.isEmpty()) null else ads)
                }

                override fun onAdClicked() {
                    eventCallback?.track("ADMOB_AD_CLICK_COUNT", "ADMOB_AD_BEGIN_BLOCK_TIME", "GLADFromAdMob")
                }
            })
            .build()
            .loadAds(AdRequest.Builder().build(), ADS_PER_LOAD)
    }

    private companion object {
        const val ADS_PER_LOAD = 5
    }
}
