/*
 * Shows the user screen and turns its events into navigation. Events come from UserViewModel, from
 * a shared view model and from ServiceHub, each observed against the view lifecycle. A handler
 * either starts an in-app activity, opens an external Facebook or Play Store link with fallbacks,
 * or asks the view model to reload data. Most in-app screens open after a 100 ms main-thread
 * delay, and the view model must exist before the view binds it.
 */
package com.beldelia.boombattle.ui.user.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.FragmentUserBinding
import com.beldelia.boombattle.ui.about.activity.AboutUsActivity
import com.beldelia.boombattle.ui.exchange.activity.ExchangeRecordActivity
import com.beldelia.boombattle.ui.invite.activity.InviteFriendsActivity
import com.beldelia.boombattle.ui.setting.activity.SettingActivity
import com.beldelia.boombattle.ui.user.activity.BattleRecordActivity
import com.beldelia.boombattle.ui.user.activity.GoldRecordActivity
import com.beldelia.boombattle.ui.user.viewmodel.UserViewModel
import com.beldelia.boombattle.ui.web.WebViewActivity
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.AppInfoUtils
import unnamed.FragmentBindingDelegate
import unnamed.ServiceHub
import unnamed.SharedViewModelProvider
import unnamed.ToastUtils
import unnamed.UserPreferenceStore
import unnamed.WebUrls
import unnamed.loadImageWithPlaceholder

class UserFragment : BaseFragment() {

    /**
     * Set only in initViewModel, and reading it earlier throws
     * UninitializedPropertyAccessException, so initViewModel has to run before initView and
     * initObserve.
     */
    lateinit var mViewModel: UserViewModel

    val binding by FragmentBindingDelegate(FragmentUserBinding::class.java, this)

    companion object {
        // Takes no arguments and puts nothing in a Bundle, so it is the same as calling the
        // constructor.
        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }

    override fun initViewModel() {
        mViewModel = getViewModel(UserViewModel::class.java)
    }

    /**
     * The inflated binding root is the fragment's whole view.
     */
    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // The qualified this is needed because plain this inside apply is the binding, not the
            // fragment.
            this.viewModel = this@UserFragment.mViewModel
        }
        initBinding()
    }

    /**
     * Routing follows each lambda, not the event's name: logoutEvent opens settings, rechargeEvent
     * About Us, withdrawEvent exchange records, exchangeEvent gold records, rankEvent battle
     * records, bindEvent the web page, refreshEvent Facebook and settingsEvent the Play listing.
     */
    override fun initObserve() {
        // FragmentUser 事件监听
        mViewModel.logoutEvent.observe(viewLifecycleOwner) { openSettings() }
        mViewModel.rechargeEvent.observe(viewLifecycleOwner) { onAboutUsClick() }
        mViewModel.withdrawEvent.observe(viewLifecycleOwner) { onExchangeRecordClick() }
        mViewModel.exchangeEvent.observe(viewLifecycleOwner) { onGoldRecordClick() }
        mViewModel.rankEvent.observe(viewLifecycleOwner) { onBattleRecordClick() }
        mViewModel.bindEvent.observe(viewLifecycleOwner) { openWebView() }
        mViewModel.refreshEvent.observe(viewLifecycleOwner) { openFacebook() }
        mViewModel.settingsEvent.observe(viewLifecycleOwner) { openGooglePlay() }
        mViewModel.inviteEvent.observe(viewLifecycleOwner) { onInviteFriendsClick() }

        // These events are raised outside this screen: a user refresh reloads the profile and
        // avatar, while a logout only refreshes balances.
        SharedViewModelProvider.get().run {
            userRefreshEvent.observe(viewLifecycleOwner) { onUserRefresh() }
            logoutEvent.observe(viewLifecycleOwner) { onLogoutEvent() }
        }
        // The user card's customer-service row opens the user web page, its official row the Facebook page.
        ServiceHub.events().serviceEvent().observe(viewLifecycleOwner) { openWebView() }
        ServiceHub.events().officialSettingsEvent().observe(viewLifecycleOwner) { openFacebook() }
    }

    fun initBinding() {
        binding.apply {
        }
    }

    private fun openSettings() {
        // requireContext throws IllegalStateException when the fragment is detached; this opener
        // runs straight from an observer, unlike the delayed openers below, which use context?.
        requireContext().apply {
            startActivity(Intent(this, SettingActivity::class.java).apply {
                // CLEAR_TOP clears any activities above an existing copy of the target in its task
                // rather than pushing another copy on top.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    private fun openWebView() {
        WebViewActivity.start(requireContext(), WebUrls.userWebUrl())
    }

    private fun openFacebook() {
        val facebookIntent = Intent(Intent.ACTION_VIEW)

        val facebookUrl = "https://www.facebook.com/Example-Page-100000000000001"
        val facebookPageUrl = "fb://page/Example-Page-100000000000001"

        // Falls back to the web page when the Facebook app is not installed
        val newUrl = try {
            val versionCode = requireContext().packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            // Installed versions at or above 3002850 get the facewebmodal link that wraps the web
            // URL; for example, 3002849 gets the page deep link instead.
            if (versionCode >= 3002850) {
                "fb://facewebmodal/f?href=$facebookUrl"
            } else {
                facebookPageUrl
            }
        } catch (e: PackageManager.NameNotFoundException) {
            facebookUrl
        }
        facebookIntent.data = Uri.parse(newUrl)
        facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(facebookIntent)
    }

    private fun openGooglePlay() {
        val googlePlayIntent = Intent(Intent.ACTION_VIEW)

        // Uses the market scheme with this app's own package name, so the listing shown is the
        // running app's.
        googlePlayIntent.data = Uri.parse("market://details?id=${AppInfoUtils.getPackageName(requireContext())}")

        // 设置目标应用 Google Play
        googlePlayIntent.setPackage("com.android.vending")

        // 确认有应用可以处理这个意图
        if (googlePlayIntent.resolveActivity(requireActivity().packageManager) != null) {
            googlePlayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)  // 在新的任务中打开
            startActivity(googlePlayIntent)  // 启动Google Play
        } else {
            // Runs when the Play Store app can't take the market link: the https listing, with the
            // package pin cleared so any browser may resolve it, and a toast if nothing does.
            googlePlayIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=${AppInfoUtils.getPackageName(requireContext())}")
            googlePlayIntent.setPackage(null)
            if (googlePlayIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(googlePlayIntent)
            } else {
                ToastUtils.showToast(getString(R.string.go_google_play_error_toast))
            }
        }
    }

    private fun onInviteFriendsClick() {
        // Runs 100 ms later on the main thread; a fragment detached by then has no context and
        // opens nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            openInviteFriends()
        }, 100)
    }

    private fun openInviteFriends() {
        context?.apply {
            startActivity(Intent(this, InviteFriendsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    /**
     * Same 100 ms deferral as the invite row; openAboutUs does nothing if the context is gone by
     * then.
     */
    private fun onAboutUsClick() {
        Handler(Looper.getMainLooper()).postDelayed({
            openAboutUs()
        }, 100)
    }

    private fun openAboutUs() {
        context?.apply {
            startActivity(Intent(this, AboutUsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    /**
     * withdrawEvent leads here, with the same delayed launch.
     */
    private fun onExchangeRecordClick() {
        Handler(Looper.getMainLooper()).postDelayed({
            openExchangeRecord()
        }, 100)
    }

    private fun openExchangeRecord() {
        context?.apply {
            startActivity(Intent(this, ExchangeRecordActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    /**
     * exchangeEvent leads here, with the same delayed launch.
     */
    private fun onGoldRecordClick() {
        Handler(Looper.getMainLooper()).postDelayed({
            openGoldRecord()
        }, 100)
    }

    private fun openGoldRecord() {
        context?.apply {
            startActivity(Intent(this, GoldRecordActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    /**
     * rankEvent leads here, with the same delayed launch.
     */
    private fun onBattleRecordClick() {
        Handler(Looper.getMainLooper()).postDelayed({
            openBattleRecord()
        }, 100)
    }

    private fun openBattleRecord() {
        context?.apply {
            startActivity(Intent(this, BattleRecordActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    private fun onUserRefresh() {
        // Reloads user data first. The icon is then reloaded only when an avatar is stored; a
        // null value leaves the current image in place.
        mViewModel.refreshInfo()
        // The avatar is read from the preference store rather than from refreshInfo, so the image
        // reflects whatever is stored at the moment of the event.
        UserPreferenceStore.avatar?.let {
            binding.userInfo.ivAvatar.loadImageWithPlaceholder(it)
        }
    }

    /**
     * On a shared logout this handler refreshes only the balances and leaves the avatar and other
     * profile fields as they are.
     */
    private fun onLogoutEvent() {
        mViewModel.refreshBalances()
    }

}
