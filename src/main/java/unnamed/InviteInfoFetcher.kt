/*
 * Fetches invite info and returns the API result's data field.
 */
package unnamed

class InviteInfoFetcher : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.apiService().getInviteInfo(AppInfoUtils.getCommonHeader()).apiResult().data
    }
}
