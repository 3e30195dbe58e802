/*
 * Fetches invite reward info with common headers and returns its data.
 */
package unnamed

class InviteRewardInfoCall {
    suspend operator fun invoke() =
        ApiClient.apiService().getInviteRewardInfo(AppInfoUtils.getCommonHeader()).apiResult().data
}
