/*
 * Converts dp to pixels by the app's display density and reads the system bar heights from
 * Android's framework dimensions, giving 0 when one is undefined.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.gl.baselibrary.base.application.BaseApplication

/** Screen metrics in pixels. */
object ContextUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    fun dpToPx(dp: Float): Int =
        (dp * BaseApplication.instance.resources.displayMetrics.density + 0.5f).toInt()

    fun getStatusBarHeight(context: Context): Int = dimenOf(context, "status_bar_height")

    fun getNavigationBarHeight(context: Context): Int = dimenOf(context, "navigation_bar_height")

    fun hasNavigationBar(context: Context): Boolean = getNavigationBarHeight(context) > 0

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun dimenOf(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
