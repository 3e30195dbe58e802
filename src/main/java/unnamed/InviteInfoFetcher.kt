package unnamed

class InviteInfoFetcher : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.api()
        val payload = MapBuilders.build()
        // Only the data field of the unwrapped result is returned, and it may be null.
        val apiResult = api.getInviteInfo(payload)
        return apiResult.apiResult().data
    }
}
