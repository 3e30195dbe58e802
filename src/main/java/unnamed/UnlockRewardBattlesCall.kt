/*
 * Fetches unlock reward battles data using common headers, returning its data.
 */
package unnamed

class UnlockRewardBattlesCall {
    suspend operator fun invoke() =
        ApiClient.apiService().getUnlockRewardBattlesData(AppInfoUtils.getCommonHeader()).apiResult().data
}
