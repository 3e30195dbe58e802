package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.exchange.ExchangeBean
import com.beldelia.boombattle.base.bean.exchange.ExchangeCardBean
import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.base.result.ApiResult
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class ExchangeRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>?) : CustomRepository(scope, state) {

    /** The gift cards that gold can be exchanged for. */
    fun loadList(liveData: MutableLiveData<in ExchangeCardBean>) {
        request(ExchangeGiftCardListFetcher(), {
            ExchangeGiftCardPublisher(liveData as MutableLiveData<ExchangeCardBean>)(it as ExchangeCardBean)
        })
    }

    /** One page of this account's exchanges. */
    fun loadRecords(page: Int, liveData: MutableLiveData<Any>) {
        request({ ExchangeRecordListFetcher(page) }, { liveData.postValue(it) })
    }

    /** Exchanges gold for the item; the whole answer (with the gold left) is posted. */
    fun submit(itemId: String, payee: String?, accountId: String, qrCode: String?, liveData: MutableLiveData<in ApiResult<ExchangeBean?>>) {
        request({ exchangeRequestJob(itemId, payee, accountId, qrCode) }, {
            exchangeResultPostJob(it, liveData as MutableLiveData<ApiResult<ExchangeBean?>>)
        })
    }

    /** Uploads a QR code image; its URL goes to detailLiveData, a failure to errorLiveData. */
    fun uploadQrCode(path: String, detailLiveData: MutableLiveData<in UploadFilesBean>, errorLiveData: MutableLiveData<in SubmitState>) {
        request(uploadAvatarBlock(path), { detailLiveData.postValue(it as UploadFilesBean) },
            QrCodeUploadPoster(errorLiveData as MutableLiveData<SubmitState>)::invoke)
    }
}
