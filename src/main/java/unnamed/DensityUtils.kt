package unnamed

import android.content.res.Resources

/** Screen density helpers (DslTabLayout's LibEx). */
object DensityUtils {
    /** The screen density as a whole number of pixels per dp. */
    fun dpi(): Int = Resources.getSystem().displayMetrics.density.toInt()
}
