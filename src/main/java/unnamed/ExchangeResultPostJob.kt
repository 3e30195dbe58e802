package unnamed

import androidx.lifecycle.MutableLiveData

import com.beldelia.boombattle.base.bean.exchange.ExchangeBean
import com.beldelia.boombattle.base.result.ApiResult

/**
 * 兑换结果回传
 */
suspend fun exchangeResultPostJob(result: ApiResult<ExchangeBean?>, drawResult: MutableLiveData<ApiResult<ExchangeBean?>>) {
    // postValue may merge rapid posts; observers then see only the latest result.
    drawResult.postValue(result)
}
