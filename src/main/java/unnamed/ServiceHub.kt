package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/** Events of the user card's customer-service and official-account rows (UserViewModel posts them). */
object ServiceHub {
    private val service by lazy { UnPeekLiveData<Unit>() }
    private val officialSettings by lazy { UnPeekLiveData<Unit>() }

    fun events() = this

    fun serviceEvent() = service

    fun officialSettingsEvent() = officialSettings
}
