package unnamed

import android.content.Context

object AppInfoUtils {
    /** The header map the requests pass: the stored user token. */
    @JvmStatic
    fun getCommonHeader(): Map<String, String> =
        UserPrefs.instance.userToken?.let { mapOf(ApiClient.TOKEN to it) } ?: mapOf()

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName
}
