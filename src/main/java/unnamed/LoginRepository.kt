package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class LoginRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>?) : CustomRepository(scope, state) {

    /**
     * Logs in with a Facebook (1), Google (2) or account (4) id; token is the password of type 4.
     * The sign-in's avatar and name go on to the LoginBean for the create-account screen.
     */
    fun login(account: String, type: Int, token: String?, avatarUrl: String?, name: String?, liveData: MutableLiveData<LoginBean>) {
        request({
            ApiClient.apiService().login(RequestParam.requestLoginParam(account, type, token), AppInfoUtils.getCommonHeader()).apiResult()
        }, { handleLoginResult(liveData, avatarUrl, name, it) }, { handleLoginError(it) })
    }
}
