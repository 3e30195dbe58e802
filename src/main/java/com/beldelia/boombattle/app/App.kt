package com.beldelia.boombattle.app

import android.content.Context
import com.gl.baselibrary.base.application.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.ApiClient

/**
 * The Application class named in the manifest. Preferences, toasts and the event holders reach it
 * through BaseApplication.instance, so nothing here must run before the first screen but the bus
 * set-up.
 */
class App : BaseApplication() {

    companion object {
        val instance get() = BaseApplication.instance as App

        fun getContext(): Context = instance
    }

    override fun onCreate() {
        super.onCreate()
        LiveEventBus.config().setContext(this)
        ApiClient.init(this)
    }
}
