/*
 * Suspend callable that requests the game list for the given type with common headers and returns
 * only the result's data field.
 */
package unnamed

import com.beldelia.boombattle.http.param.RequestParam

public class GameListFetcher(public val type:Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClient.apiService()
            .gameList(
                RequestParam.requestGameListParam(type),
                AppInfoUtils.getCommonHeader()
            )
            .apiResult().data
    }
}
