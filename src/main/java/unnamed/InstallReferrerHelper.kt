package unnamed

import android.app.Activity
import com.android.installreferrer.api.InstallReferrerClient

/** The splash's device setup is this helper. */
typealias DeviceSetup = InstallReferrerHelper

/**
 * Reads the Play install referrer once (started on the splash) and keeps it in
 * UserPrefs.appInstallReferrerInfo, which MainActivity reports to the server. Without the Play
 * Store the client answers SERVICE_UNAVAILABLE and nothing is stored.
 */
object InstallReferrerHelper {
    private var client: InstallReferrerClient? = null
    private var referrer: String? = null

    fun attach(activity: Activity) {
        if (client == null) client = InstallReferrerClient.newBuilder(activity.applicationContext).build()
    }

    /** Connects unless a referrer is stored already ("-1" once it has been reported). */
    fun start() {
        if (UserPrefs.appInstallReferrerInfo.isNotEmpty()) return
        client?.startConnection(InstallReferrerListener(this))
    }

    @JvmStatic
    fun accessSetReferrer(owner: InstallReferrerHelper, value: String?) {
        owner.referrer = value
    }

    @JvmStatic
    fun accessReadReferrer(owner: InstallReferrerHelper) {
        val connected = owner.client ?: return
        runCatching { connected.installReferrer }.onSuccess { details ->
            val json = JsonUtils.toJson(mapOf(
                "installReferrer" to details.installReferrer,
                "referrerClickTimestampSeconds" to details.referrerClickTimestampSeconds,
                "installBeginTimestampSeconds" to details.installBeginTimestampSeconds,
            ))
            accessSetReferrer(owner, json)
            UserPrefs.appInstallReferrerInfo = json
        }
        connected.endConnection()
        owner.client = null
    }
}
