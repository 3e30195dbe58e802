package unnamed

import android.view.View

/** Runs the action on a click only when more than intervalMillis have passed since the last accepted one. */
class ClickDebounceListener(
    private val view: View,
    private val intervalMillis: Long,
    private val action: (() -> Unit)?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.getLastClickTime() > intervalMillis) {
            view.setLastClickTime(now)
            action?.invoke()
        }
    }
}
