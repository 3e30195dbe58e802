/*
 * Receives install referrer connection events for an InstallReferrerHelper. A successful setup
 * makes the helper read the referrer, a disconnect passes null to the helper's referrer setter,
 * and three failure codes are only logged.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerListener implements InstallReferrerStateListener {
   public final InstallReferrerHelper owner;

   public InstallReferrerListener(InstallReferrerHelper owner) {
      this.owner = owner;
   }

   public void onInstallReferrerServiceDisconnected() {
      InstallReferrerHelper.accessSetReferrer(this.owner, null);
   }

   public void onInstallReferrerSetupFinished(int responseCode) {
      // Codes other than OK, SERVICE_UNAVAILABLE, FEATURE_NOT_SUPPORTED and PERMISSION_ERROR fall
      // through with neither a read nor a log.
      if (responseCode != InstallReferrerResponse.OK) {
         if (responseCode != InstallReferrerResponse.SERVICE_UNAVAILABLE) {
            if (responseCode != InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
               if (responseCode == InstallReferrerResponse.PERMISSION_ERROR) {
                  LogUtils.log("InstallReferrerResponse  --->  PERMISSION_ERROR ");
               }

            } else {
               LogUtils.log("InstallReferrerResponse  --->  FEATURE_NOT_SUPPORTED    --> API not available on the current Play Store app. ");
            }
         } else {
            LogUtils.log("InstallReferrerResponse  --->  SERVICE_UNAVAILABLE --> Connection couldn't be established.");
         }
      } else {
         InstallReferrerHelper.accessReadReferrer(this.owner);
      }
   }
}
