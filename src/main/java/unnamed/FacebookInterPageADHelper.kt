/*
 * Meta interstitial helper on BaseAdHelper: init creates the InterstitialAd with this object as
 * its listener and starts the first load. The SDK callbacks then keep the shared loaded and
 * retryCount fields current, and show only works once init has run.
 */
package unnamed

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/** The Meta Audience Network interstitial: loads one ad, and the next once it is closed. */
class FacebookInterPageADHelper : BaseAdHelper(), InterstitialAdListener {
    private var interstitialAd: InterstitialAd? = null

    override fun init(activity: Activity) {
        interstitialAd = InterstitialAd(activity, AdUnitIds.facebookInterstitialId).apply {
            buildLoadAdConfig().withAdListener(this@FacebookInterPageADHelper)
            loadAd()
        }
        LogUtils.log("FacebookInterPageADHelper --> facebook InterPage init")
    }

    override fun show(activity: Activity) {
        interstitialAd?.show()
    }

    override fun onAdLoaded(ad: Ad) {
        // A good load resets the failure count, so retryCount counts only consecutive failed
        // loads.
        retryCount = 0
        loaded = true
    }

    override fun onError(ad: Ad, adError: AdError) {
        LogUtils.log("FacebookInterPageADHelper --> load failed ${adError.errorCode} ${adError.errorMessage}")
        loaded = false
        // No reload is started here; a failed load only counts the failure.
        retryCount++
    }

    override fun onInterstitialDisplayed(ad: Ad) {}

    override fun onInterstitialDismissed(ad: Ad) {
        loaded = false
        adListener?.onPlayAdLeave()
        // The same InterstitialAd instance is loaded again rather than a new one being built.
        interstitialAd?.loadAd()
    }

    override fun onAdClicked(ad: Ad) {}

    override fun onLoggingImpression(ad: Ad) {}
}
