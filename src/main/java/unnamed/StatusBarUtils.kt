package unnamed

import android.app.Activity
import androidx.annotation.ColorRes
import com.gyf.immersionbar.ImmersionBar

/** The screens' status bar: a solid colour (white unless given) with the content below it. */
object StatusBarUtils {
    fun setStatusBar(activity: Activity, @ColorRes colorRes: Int = android.R.color.white) {
        ImmersionBar.with(activity)
            .statusBarColor(colorRes)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }
}
