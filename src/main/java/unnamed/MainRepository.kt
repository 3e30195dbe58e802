package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.invite.InviteInfoBean
import com.beldelia.boombattle.base.bean.store.PaymentVerifyBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.base.result.ApiResult
import com.beldelia.boombattle.http.param.RequestParam
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

class MainRepository(scope: CoroutineScope) : CustomRepository(scope) {

    /** Reports the install referrer; a failed report is sent again (InstallReferrerLogger2). */
    fun appInstallReferrer(referrer: String, count: Int) {
        request(AppInstallReferrerContinuation(referrer), { InstallReferrerLogger()(it as ApiResult<*>) },
            InstallReferrerLogger2(count, this, referrer), false)
    }

    /** The store's product ids. */
    fun load(liveData: MutableLiveData<Any?>) {
        request({ ApiClient.apiService().productList(AppInfoUtils.getCommonHeader()).apiResult().data }, { liveData.postValue(it) })
    }

    /** Verifies a purchase; the assets it leaves are posted. */
    @Suppress("UNCHECKED_CAST")
    fun submit(payload: String, liveData: UnPeekLiveData<in PaymentVerifyBean>) {
        request({
            ApiClient.apiService().paymentVerify(RequestParam.requestPaymentVerifyParam(payload), AppInfoUtils.getCommonHeader())
                .apiResult().data
        }, { postPaymentVerify(liveData as UnPeekLiveData<PaymentVerifyBean>, it) })
    }

    /** The invite rules and the friend's code this user entered (InviteInfoHolder), asked for as the main screen starts. */
    fun cancel() = request(InviteInfoFetcher(), { GetInviteInfoHandler(it as InviteInfoBean) })

    /** Empties the given live data. */
    fun clear(liveData: MutableLiveData<Any?>?) = liveData?.postValue(null)
}
