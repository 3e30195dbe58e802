package unnamed

class InviteRewardInfoCall {
    /**
     * Sends default params and returns only the data of the unwrapped result.
     */
    suspend operator fun invoke() =
        ApiClient.service().getInviteRewardInfo(ApiParams.defaultParams()).apiResult().data
}
