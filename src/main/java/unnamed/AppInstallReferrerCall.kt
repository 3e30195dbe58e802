/*
 * Suspend callable that sends the referrer to the install-referrer API with common headers and
 * returns the API result.
 */
package unnamed

import com.beldelia.boombattle.http.param.RequestParam

class AppInstallReferrerCall(public val referrer: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClient.apiService()
            .installReferrer(RequestParam.requestInstallReferrer(referrer), AppInfoUtils.getCommonHeader())
            .apiResult()
    }
}
