package unnamed

import com.beldelia.boombattle.http.param.RequestParam

class RequestGameMatchCall(
    val matchId: Int,
    val teamId: Int,
    val level: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.api()
        val params = RequestParam.requestCheckMatchParam(matchId, teamId, level)
        val extra = MapBuilders.build()
        // Unlike the data fetchers, this returns the whole unwrapped result rather than its data
        // field.
        return api.requestGameMatch(params, extra).apiResult()
    }
}
