/*
 * Reads device identifiers: the SIM's mobile country code, and random UUID strings.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

public abstract class DeviceInfo {
    public static String getSimOperatorCode(Context context) {
        String networkOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if (networkOperator != null && networkOperator.length() >= 3) {
            // The first three digits of the MCC+MNC operator string are the country code. A
            // missing or shorter value gives an empty string.
            return networkOperator.substring(0, 3);
        }
        return "";
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
