/*
 * Shows an interstitial from whichever of two ad helpers reports ready, and prefers the AdMob one
 * when both are. The helper getters create the helpers lazily and keep them in companion fields.
 * So every InterAdManager, including the shared lazy instance, uses the same helpers and the same
 * ready list, while callback belongs to each object.
 */
package unnamed

import android.app.Activity

class InterAdManager {

    fun initAds(activity: Activity) {
        adMobHelper.init(activity)
        facebookHelper.init(activity)
    }

    /**
     * Readiness is checked only on helpers that already exist, for example after initAds; a helper
     * never created counts as not ready. INTER_AM is added first, so index 0 picks it when both
     * are ready.
     */
    fun showNextInterAd(activity: Activity) {
        if (interAd?.isReady() == true) {
            readyInterAdQueue.add(INTER_AM)
        }
        if (facebookInterAd?.isReady() == true) {
            readyInterAdQueue.add(INTER_FB)
        }
        if (readyInterAdQueue.isNotEmpty()) {
            showInterAdByType(readyInterAdQueue[0], activity)
            // The next call asks the networks again, so no entry of this one is kept.
            readyInterAdQueue.clear()
        }
    }

    fun showInterAdByType(adType: Int, activity: Activity) {

        var nextInterHelper: BaseInterAdHelper? = null
        // Any other type leaves nextInterHelper null, so nothing is shown and no listener is set.
        when (adType) {
            INTER_AM -> {
                nextInterHelper = adMobHelper
            }
            INTER_FB -> {
                nextInterHelper = facebookHelper
            }
            else -> {

            }
        }
        // The listener is set after show and forwards only onPlayAdLeave to callback.
        nextInterHelper?.show(activity)
        nextInterHelper?.setAdListener(object : InterAdCallback() {
            override fun onPlayAdLeave() {
                super.onPlayAdLeave()
                callback?.onPlayAdLeave()
            }
        })
    }

    val adMobHelper: AdMobInterPageADHelper
        get() {
            return interAd ?: AdMobInterPageADHelper().also { interAd = it }
        }

    val facebookHelper: FacebookInterPageADHelper
        get() {
            return facebookInterAd ?: FacebookInterPageADHelper().also { facebookInterAd = it }
        }


    var callback: InterAdCallback? = null

    companion object {
        private const val INTER_AM = 0
        private const val INTER_FB = 1
        private var interAd: AdMobInterPageADHelper? = null
        private var facebookInterAd: FacebookInterPageADHelper? = null
        private val readyInterAdQueue = ArrayList<Int>()

        val instance: InterAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InterAdManager() }
    }
}
