/*
 * Requests a game match for the game, capture gold and resource version, returning the whole API
 * result rather than its data.
 */
package unnamed

import com.beldelia.boombattle.http.param.RequestParam

class RequestGameMatchCall(
    val gameId: Int,
    val captureGold: Int,
    val resVersion: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.apiService().requestGameMatch(RequestParam.requestCheckMatchParam(gameId, captureGold, resVersion), AppInfoUtils.getCommonHeader()).apiResult()
    }
}
