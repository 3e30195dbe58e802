/*
 * Shows the invite-friends screen: a three-page pager tied to a tab layout under a collapsing app
 * bar, plus a loading indicator that stays on until the invite info request succeeds or fails.
 * initData binds the view model, starts the requests, then wires the pager and listeners. Results
 * come back through LiveData observed in initObserve. Reward data is written to UserPrefs and
 * posted back into the view model's own LiveData. A close event opens the record screen, and a
 * global invitation event reloads defaults.
 */
package com.beldelia.boombattle.ui.invite.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.invite.InviteRewardsBean
import com.beldelia.boombattle.databinding.ActivityInviteFriendsBinding
import com.beldelia.boombattle.ui.invite.fragment.InviteByCodeFragment
import com.beldelia.boombattle.ui.invite.fragment.InviteByLinkFragment
import com.beldelia.boombattle.ui.invite.fragment.InviteInputCodeFragment
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel
import com.gl.baselibrary.base.activity.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityBindingProperty
import unnamed.AppBarState
import unnamed.AppBarStateChangeListener
import unnamed.AppEventBus
import unnamed.SubmitState
import unnamed.UserPrefs

/**
 * 邀请好友页面入口。
 */
class InviteFriendsActivity : BaseActivity() {

    /**
     * Declared lateinit and assigned in initViewModel, so it must be set before initData or
     * initObserve reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: InviteFriendsViewModel

    val binding by ActivityBindingProperty<ActivityInviteFriendsBinding>(this, R.layout.activity_invite_friends)

    /**
     * The loading animation is turned on and off only through its isSelected flag, never its
     * visibility.
     */
    fun showLoading() {
        binding.loadingAnimation.isSelected = true
    }

    fun hideLoading() {
        binding.loadingAnimation.isSelected = false
    }

    override fun initData(bundle: Bundle?) {

        // Binding the view model first lets the layout's data-binding expressions read its
        // LiveData before any result arrives.
        binding.viewModel = mViewModel

        initView()

        // Loading is shown before the requests, so the success path in showRewards and the failure
        // path in onInviteError each have something to hide.
        loadInitialData()

        setupViewPager()

        setupListeners()

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.colorWhite)
            .init()
    }

    override fun initViewModel() {
        mViewModel = createViewModel(InviteFriendsViewModel::class.java)
    }

    fun initView() {
        // post waits until after layout, because measuredHeight is still 0 before the first
        // measure pass.
        binding.contentLayout.post {
            applyTopPadding(binding)
        }
    }

    override fun initObserve() {
        mViewModel.apply {
            closeEvent.observe(this@InviteFriendsActivity) { openInviteRecord() }
            // Inside apply, this is the view model, so showRewards receives the instance it posts
            // values back into.
            fetchResult.observe(this@InviteFriendsActivity) { showRewards(this, it) }
            errors.observe(this@InviteFriendsActivity) { onInviteError(it) }
        }
        AppEventBus.instance.invitationEvent().observe(this@InviteFriendsActivity) {
            onRefreshRequested()
        }
    }

    /**
     * Pushes the tabs below the content layout by its measured height; a 300px content layout
     * gives the tab layout 300px of top padding.
     */
    private fun applyTopPadding(b: ActivityInviteFriendsBinding) {
        b.tabLayout.setPadding(
            0,
            b.contentLayout.measuredHeight,
            0,
            0
        )
    }

    private fun onRefreshRequested() {
        mViewModel.loadDefaults()
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun openInviteRecord() {
        startActivity(Intent(this, InviteRecordActivity::class.java).apply {
            // CLEAR_TOP means that if the record screen is already in the task, the activities
            // above it are removed instead of a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    /**
     * Each reward value is stored in UserPrefs and posted to its matching LiveData. postValue
     * delivers on a later main-thread pass, so observers update after this method returns.
     */
    private fun showRewards(vm: InviteFriendsViewModel, data: InviteRewardsBean) {
        hideLoading()
        UserPrefs.apply {
            inviteRewardGold = data.gold
            vm.inviteInfo.postValue(data.gold)
            inviteRewardTicket = data.ticket
            vm.rewardInfo.postValue(data.ticket)
            inviteFriend = data.friend
            vm.limit.postValue(data.friend)
        }
    }

    private fun onInviteError(state: SubmitState?) {
        hideLoading()
    }

    fun loadInitialData() {
        showLoading()
        mViewModel.fetchInviteInfo()
        mViewModel.requestUnlock()
    }

    fun setupViewPager() {
        // Disable ViewPager2 over-scroll animation
        fun View.noOverScroll() {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // getChildAt(0) is the pager's inner scrolling child, and the safe call skips it if the
        // child is absent.
        binding.mViewPager2.getChildAt(0)?.noOverScroll()
        binding.mViewPager2.adapter = InvitePageAdapter(this)
        ViewPager2Delegate(binding.mViewPager2, binding.tabLayout)
    }

    fun setupListeners() {
        binding.appBar.addOnOffsetChangedListener(AppBarListener(binding, this))
        binding.backImage.setOnClickListener(::onBackClicked)
    }

    class AppBarListener(
        private val binding: ActivityInviteFriendsBinding,
        private val activity: InviteFriendsActivity
    ) : AppBarStateChangeListener() {
        /**
         * EXPANDED gives white text, an unselected back icon and light status-bar text; COLLAPSED
         * reverses all three. Intermediate or null states leave the look unchanged.
         */
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState?) {
            when (state) {
                AppBarState.EXPANDED -> {
                    binding.inviteCountText.setTextColor(
                        ContextCompat.getColor(activity, R.color.white)
                    )
                    binding.backImage.isSelected = false
                    ImmersionBar.with(activity).run {
                        autoDarkModeEnable(true)
                        statusBarDarkFont(false)
                        init()
                    }
                }
                AppBarState.COLLAPSED -> {
                    binding.inviteCountText.setTextColor(
                        ContextCompat.getColor(activity, R.color.colorText)
                    )
                    binding.backImage.isSelected = true
                    ImmersionBar.with(activity).run {
                        autoDarkModeEnable(true)
                        statusBarDarkFont(true)
                        init()
                    }
                }
                else -> {}
            }
        }
    }

    inner class InvitePageAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        /**
         * Position 0 is the link page, 1 is the code page, and any other position falls to the
         * input-code page.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> InviteByLinkFragment.newInstance()
                1 -> InviteByCodeFragment.newInstance()
                else -> InviteInputCodeFragment.newInstance()
            }
        }
    }
}
