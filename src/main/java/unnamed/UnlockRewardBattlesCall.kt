package unnamed

class UnlockRewardBattlesCall {
    /**
     * Sends default params and returns only the data of the unwrapped result.
     */
    suspend operator fun invoke() =
        ApiClient.service().getUnlockRewardBattlesData(ApiParams.defaultParams()).apiResult().data
}
