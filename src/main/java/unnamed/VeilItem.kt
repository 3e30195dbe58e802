package unnamed

import android.graphics.drawable.Drawable

/** How a placeholder row is veiled (colours, shape, alpha, shimmer and whether its children show). */
data class VeilItem(
    val baseColor: Int,
    val highlightColor: Int,
    val drawable: Drawable?,
    val radius: Float,
    val baseAlpha: Float,
    val highlightAlpha: Float,
    val dropOff: Float,
    val shimmerEnable: Boolean,
    val shimmer: Any?,
    val defaultChildVisible: Boolean,
)
