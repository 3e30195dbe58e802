/*
 * Fetches one page of the exchange record list, sending the common headers, and returns the data
 * of the API result.
 */
package unnamed

import com.beldelia.boombattle.http.param.RequestParam

suspend fun ExchangeRecordListFetcher(pageNum: Int): Any? {
    return ApiClient.apiService().getExchangeRecordList(
        RequestParam.requestPageNumParam(
            pageNum,
        ),
        AppInfoUtils.getCommonHeader(),
    ).apiResult().data
}
