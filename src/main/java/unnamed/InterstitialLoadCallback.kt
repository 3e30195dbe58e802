package unnamed

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * An AdMob interstitial load for the helper: a loaded ad is kept until shown; once it is closed
 * (or a load fails) the helper loads the next one, retrying as AdConfigs says.
 */
class InterstitialLoadCallback(private val helper: AdmobInterstitialHelper, private val activity: Activity) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        AdmobInterstitialHelper.setInterstitialAd(helper, ad)
        helper.retryCount = 0
        helper.loaded = true
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                helper.loaded = false
                helper.adListener?.onPlayAdLeave()
                helper.scheduleReload(activity)
            }
        })
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        LogUtils.log("AdmobInterPageADHelper --> admob InterPage load failed $loadAdError")
        helper.loaded = false
        helper.retryCount++
        helper.scheduleReload(activity)
    }
}
