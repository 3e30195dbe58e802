package unnamed

import android.view.View

object ViewUtils {
    /**
     * Takes the view out of reach of clicks by hiding it; its caller shows a loading view in its
     * place and makes it visible again (setViewVisible) when the work ends.
     */
    fun disable(view: View) {
        view.setViewGone()
    }
}
