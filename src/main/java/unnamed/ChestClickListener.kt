package unnamed

import android.view.View
import com.beldelia.boombattle.ui.treasurechest.dialog.TreasureChestDialogFragment

/** The chest's open button, taken at most once per debounceMillis: asks the server to open the chest. */
fun DebouncedClickListener(view: View, debounceMillis: Int, fragment: TreasureChestDialogFragment): View.OnClickListener =
    ClickDebounceListener(view, debounceMillis.toLong()) { fragment.mViewModel.requestResult() }
