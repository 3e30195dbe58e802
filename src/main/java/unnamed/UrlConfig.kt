package unnamed

import android.content.Context
import com.beldelia.boombattle.R

/**
 * The game server's base URL: the setting api_base_url, unless the start command or a test has set
 * another at run time. Web pages and game resources are served under it.
 */
object UrlConfig {
    @JvmStatic
    var baseUrl: String = ""

    fun init(context: Context) {
        if (baseUrl.isEmpty()) baseUrl = context.getString(R.string.api_base_url)
    }

    fun getAboutUsUrl() = baseUrl + "web/about.html"
}
