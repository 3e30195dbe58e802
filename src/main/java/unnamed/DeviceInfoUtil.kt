package unnamed

import android.content.Context
import android.os.Build
import com.gl.baselibrary.utils.encryp.AndroidAdsParam

/** This device's parameters; its id is a UUID made on first use and kept in the preferences. */
object DeviceInfoUtil {
    private const val KEY_DEVICE_ID = "sp_device_id"

    fun getDeviceParam(context: Context): AndroidAdsParam {
        val deviceId = PrefsStore.getStringOrNull(KEY_DEVICE_ID, null)
            ?: DeviceInfo.generateUuid().also { PrefsStore.putString(KEY_DEVICE_ID, it) }
        return AndroidAdsParam(
            deviceId = deviceId,
            mcc = DeviceInfo.getSimOperatorCode(context),
            model = Build.MODEL ?: "",
            osVersion = Build.VERSION.RELEASE ?: "",
            appVersion = AppUtils.getVersionName(context),
        )
    }
}
