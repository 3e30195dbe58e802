/*
 * Applies a device-auth response to local state and then reports a login decision. It stores the
 * token, saves the user info, and posts battle, invitation and review-mode events only when the
 * matching stored flag changes. It then builds a LoginBean from the user status and result code.
 * loginCallBack always runs before finishCallBack.
 */
package unnamed

import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.base.result.ApiResultAuthDevice

fun authDeviceResult(result: ApiResultAuthDevice, loginCallBack: ((LoginBean?) -> Unit), finishCallBack: (() -> Unit)) {
    result.data?.token?.let {
        UserPrefs.instance.setUserToken(it)
    }

    result.data?.userInfo?.let { userInfo ->
        val previousActivated = UserPreferenceStore.isActivateBattle()
        val prevInviteActivated = UserPreferenceStore.isActivateInvite()
        UserPreferenceStore.saveUser(userInfo)
        if (previousActivated != userInfo.activateBattle) {
            AppEventBus.instance.battleEvent().postValue(Unit)
        }
        if (prevInviteActivated != userInfo.activateInvitation) {
            AppEventBus.instance.invitationEvent().postValue(Unit)
        }
    }

    val userPrefs = UserPrefs.instance
    // A missing reviewMode counts as false, both for the change check and for the stored value.
    if (userPrefs.isReviewMode() != (result.data?.reviewMode ?: false)) {
        AppEventBus.instance.reviewModeEvent().postValue(Unit)
    }
    userPrefs.setReviewMode(result.data?.reviewMode ?: false)
    LogUtils.log("reviewMode -> ${userPrefs.isReviewMode()}")

    // With no userInfo the status is null, so neither flag is set and login is allowed.
    val userBanned = result.data?.userInfo?.status == 1
    val userDeviceLimit = result.data?.userInfo?.status == 3
    // Example: status 3 with code 0 gives loginAllowed false, while status 3 with code 2 gives
    // true.
    val isActivated = result.code == 2
    // banned or device-limited users only pass with code 2
    val loginAllowed = !((userBanned || userDeviceLimit) && !isActivated)
    // This uses the same formula as loginAllowed, so the two values are always equal.
    val enterAllowed = !((userBanned || userDeviceLimit) && !isActivated)
    val basicValid = result.data?.userInfo?.basicValid == true
    val userName = result.data?.userInfo?.userName
    val avatar = result.data?.userInfo?.avatar
    val hasUpdate = result.data?.hasUpdate == true
    val forceUpdate = result.data?.force == true
    val updateUrl = result.data?.updateUrl
    val loginData = LoginBean(loginAllowed, avatar, userName, basicValid, enterAllowed, hasUpdate, forceUpdate, updateUrl)
    loginCallBack(loginData)
    finishCallBack()
}
