package com.gl.baselibrary.base.application

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Base Application: keeps the running instance reachable from anywhere (Java reads the static
 * field `BaseApplication.instance`) and owns the app-scoped ViewModels.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
