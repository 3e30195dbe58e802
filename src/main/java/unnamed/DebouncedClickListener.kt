package unnamed

import android.view.View
import com.beldelia.boombattle.ui.home.adapter.GameGoldFieldAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A gold-field row's click, taken at most once per debounceMillis: while battles are locked it asks
 * to unlock them (the adapter's clickCallback), else the row's game is picked.
 */
class DebouncedClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val adapter: GameGoldFieldAdapter,
    private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.getLastClickTime() > debounceMillis) {
            view.setLastClickTime(now)
            if (UserPreferenceStore.isLoggedIn) {
                adapter.onItemClick(adapter.data[holder.absoluteAdapterPosition], holder)
            } else {
                adapter.clickCallback?.invoke()
            }
        }
    }
}
