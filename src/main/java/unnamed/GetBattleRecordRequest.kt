/*
 * Fetches one page of battle records and returns the response data.
 */
package unnamed

import com.beldelia.boombattle.http.param.RequestParam

suspend fun getBattleRecordRequest(pageNum: Int) = ApiClient.apiService().getBattleRecord(RequestParam.requestPageNumParam(pageNum), mapOf()).apiResult().data
