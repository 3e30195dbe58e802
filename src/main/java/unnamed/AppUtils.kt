package unnamed

import android.content.Context

/** What the app says about itself: version and the About page texts. */
object AppUtils {

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun getInfoText(context: Context): String = "${context.applicationInfo.loadLabel(context.packageManager)} ${getVersionName(context)}"

    @JvmStatic
    fun getFooterText(context: Context): String = "© ${context.applicationInfo.loadLabel(context.packageManager)}"
}
