/*
 * Posts each non-empty message as a short toast on the main looper, using the application
 * instance, and show, the top-level showToast and String.toast all end in the same method.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.gl.baselibrary.base.application.BaseApplication

/** Short toasts from any thread (repositories call it off the main thread). */
object ToastUtils {
    /**
     * Built on first use; posting to it puts the Toast on the main thread whichever thread called.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showToast(message: String?) {
        // Null and empty messages show nothing.
        if (message.isNullOrEmpty()) return
        mainHandler.post { Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun show(message: String?) = showToast(message)
}

fun showToast(message: String?) = ToastUtils.showToast(message)

fun String.toast() = ToastUtils.showToast(this)
