/*
 * Turns an AppBarLayout's scroll offset into three states and calls onStateChanged only when the
 * state differs from the last one.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

enum class AppBarState { EXPANDED, COLLAPSED, IDLE }

/** Reports an app bar's state when it changes: fully expanded, fully collapsed, or in between. */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * The state starts as IDLE, so a first in-between offset reports nothing. With a scroll range
     * of 300, an offset of -300 reports COLLAPSED.
     */
    private var current = AppBarState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        if (state != current) {
            current = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState?)
}
