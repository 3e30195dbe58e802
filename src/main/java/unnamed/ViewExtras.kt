package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

// ViewExtKt's helpers in the call forms the screens also use (plain calls instead of extensions,
// and the reverse), plus the click and image helpers beside them.

fun setViewGone(view: View) = view.setViewGone()

fun setViewVisible(view: View) = view.setViewVisible()

fun addLoadingView(group: ViewGroup) = group.addLoadingView()

fun removeLoadingView(group: ViewGroup) = group.removeLoadingView()

fun ContentResolver.disableGlobalAnimatorDurationScale() = disableGlobalAnimatorDurationScale(this)

/** Debounced click: the action runs only when more than intervalMillis passed since the last one. */
fun View.setOnSingleClickListener(intervalMillis: Long = 500L, action: (View) -> Unit) =
    setOnClickListener(ClickDebounceListener(this, intervalMillis) { action(this) })

fun ImageView.loadLocalImage(path: String) {
    Glide.with(this).load(path).into(this)
}

fun Activity.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
}
