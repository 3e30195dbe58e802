package unnamed

import android.view.View

object ViewUtils {
    /** Stops the view taking clicks until it is enabled again. */
    fun disable(view: View) {
        view.isEnabled = false
    }
}
