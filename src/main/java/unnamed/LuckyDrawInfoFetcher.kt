package unnamed

class LuckyDrawInfoFetcher : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.apiService()
        val payload = AppInfoUtils.getCommonHeader()
        // Only the data field of the unwrapped result is returned, and it may be null.
        val apiResult = api.getLuckyDrawInfo(payload)
        return apiResult.apiResult().data
    }
}
