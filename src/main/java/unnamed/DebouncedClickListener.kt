package unnamed

import android.view.View
import com.beldelia.boombattle.ui.home.adapter.GameGoldFieldAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A gold-field row's click, taken at most once per debounceMillis: while battles are locked it asks
 * to unlock them (the adapter's clickCallback), else the row's game is picked.
 */
class DebouncedClickListener(view: View, debounceMillis: Long, adapter: GameGoldFieldAdapter, holder: BaseViewHolder) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, {
        if (UserPreferenceStore.isActivateBattle) {
            adapter.getItemOrNull(holder.absoluteAdapterPosition)?.let { adapter.onItemClick(it, holder) }
        } else {
            adapter.clickCallback?.invoke()
        }
    })
