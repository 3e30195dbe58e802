/*
 * Fetches lucky draw info and returns the API result's data field.
 */
package unnamed

class LuckyDrawInfoFetcher : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.apiService().getLuckyDrawInfo(AppInfoUtils.getCommonHeader()).apiResult().data
    }
}
