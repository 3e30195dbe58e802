package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The big banner of the lucky-draw and treasure-chest dialogs: one AdMob banner at a time, put in
 * the container it is loaded for (type 0 the large size, else a plain banner); the callback hears
 * whether it loaded.
 */
class BannerAdLoader {
    private var adView: AdView? = null

    fun loadBanner(activity: Activity, container: ViewGroup, type: Int, callback: (Boolean) -> Unit) {
        releaseBanner()
        val banner = AdView(activity)
        banner.setAdSize(if (type == 0) AdSize.MEDIUM_RECTANGLE else AdSize.BANNER)
        banner.setAdUnitId(AdUnitIds.bannerId)
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() = callback(true)

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = callback(false)
        })
        adView = banner
        container.removeAllViews()
        container.addView(banner)
        banner.loadAd(AdRequest.Builder().build())
    }

    fun releaseBanner() {
        adView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        adView = null
    }

    companion object {
        private val loader by lazy { BannerAdLoaderFactory.INSTANCE.invoke() }

        fun getInstance(): BannerAdLoader = loader
    }
}
