package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Starts the ads once the main screen is up, outside review mode: the screen the ads show over,
 * then its interstitials, then the rewarded ads and the native-ad pool of the small banners.
 */
object SdkInitializer {
    private var activity: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun prepare(activity: Activity) = InterAdManager.instance.initAds(activity)

    fun start() {
        activity?.get()?.let { RewardAdManager.instance.loadAllRewards(it) }
        NativeAdLoader.getLazyHolder().value.loadGroup1Ads()
    }
}
