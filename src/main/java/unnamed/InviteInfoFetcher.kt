package unnamed

class InviteInfoFetcher : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.apiService()
        val payload = AppInfoUtils.getCommonHeader()
        // Only the data field of the unwrapped result is returned, and it may be null.
        val apiResult = api.getInviteInfo(payload)
        return apiResult.apiResult().data
    }
}
