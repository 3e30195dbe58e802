package unnamed

import android.view.View
import com.beldelia.boombattle.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The small banner: the next native ad of the pool (NativeAdLoader, pool 101) shown in an
 * ad_small_native container, in the view of its network. False when the pool has none.
 */
object BannerAdHelper {
    fun showSmallBanner(container: View, show: Boolean): Boolean {
        val ad = NativeAdLoader.getLazyHolder().value.takeAds(101, 1).firstOrNull() ?: return false
        val adMobView = container.findViewById<NativeAdView>(R.id.small_default_ad)
        val facebookView = container.findViewById<View>(R.id.small_fb_ad)
        when (ad) {
            is NativeAd -> {
                adMobView.setNativeAd(ad)
                adMobView.setViewVisible()
                facebookView.setViewGone()
            }
            is com.facebook.ads.NativeAd -> {
                NativeAdLoader.getFacebookNativeHelper()?.bindAdView(facebookView, ad)
                facebookView.setViewVisible()
                adMobView.setViewGone()
            }
            else -> return false
        }
        if (show) container.setViewVisible()
        return true
    }
}
