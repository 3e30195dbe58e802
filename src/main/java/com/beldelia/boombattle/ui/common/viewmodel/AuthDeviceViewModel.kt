/*
 * Exposes device authorization to the UI by forwarding the success, maintenance and finish
 * callbacks to a DeviceAuthManager built with this view model's coroutine scope.
 */
package com.beldelia.boombattle.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.DeviceAuthManager
import com.beldelia.boombattle.base.bean.user.LoginBean

class AuthDeviceViewModel : BaseViewModel() {

    /**
     * Built on the first authorizeDevice call and given viewModelScope, which is cancelled when
     * this view model is cleared.
     */
    private val authManagerLazy = lazy { DeviceAuthManager(viewModelScope) }
    private val authManager: DeviceAuthManager get() = authManagerLazy.value

    fun authorizeDevice(
        callBack: (LoginBean) -> Unit,
        maintenance: () -> Unit,
        finishCallback: () -> Unit
    ) {
        authManager.authorize(callBack, maintenance, finishCallback)
    }
}
