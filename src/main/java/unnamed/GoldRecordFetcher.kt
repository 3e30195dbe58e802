/*
 * Suspend callable that fetches one page of gold records with common headers and returns only the
 * result's data field.
 */
package unnamed

import com.beldelia.boombattle.http.param.RequestParam

 class GoldRecordFetcher (public val page: Int) : suspend () -> Any? {
     override suspend fun invoke(): Any? {
         return ApiClient.apiService()
            .goldRecord(
                RequestParam.requestPageParam(page),
                AppInfoUtils.getCommonHeader()
            )
            .apiResult().data
    }
}
