package unnamed

import android.util.Log

/** The app's logger (LogUtil and AppLog are the same logger under other names). */
object LogUtils {
    private const val TAG = "BoomBattle"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    @JvmStatic
    fun d(message: String?) = log(message)

    fun debug(message: String?) = log(message)
}

typealias LogUtil = LogUtils

typealias AppLog = LogUtils
