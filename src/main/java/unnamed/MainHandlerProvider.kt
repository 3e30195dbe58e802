/*
 * Builds Handlers on a given Looper, making them asynchronous when asked and when the platform
 * allows. When the object first loads, it tries to wrap an async main-thread handler as a
 * coroutine dispatcher and discards the result.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.asCoroutineDispatcher

@SuppressLint("ObsoleteSdkInt")
object MainHandlerProvider {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching catches any failure here, such as a missing reflective member, so loading
        // the object does not throw from this block.
        runCatching {
            createMainHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    @VisibleForTesting
    fun createMainHandler(looper: Looper, isAsync: Boolean): Handler {

        // API 28 and up calls Handler.createAsync through reflection. API 16 to 27 uses the
        // constructor that takes an async flag, and falls back to a plain synchronous Handler if
        // that constructor is absent.
        if (isAsync && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                val asyncConstructor = try {
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                return asyncConstructor.newInstance(looper, null, true)
            }
        } else {
            return Handler(looper)
        }
    }

}
