/*
 * Sends a gift card exchange request and returns the response wrapped as an ApiResult.
 */
package unnamed

import com.beldelia.boombattle.base.bean.exchange.ExchangeBean
import com.beldelia.boombattle.base.result.ApiResult
import com.beldelia.boombattle.http.param.RequestParam

/**
 * 兑换请求任务
 */
suspend fun exchangeRequestJob(itemId: String, payee: String?,
                               accountId: String, qrCode: String?): ApiResult<ExchangeBean?> {
    val httpService = ApiClient.apiService()
    // A null payee or qrCode is passed to the builder unchanged.
    val submitJson = RequestParam.requestGiftCardExchange(itemId,payee, accountId, qrCode)
    return httpService.post(submitJson, AppInfoUtils.getCommonHeader()).apiResult()
}
