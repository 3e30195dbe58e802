package unnamed

import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.base.repository.CustomRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Device authentication: the answer's user and flags are stored and routed by authDeviceResult;
 * a refused one (maintenance, ban, any other code) by RequestAuthDeviceErrorHandler.
 */
class DeviceAuthManager(scope: CoroutineScope) : CustomRepository(scope) {

    fun authorize(callBack: (LoginBean) -> Unit, maintenance: () -> Unit, finish: () -> Unit) {
        request({ requestAuthDeviceRequest() }, { result ->
            authDeviceResult(result, { bean -> bean?.let(callBack) }, finish)
        }, RequestAuthDeviceErrorHandler(maintenance, callBack, finish), false)
    }
}
