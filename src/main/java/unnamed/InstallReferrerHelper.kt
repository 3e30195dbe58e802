package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient

/**
 * Reads the Play install referrer once (attach, then start) and keeps it in
 * UserPrefs.appInstallReferrerInfo, where MainActivity reports it from; a referrer already stored
 * (or "-1", reported) is kept.
 */
object InstallReferrerHelper {
    private var client: InstallReferrerClient? = null

    fun attach(context: Context) {
        client = InstallReferrerClient.newBuilder(context.applicationContext).build()
    }

    fun start() {
        client?.startConnection(InstallReferrerListener(this))
    }

    private fun setReferrer(referrer: String?) {
        if (!referrer.isNullOrEmpty() && UserPrefs.appInstallReferrerInfo.isEmpty()) {
            UserPrefs.setAppInstallReferrerInfo(referrer)
        }
    }

    private fun readReferrer() {
        runCatching { setReferrer(client?.installReferrer?.installReferrer) }
        client?.endConnection()
    }

    @JvmStatic
    fun accessSetReferrer(owner: InstallReferrerHelper, referrer: String?) = owner.setReferrer(referrer)

    @JvmStatic
    fun accessReadReferrer(owner: InstallReferrerHelper) = owner.readReferrer()
}
