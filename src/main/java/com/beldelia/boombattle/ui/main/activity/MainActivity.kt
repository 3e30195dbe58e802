/*
 * Hosts the main screen: a ViewPager2 of fragments switched only through a tab layout whose Lottie
 * icons animate on selection. initialize() builds the pager and then runs setupStartupChecks(),
 * which may authenticate the device and show update or maintenance dialogs or send the user back
 * to login, and loads data when a token is stored. initObserver() listens for shared-ViewModel
 * events that switch tabs or start the SDK, and for a game over-result message that can show an
 * interstitial ad. mMainViewModel is lateinit, so initViewModel() has to run before
 * setupStartupChecks() reads it, or the access throws.
 */
package com.beldelia.boombattle.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.get
import com.airbnb.lottie.LottieAnimationView
import com.beldelia.boombattle.base.viewmodel.SharedViewModel
import com.beldelia.boombattle.databinding.ActivityMainBinding
import com.beldelia.boombattle.helper.AuthDeviceManager
import com.beldelia.boombattle.ui.common.dialog.MaintenanceDialog
import com.beldelia.boombattle.ui.common.dialog.UpdateDialog
import com.beldelia.boombattle.ui.login.activity.LoginActivity
import com.beldelia.boombattle.ui.luckydraw.dialog.LuckyDrawDialogFragment
import com.beldelia.boombattle.ui.main.adapter.MainFragmentStateAdapter
import com.beldelia.boombattle.ui.main.viewmodel.MainViewModel
import com.beldelia.boombattle.ui.treasurechest.dialog.TreasureChestDialogFragment
import com.beldelia.boombattle.unity.GameMessageManager
import com.beldelia.boombattle.widget.dsltablayout.MyViewPager2Delegate
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.AppLifecycleManager
import unnamed.InterAdManager
import unnamed.MessageBus
import unnamed.SdkInitializer
import unnamed.SharedViewModelProvider
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.StatusBarUtils

class MainActivity : BaseActivity() {

    val binding: ActivityMainBinding by ActivityViewBindingDelegate(ActivityMainBinding::class.java, this)

    private lateinit var mMainViewModel: MainViewModel
    /**
     * Index of the tab whose animation is showing; the pager callback uses it to rewind that tab
     * when the selection moves elsewhere. Starts at 0, matching the first page.
     */
    private var currentTab = 0
    /**
     * Read once, on first access; setupStartupChecks compares it with true, so a null or false
     * value skips device authentication.
     */
    private val needAuthDevice by lazy { intent?.getBooleanExtra("PARAM_NEED_AUTH_DEVICE", false) }
    override fun initViewModel() {
        mMainViewModel = getViewModel(MainViewModel::class.java)
    }

    fun initView() {}

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        setupViewPager()
        setupStartupChecks()
    }

    override fun initObserver() {
        val model: SharedViewModel = SharedViewModelProvider.get()
        // Requests for the second and third tabs are posted with a 150 ms delay, while the first
        // tab is selected at once.
        model.selectSecondTabEvent.observe(this) { scheduleTabOne() }
        model.selectThirdTabEvent.observe(this) { scheduleTabTwo() }
        model.selectFirstTabEvent.observe(this) { selectTabZero() }
        model.initSdkEvent.observe(this) { initSdkIfAllowed() }
        MessageBus
            .get(
                GameMessageManager.OverResultKey,
                Int::class.java,
            )
            .observe(
                this,
            ) {
                onOverResult(it)
            }
    }

    private fun selectTabZero() {
        binding.tabLayout.setCurrentItem(0)
    }

    private fun scheduleTabOne() {
        // Each event posts its own delayed selection on the main looper; earlier posts are not
        // cancelled.
        Handler(mainLooper).postDelayed({
            selectTabOne()
        }, 150L)
    }

    private fun selectTabOne() {
        binding.tabLayout.setCurrentItem(1)
    }

    private fun scheduleTabTwo() {
        Handler(mainLooper).postDelayed({
            selectTabTwo()
        }, 150L)
    }

    private fun selectTabTwo() {
        binding.tabLayout.setCurrentItem(2)
    }

    private fun initSdkIfAllowed() {
        // In review mode the SDK is never touched; otherwise attach, prepare and start run in this
        // order.
        if (!UserPrefs.isReviewMode) {
            SdkInitializer.attach(this)
            SdkInitializer.prepare(this)
            SdkInitializer.start()
        }
    }

    private fun onOverResult(result: Int?) {
        // Only a result of 2 outside review mode shows an ad; null and any other value do nothing.
        if (result != null && result == 2) {
            if (!UserPrefs.isReviewMode) {
                InterAdManager.instance.showNextInterAd(this)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes this activity; it launches the home screen
        // and the task goes to the background.
        var intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the initialize call in setupStartupChecks.
        AppLifecycleManager.getInstance().release()
    }

    override fun onResume() {
        super.onResume()
        // Both calls are only requests to the runtime to collect garbage.
        Runtime.getRuntime().gc()
        System.gc()
        AppLifecycleManager.getInstance().resume()
    }

    override fun initWindowStyle() {
        StatusBarUtils.setStatusBar(this)
    }

    private fun setupViewPager() {
        binding.apply {
            // Swiping is disabled, so pages change only through the tab layout.
            viewPager.offscreenPageLimit = 4
            viewPager.isUserInputEnabled = false
            // Child 0 of a ViewPager2 is its internal RecyclerView; the safe call covers its
            // absence.
            viewPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            viewPager.adapter = MainFragmentStateAdapter(this@MainActivity)
            // Moving from tab 0 to tab 2 cancels tab 0's animation and rewinds it to progress 0,
            // restarts tab 2's animation and stores 2 in currentTab. Reselecting the same tab only
            // restarts it. Tabs that are not LottieAnimationView are skipped.
            MyViewPager2Delegate(viewPager, tabLayout) { position ->
                // Reset the animation of the previously selected tab
                if (position != currentTab) {
                    (tabLayout[currentTab] as? LottieAnimationView)?.let {
                        it.cancelAnimation()
                        it.progress = 0f
                    }
                }
                (tabLayout[position] as? LottieAnimationView)?.let {
                    it.cancelAnimation()
                    it.playAnimation()
                }
                currentTab = position
            }
        }
    }

    private fun setupStartupChecks() {
        AppLifecycleManager.getInstance().initialize(this.applicationContext)
        // The checks after this block run right away, without waiting for the authentication
        // callbacks.
        if (needAuthDevice == true) {
            AuthDeviceManager.instance.authenticate({ loginBean ->
                if (loginBean?.needUpdate == true) {
                    UpdateDialog.newInstance(loginBean.updateForce, loginBean.updateUrl)
                        .also {
                            it.setOnDismissCallback {
                                // Dismissing a non-forced update re-runs the whole check,
                                // authentication included; dismissing a forced one does not.
                                loginBean.needUpdate = false
                                if (loginBean.updateForce != true) {
                                    setupStartupChecks()
                                }
                            }
                        }
                        .show(supportFragmentManager, "updateApp")
                } else if (loginBean?.reLogin == true) {
                    // Stored preferences are wiped and the login screen replaces the entire task.
                    UserPreferenceStore.clearPreferences()
                    startActivity(Intent(this, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    finish()
                }
            }, {
                // The second callback shows the maintenance dialog.
                MaintenanceDialog.newInstance()
                    .show(supportFragmentManager, "Maintenance")
            })
        }
        // Runs on every pass, including re-runs after an update dialog; clear() follows only when
        // no battle is active.
        mMainViewModel.cancel()
        if (!UserPreferenceStore.isActivateBattle) {
            mMainViewModel.clear()
        }
        val token = UserPreferenceStore.token
        // Lucky draw, treasure chest and main data load only with a non-null, non-empty token.
        if (!token.isNullOrEmpty()) {
            val referrer = UserPrefs.appInstallReferrerInfo
            // The referrer is sent only when it is non-empty and not "-1".
            if (referrer.isNotEmpty() && referrer != "-1") {
                mMainViewModel.sendCallback(referrer)
            }
            LuckyDrawDialogFragment.getInstance().loadData(this)
            TreasureChestDialogFragment.getInstance().loadData(this)
            mMainViewModel.load()
        }
    }

    companion object {

        fun start(context: Context, needAuthDevice: Boolean) {
            // CLEAR_TOP removes activities above an existing instance, and NEW_TASK lets a
            // non-activity context start it.
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("PARAM_NEED_AUTH_DEVICE", needAuthDevice)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
