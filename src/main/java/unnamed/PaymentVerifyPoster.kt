/*
 * Posts a payment verification bean to the given UnPeekLiveData for its observers.
 */
package unnamed

import com.beldelia.boombattle.base.bean.store.PaymentVerifyBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal fun postPaymentVerify(liveData: UnPeekLiveData<PaymentVerifyBean>, bean: PaymentVerifyBean) {
    liveData.postValue(bean)
}
