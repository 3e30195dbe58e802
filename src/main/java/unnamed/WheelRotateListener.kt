package unnamed

import android.animation.ValueAnimator

/** Told by WheelSurfView of each frame of a spin, then of the item it stopped on. */
interface WheelRotateListener {
    fun onSpinUpdate(valueAnimator: ValueAnimator)

    fun onSpinEnd(index: Int, text: String)
}
