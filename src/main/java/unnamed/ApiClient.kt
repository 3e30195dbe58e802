package unnamed

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the one ApiService: Retrofit over OkHttp with Gson, on UrlConfig.baseUrl. Every request
 * carries the stored user token in the "token" header unless its header map already has one.
 */
object ApiClient {
    private var service: ApiService? = null
    private var serviceUrl: String? = null

    private val client by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val token = UserPrefs.instance.userToken
            chain.proceed(
                if (request.header(TOKEN) != null || token.isNullOrEmpty()) request
                else request.newBuilder().header(TOKEN, token).build()
            )
        }.build()
    }

    /** Reads the network settings; App calls it at start. */
    fun init(context: Context) {
        UrlConfig.init(context)
        EncryptUtil.init(context)
    }

    /** The service for the current base URL, built again when UrlConfig.baseUrl changes. */
    @Synchronized
    fun apiService(): ApiService {
        val url = UrlConfig.baseUrl
        service?.takeIf { serviceUrl == url }?.let { return it }
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
            .also { service = it; serviceUrl = url }
    }

    const val TOKEN = "token"
}
