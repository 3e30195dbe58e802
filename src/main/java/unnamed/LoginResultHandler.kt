/*
 * Replaces the stored user data with the response's token and user info, then posts a LoginBean
 * with a failure flag and a basic-validity flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.base.bean.user.UserBean
import com.beldelia.boombattle.base.result.ApiResult

fun handleLoginResult(
    liveData: MutableLiveData<LoginBean>,
    avatar: String?,
    userName: String?,
    result: ApiResult<UserBean>
) {
    UserPreferenceStore.clearPreferences()
    UserPrefs.instance.userToken = result.data?.token
    UserPreferenceStore.saveUser(result.data?.userInfo)

    // Only status 1 or 3 with a code other than 2 succeeds; status 2, or null user info, counts as
    // failure.
    val isLoginFailed = (result.data?.userInfo?.status != 1 && result.data?.userInfo?.status != 3) ||
            result.code == 2
    val basicValid = result.data?.userInfo?.basicValid == true

    liveData.postValue(
        LoginBean(isLoginFailed, avatar, userName, basicValid)
    )
}
