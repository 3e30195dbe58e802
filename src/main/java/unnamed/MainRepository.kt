package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.invite.InviteInfoBean
import com.beldelia.boombattle.base.bean.store.PaymentVerifyBean
import com.beldelia.boombattle.base.bean.store.SkuItem
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.base.result.ApiResult
import com.beldelia.boombattle.http.param.RequestParam
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

class MainRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>? = null) : CustomRepository(scope, state) {

    /** Reports the install referrer; a failed report is sent again (InstallReferrerErrorHandler). */
    fun appInstallReferrer(referrer: String, count: Int) {
        request(AppInstallReferrerCall(referrer), { InstallReferrerLogger()(it as ApiResult<*>) },
            InstallReferrerErrorHandler(count, this, referrer), false)
    }

    /** The store's products: the server's product ids, each with its SkuDetails from the billing client. */
    fun load(liveData: MutableLiveData<List<SkuItem>>) {
        request({ ApiClient.apiService().productList(AppInfoUtils.getCommonHeader()).apiResult().data }, { bean ->
            BillingManager.getInstance().querySkuDetails(bean.productList) { details ->
                liveData.postValue(details.map { SkuItem(skuDetails = it) })
            }
        })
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
    fun loadInviteInfo() = request(InviteInfoFetcher(), { GetInviteInfoHandler(it as InviteInfoBean) })

    /** Empties the given live data. */
    fun clear(liveData: MutableLiveData<Any?>?) = liveData?.postValue(null)
}
