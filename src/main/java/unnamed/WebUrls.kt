package unnamed

/**
 * The web pages the app opens, on the game server (UrlConfig.baseUrl).
 */
object WebUrls {
    fun getTermsUrl() = UrlConfig.baseUrl + "web/terms.html"

    fun getPrivacyUrl() = UrlConfig.baseUrl + "web/privacy.html"

    fun userWebUrl() = UrlConfig.baseUrl + "web/user.html"
}
