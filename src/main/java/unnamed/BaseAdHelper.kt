package unnamed

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable

/**
 * One network's interstitial: init loads it, show shows it. A helper is ready once an ad has
 * loaded; adListener hears when a shown ad is left.
 */
abstract class BaseAdHelper {
    var retryCount = 0
    var disposables: CompositeDisposable? = null
    var loaded = false
    @JvmField
    var adListener: AdCallback? = null

    fun setAdListener(listener: AdCallback?) {
        adListener = listener
    }

    fun isReady() = loaded

    abstract fun init(activity: Activity)

    abstract fun show(activity: Activity)
}

/** Told when the user leaves a shown interstitial. */
open class AdCallback {
    open fun onPlayAdLeave() {}
}

typealias BaseInterAdHelper = BaseAdHelper

typealias AdMobInterPageADHelper = AdmobInterstitialHelper

typealias InterAdCallback = AdCallback
