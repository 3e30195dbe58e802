package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.invite.InviteRecordBean
import com.beldelia.boombattle.base.bean.invite.InviteRewardsBean
import com.beldelia.boombattle.base.bean.invite.UnlockInviteBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.http.param.RequestParam
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

class InviteRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>?) : CustomRepository(scope, state) {

    /** One page of the invited friends. */
    fun loadInviteView(page: Int, liveData: MutableLiveData<in InviteRecordBean>) {
        request({ inviteRecordList(page) }, { liveData.postValue(it) })
    }

    /** Friends invited and the gold and tickets earned by inviting. */
    @Suppress("UNCHECKED_CAST")
    fun fetchInviteInfo(liveData: MutableLiveData<in InviteRewardsBean>) {
        request({ InviteRewardInfoCall()() }, InviteRewardInfoPoster(liveData as MutableLiveData<InviteRewardsBean>)::invoke)
    }

    /** Progress toward unlocking invitations (stored as the unlock-invite data). */
    fun requestUnlock(liveData: UnPeekLiveData<in UnlockInviteBean?>) {
        request({ requestUnlockInvite() as UnlockInviteBean? }, {
            UserPrefs.instance.setUnlockInviteData(it)
            liveData.postValue(it)
        })
    }

    /** Binds a friend's invite code to this account. */
    fun submitInviteCode(inviteCode: String, liveData: MutableLiveData<Any?>) {
        request({
            ApiClient.apiService().bindInviteCode(RequestParam.requestInviteValidationParam(inviteCode), AppInfoUtils.getCommonHeader())
                .apiResult().data
        }, { liveData.postValue(it) })
    }
}
