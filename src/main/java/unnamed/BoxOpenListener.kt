package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.beldelia.boombattle.base.bean.treasurechest.TreasureChestBean
import com.beldelia.boombattle.ui.common.dialog.SuccessDialogFragment
import com.beldelia.boombattle.ui.treasurechest.dialog.TreasureChestDialogFragment

/**
 * The chest has played its opening: it goes back to its idle loop, and the reward the opening gave
 * is shown.
 */
class BoxOpenListener(
    private val bean: TreasureChestBean,
    private val lottie: LottieAnimationView,
    private val fragment: TreasureChestDialogFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        lottie.removeAllAnimatorListeners()
        lottie.setMinAndMaxFrame(1, 45)
        lottie.repeatCount = LottieDrawable.INFINITE
        lottie.playAnimation()
        val box = bean.boxInfo ?: return
        if (fragment.isAdded) {
            SuccessDialogFragment.newInstance(box.type, box.number).show(fragment.parentFragmentManager, "success")
        }
    }
}
