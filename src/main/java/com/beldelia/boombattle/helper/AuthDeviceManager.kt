package com.beldelia.boombattle.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.ui.common.viewmodel.AuthDeviceViewModel

/**
 * 设备认证管理
 */
class AuthDeviceManager : ViewModelStoreOwner {

    /**
     * A single process-wide instance owns the ViewModelStore, so the view model survives across
     * callers without any Activity or Fragment.
     */
    companion object {

        val instance: AuthDeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AuthDeviceManager()
        }
    }

    private var viewModelStoreField: ViewModelStore? = null

    override val viewModelStore: ViewModelStore
        get() = viewModelStoreField ?: ViewModelStore().also { viewModelStoreField = it }

    /**
     * The factory is used only when the store does not yet hold an AuthDeviceViewModel. A new lazy
     * on each read, so a call after the store was cleared gets a new view model, not the cleared one.
     */
    private val viewModelLazy get() = ViewModelLazy(
        AuthDeviceViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { VMFactory() }
    )

    fun authenticate(callBack: (LoginBean) -> Unit, maintenance: () -> Unit) {
        // The last lambda clears this store, which calls onCleared on the view models it holds.
        viewModelLazy.value.authorizeDevice({
            callBack.invoke(it)
        }, maintenance) { viewModelStore.clear() }
    }


    /**
     * Needs a public no-argument constructor on the requested class; newInstance throws otherwise.
     */
    class VMFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.newInstance()
        }
    }
}
