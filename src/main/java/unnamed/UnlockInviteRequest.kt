/*
 * Calls the unlock invite endpoint with the common headers and returns the response data.
 */
package unnamed

suspend fun requestUnlockInvite(): Any? {
    return ApiClient.apiService().unlockInvite(
        AppInfoUtils.getCommonHeader()
    ).apiResult().data
}
