/*
 * Logs an install referrer API result, then stores "-1" as the saved install referrer info.
 */
package unnamed

import com.beldelia.boombattle.base.result.ApiResult

class InstallReferrerLogger {

    suspend operator fun invoke(result: ApiResult<*>) {
        LogUtils.log(" install Referrer   ----->  $result")
        UserPrefs.instance.setAppInstallReferrerInfo("-1")
    }
}
