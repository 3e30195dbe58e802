package unnamed

import android.view.View
import com.beldelia.boombattle.databinding.DialogLuckyDrawBinding
import com.beldelia.boombattle.ui.luckydraw.dialog.LuckyDrawDialogFragment

/**
 * The lucky draw's spin button, taken at most once per debounceMillis. A spin is paid for with a
 * rewarded ad: the draw starts once an ad grants its reward; with no ad ready, or an ad closed
 * early, the button's cooldown starts again. Review mode shows no ads, so there the draw starts at
 * once.
 */
class ThrottledClickListener(view: View, debounceMillis: Long, fragment: LuckyDrawDialogFragment, binding: DialogLuckyDrawBinding) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, { spin(fragment, binding) })

private fun spin(fragment: LuckyDrawDialogFragment, binding: DialogLuckyDrawBinding) {
    if (UserPrefs.isReviewMode) {
        LuckyDrawDialogFragment.AdFormListener(fragment).onAdFormResult("")
        return
    }
    binding.loadingAnimation.setViewVisible()
    val ads = RewardAdManager.instance
    ads.setRewardListener(object : OnRewardListener {
        override fun onReward(adForm: String) = LuckyDrawDialogFragment.AdFormListener(fragment).onAdFormResult(adForm)
    })
    ads.setAdShowListener(object : OnAdShowListener {
        override fun onAdClosed(rewarded: Boolean) {
            if (!rewarded) LuckyDrawDialogFragment.RetryListener(fragment).onRetry()
        }
    })
    if (!ads.showFirstReadyReward(fragment.requireActivity())) {
        LuckyDrawDialogFragment.RetryListener(fragment).onRetry()
    }
}

/** An ad of the network adForm was watched: the paid action may start. */
interface AdFormCallback {
    fun onAdFormResult(adForm: String)
}

/** The paid action cannot start now; its cooldown starts again. */
interface RetryCallback {
    fun onRetry()
}
