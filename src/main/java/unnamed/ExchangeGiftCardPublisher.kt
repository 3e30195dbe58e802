/*
 * Posts each exchange card it receives to the given LiveData, which postValue allows from any
 * thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.beldelia.boombattle.base.bean.exchange.ExchangeCardBean

class ExchangeGiftCardPublisher(
    val liveData: MutableLiveData<ExchangeCardBean>
) : suspend (ExchangeCardBean) -> Unit {

    override suspend fun invoke(card: ExchangeCardBean) {
        liveData.postValue(card)
    }
}
