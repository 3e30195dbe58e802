/*
 * Shows a dialog with progress toward two unlock goals, a lucky-draw count and a trophy count,
 * while the close button spins in a loop. On opening it first binds the cached
 * UserPrefs.unlockInviteData. It then asks InviteFriendsViewModel for fresh data, which comes back
 * through unlockInviteEvent and is bound the same way. When the activation flag in a result
 * differs from the stored preference, it saves the flag, pushes it to the view model and posts an
 * invitation event on AppEventBus. mViewModel is lateinit, so createViewModel must assign it
 * before initViews runs, because bindBean and loadUnlockData read it.
 */
package com.beldelia.boombattle.ui.invite.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieAnimationView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.invite.UnlockInviteBean
import com.beldelia.boombattle.databinding.DialogUnlcokInviteBinding
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel
import com.beldelia.boombattle.ui.luckydraw.dialog.LuckyDrawDialogFragment
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.AppEventBus
import unnamed.DialogViewBindingDelegate
import unnamed.SubmitState
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.setViewGone
import unnamed.setViewVisible

class UnlockInviteDialog : BaseDialogFragment() {

    private val binding by DialogViewBindingDelegate(DialogUnlcokInviteBinding::class.java, this)
    private lateinit var mViewModel: InviteFriendsViewModel
    /**
     * The animator is kept so it can be cancelled on each rebind and in onDestroyView. Otherwise
     * the infinite animation would keep running after the view is gone.
     */
    private var rotation: ObjectAnimator? = null

    companion object {
        fun newInstance() : UnlockInviteDialog {
            return UnlockInviteDialog().apply {
                arguments = bundleOf()
            }
        }
    }

    override fun setupWindow() {
        requireDialog().window?.setWindowAnimations(R.style.GlobalDialogAnimStyle)
    }

    private fun initData() {
        // fromInit is true, so cached data can change the stored flag but can never trigger the
        // automatic dismiss.
        bindBean(UserPrefs.unlockInviteData, true)
        // The close text appears only after one second. showCloseButton checks isAdded because the
        // dialog may already be closed by then.
        binding.root.postDelayed( { showCloseButton() }, 1000)
    }

    private fun bindBean(bean: UnlockInviteBean?, fromInit: Boolean) {
        binding.run {
            // The previous rotation is cancelled before a new one starts.
            rotation?.cancel()
            // 启动旋转动画
            rotation = ObjectAnimator.ofFloat(closeButton, "rotation", 0f, 360f).apply {
                // One full turn every 30 seconds, repeated forever at a constant speed.
                duration = 30 * 1000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                start()
            }
            bean?.let {
                // bigTurntableCount is passed twice, on both sides of bigTurntable. The rank text
                // below follows the same pattern with trophyNumCount and trophyNum.
                messageText.text = String.format(getString(R.string.game_unlock_reward_draw_text), it.bigTurntableCount, it.bigTurntable,it.bigTurntableCount)
                actionText.text = String.format(getString(R.string.game_unlock_rank_text),it.trophyNumCount, it.trophyNum,it.trophyNumCount)
                // A goal counts as met when the current value reaches the target. For example,
                // bigTurntable 3 with bigTurntableCount 3 hides the button and shows the check,
                // while 2 with 3 shows the button.
                if (it.bigTurntable >= it.bigTurntableCount) {
                    mLuckyDrawBtn.setViewGone()
                    mLuckyDrawCheckIv.setViewVisible()
                } else {
                    mLuckyDrawCheckIv.setViewGone()
                    mLuckyDrawBtn.setViewVisible()
                }
                if (it.trophyNum >= it.trophyNumCount) {
                    mRankNumBtn.setViewGone()
                    mRankNumCheckIv.setViewVisible()
                } else {
                    mRankNumCheckIv.setViewGone()
                    mRankNumBtn.setViewVisible()
                }
                // The updates run only when the value changed, so repeated responses with the same
                // flag post no further events.
                if (it.activateInvitation != UserPreferenceStore.isActivateInvite) {
                    UserPrefs.isActivateInvite = it.activateInvitation
                    mViewModel.unlocked.postValue(it.activateInvitation)
                    AppEventBus.instance.invitationEvent().postValue(Unit)
                    // The dialog closes itself 800 ms after a fresh response switches activation
                    // on.
                    if (!fromInit && it.activateInvitation) {
                        root.postDelayed( { dismissIfAdded() }, 800)
                    }
                }
            }
        }
    }

    override fun provideView(): View = binding.root

    override fun onDestroyView() {
        // Cancelling here stops the infinite rotation from outliving the view.
        rotation?.cancel()
        super.onDestroyView()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Cached data is bound first, then fresh data is requested; the response arrives through
        // unlockInviteEvent.
        initData()
        setOnClick()
        loadUnlockData()
    }

    override fun createViewModel() {
        mViewModel = obtainViewModel(InviteFriendsViewModel::class.java)
    }

    override fun observeViewModel() {
        mViewModel.unlockInviteEvent.observe(viewLifecycleOwner) {
            onUnlockInviteUpdated(it)
        }

        mViewModel.loadingState.observe(viewLifecycleOwner) {
            onLoadingStateChanged(it)
        }
    }

    /**
     * Clears the loading view's selected state and hides it six seconds later, then binds the
     * response with fromInit false.
     */
    private fun onUnlockInviteUpdated(unlockInviteBean: UnlockInviteBean?) {
        binding.mLottieLoadingView.run {
            isSelected = false
            postDelayed({ hideLoadingViewLater(this) }, 6000)
        }
        bindBean(unlockInviteBean, false)
    }

    private fun hideLoadingViewLater(animationView: LottieAnimationView) {
        animationView.setViewGone()
    }

    /**
     * The state value is not read, so any loading-state change clears the loading view and hides
     * it after six seconds.
     */
    private fun onLoadingStateChanged(state: SubmitState?) {
        binding.mLottieLoadingView.run {
            isSelected = false
            postDelayed({ hideLoadingView(this) }, 6000)
        }
    }

    private fun hideLoadingView(animationView: LottieAnimationView) {
        animationView.setViewGone()
    }

     private fun dismissIfAdded() {
         // A delayed callback may fire after the dialog has been removed, and dismiss is skipped
         // then.
         if (this.isAdded) {
             dismiss()
         }
     }

    private fun showCloseButton() {
        if (this.isAdded) {
            binding.mCloseTv.setViewVisible()
        }
    }

    private fun loadUnlockData() {
        binding.mLottieLoadingView.setViewVisible()
        // The loading view is shown and selected here, and both observers later clear and hide it.
        binding.mLottieLoadingView.isSelected = true
        mViewModel.requestUnlock() // 开始请求解锁数据
    }

    private fun setOnClick() {
        binding.run {
            mRankNumBtn.setOnClickListener {
                // The rank action closes the dialog, posts closeEvent and then finishes the host
                // activity.
                dismiss()
                AppEventBus.instance.closeEvent.postValue(Unit)
                requireActivity().finish()
            }
            mLuckyDrawBtn.setOnClickListener {
                dismiss()
                // The lucky-draw dialog is shown on parentFragmentManager because this dialog is
                // being dismissed.
                LuckyDrawDialogFragment.getInstance().show(parentFragmentManager, "luckyDraw")
            }
            mCloseTv.setOnClickListener {
                dismiss()
            }
        }
    }

}
