package unnamed

import com.beldelia.boombattle.http.param.RequestParam

class RequestGameMatchCall(
    val matchId: Int,
    val teamId: Int,
    val level: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.apiService()
        val params = RequestParam.requestCheckMatchParam(matchId, teamId, level)
        val extra = AppInfoUtils.getCommonHeader()
        // Unlike the data fetchers, this returns the whole unwrapped result rather than its data
        // field.
        return api.requestGameMatch(params, extra).apiResult()
    }
}
