package unnamed

/**
 * Where game resource zips are downloaded from: UrlConfig.baseUrl + "res/".
 */
object ResourceHost {
    fun baseUrl() = UrlConfig.baseUrl + "res/"
}
