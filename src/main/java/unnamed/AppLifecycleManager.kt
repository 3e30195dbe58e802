package unnamed

import android.content.Context

/** The main screen's part of the app's lifecycle: the app context it set up, and whether it is in front. */
class AppLifecycleManager private constructor() {
    var context: Context? = null
        private set
    var isResumed = false
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun resume() {
        isResumed = true
    }

    fun release() {
        isResumed = false
        context = null
    }

    companion object {
        private val instance = AppLifecycleManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
