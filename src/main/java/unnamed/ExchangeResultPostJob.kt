/*
 * Publishes an exchange result to LiveData observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.beldelia.boombattle.base.bean.exchange.ExchangeBean
import com.beldelia.boombattle.base.result.ApiResult

/**
 * 兑换结果回传
 */
suspend fun exchangeResultPostJob(result: ApiResult<ExchangeBean?>, resultLiveData: MutableLiveData<ApiResult<ExchangeBean?>>) {
    // postValue can be called from any thread, and observers receive the value on the main thread.
    resultLiveData.postValue(result)
}
