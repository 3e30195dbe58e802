/*
 * Suspend handler that maps a submit state's status to a callback: 3 forces logout, 4 clears
 * preferences, shows the ban message and exits, anything else requests login with LoginBean(true),
 * then onComplete runs.
 */
package unnamed

import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.base.bean.user.LoginBean
import kotlin.system.exitProcess

public class RequestAuthDeviceErrorHandler(public val onForceLogout: () -> Unit, public val onLoginRequired: (LoginBean) -> Unit, public val onComplete: () -> Unit) : suspend (SubmitState) -> Unit {
    override suspend fun invoke(state: SubmitState) {
        val status = state.status
        when {
            status == 3 -> onForceLogout()

            status == 4 -> {
                UserPreferenceStore.clearPreferences()
                showToast(App.instance.getString(R.string.common_ban))
                // exitProcess ends the process here, so onComplete is never reached for status 4.
                exitProcess(0)
            }

        else -> onLoginRequired(LoginBean(true))
        }
        onComplete()
    }

}
