/*
 * Chooses the first screen at launch. It hides the system bars and starts device setup. It then
 * opens MainActivity directly from stored preferences, or asks AuthDeviceManager to authenticate
 * and routes on the returned LoginBean. Routing goes to the login screen, the main screen or
 * account creation, and each of these routes finishes this activity. An update flag shows
 * UpdateDialog first and delays routing until it is dismissed, while the failure callback only
 * shows a maintenance dialog and leaves the splash open.
 */
package com.beldelia.boombattle.ui.splash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.helper.AuthDeviceManager
import com.beldelia.boombattle.ui.common.dialog.MaintenanceDialog
import com.beldelia.boombattle.ui.common.dialog.UpdateDialog
import com.beldelia.boombattle.ui.login.activity.CreateAccountActivity
import com.beldelia.boombattle.ui.login.activity.LoginActivity
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import unnamed.DeviceSetup
import unnamed.UserPreferenceStore

@SuppressLint("CustomSplashScreen") // 自定义splash
class SplashActivity : AppCompatActivity() {
    /**
     * Only the login route uses this helper and its NEW_TASK and CLEAR_TOP flags; the other routes
     * call their activities' start helpers and then finish.
     */
    private fun startActivityAndFinish(clazz:Class<*>) {
        Intent(this, clazz).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(it)
        }
        finish()
    }

    /**
     * needLogin is checked first, so it wins even when basicValid is true, and a null bean is
     * treated as a new user with no name or avatar.
     */
    private fun routeByLoginState(bean: LoginBean?){
        if (bean != null){
            if(bean.needLogin){
                startActivityAndFinish(LoginActivity::class.java);
            }else if (bean.basicValid) {
                // 登陆成功
                MainActivity.start(this@SplashActivity, false)
                finish()
            } else {
                // 去完善个人资料
                CreateAccountActivity.start(
                    this@SplashActivity,
                    bean.userName,
                    bean.avatar
                )
                finish()
            }
        } else {
            // With no bean there is no user data, so account creation opens with empty name and
            // avatar.
            CreateAccountActivity.start(
                this@SplashActivity,
                null,
                null
            )
            finish()
        }
    }

    // 沉浸式
    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .fullScreen(true)
            .init()
    }

    private fun initDeviceAuth(){
        DeviceSetup.attach(this)
        DeviceSetup.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        initDeviceAuth()
        // A stored uid other than -1 together with a valid basic profile skips
        // authentication and opens the main screen directly.
        if (UserPreferenceStore.getUid() != -1 && UserPreferenceStore.isBasicValid()){
            MainActivity.start(this@SplashActivity, true)
            finish();
        } else {
            // The first callback receives a possibly null LoginBean, and the second one runs when
            // authentication does not produce a bean.
            AuthDeviceManager.instance.authenticate({ bean ->
                if (bean != null && bean.needUpdate){
                    val updateDialog = UpdateDialog.newInstance(bean.updateForce,bean.updateUrl)
                    // Routing waits for dismissal, so the activity is not finished while the
                    // update dialog is on screen, whether or not the update is forced.
                    updateDialog.setOnDismissCallback { routeByLoginState(bean) }
                    updateDialog.show(supportFragmentManager,"updateApp")
                } else {
                    routeByLoginState(bean);
                }
            }, {
                // Nothing is routed here, so the splash stays open behind the maintenance dialog.
                MaintenanceDialog.newInstance().show(supportFragmentManager, "Maintenance")
            })
        }
    }

}
