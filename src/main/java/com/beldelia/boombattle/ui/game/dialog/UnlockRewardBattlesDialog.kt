/*
 * Shows unlock-reward progress for reward battles. On open it renders the reward saved in
 * UserPrefs, then asks UnlockRewardBattlesViewModel for fresh data while mLottieLoadingView plays.
 * The unlock event renders the new reward, and both that event and the error state stop the
 * loading view and hide it after a delay. showReward also spins closeButton without end. When the
 * activate-battle flag differs from the stored value, showReward saves it and posts battleEvent. A
 * fresh result that activates battles closes the dialog shortly after.
 */
package com.beldelia.boombattle.ui.game.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.game.UnlockRewardBattlesBean
import com.beldelia.boombattle.databinding.DialogUnlcokRewardBattlesBinding
import com.beldelia.boombattle.ui.game.viewmodel.UnlockRewardBattlesViewModel
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.AppEventBus
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.setViewGone
import unnamed.setViewVisible

class UnlockRewardBattlesDialog : BaseDialogFragment() {

    companion object {

        fun getInstance(): UnlockRewardBattlesDialog {
            return UnlockRewardBattlesDialog().apply {
                arguments = Bundle().apply { }
            }
        }
    }

    private val binding: DialogUnlcokRewardBattlesBinding by ViewBindingProperty(DialogUnlcokRewardBattlesBinding::class.java, this)

    private lateinit var mViewModel: UnlockRewardBattlesViewModel
    /**
     * Current spinning animator, kept so that a later showReward or onDestroyView can cancel it.
     */
    private var rotation: ObjectAnimator? = null

    override fun initWindow() {
        requireDialog().window?.setWindowAnimations(R.style.Dialog_Animate)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cached data is shown before the request starts. loadData needs mViewModel, so
        // initViewModel must already have run, or the lateinit access throws.
        showInitialReward()
        bindClickListeners()
        loadData()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(UnlockRewardBattlesViewModel::class.java)

    }

    override fun initObserver() {
        mViewModel.getUnlockEvent().observe(viewLifecycleOwner) {
            binding.mLottieLoadingView.apply {
                isSelected = false
                // The loading view stays on screen for 6000 ms after isSelected is cleared, then
                // it is hidden.
                postDelayed({
                    setViewGone()
                }, 6000)
            }
            showReward(it, false)
        }
        mViewModel.getErrorState().observe(viewLifecycleOwner) {
            binding.mLottieLoadingView.apply {
                isSelected = false
                postDelayed({
                    setViewGone()
                }, 6000)
            }
        }
    }

    private fun loadData() {
        binding.mLottieLoadingView.setViewVisible()
        binding.mLottieLoadingView.isSelected = true
        mViewModel.unlockRewardBattles()
    }

    private fun bindClickListeners() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.mCloseTv.setOnClickListener {
            dismiss()
        }
    }

    private fun showInitialReward() {
        showReward(UserPrefs.getUnlockData(), true)
        // The close text appears 1000 ms after opening; the isAdded check skips it if the dialog
        // has gone by then.
        binding.root.postDelayed({
            if (isAdded) {
                binding.mCloseTv.setViewVisible()
            }
        }, 1000L)
    }

    private fun showReward(bean: UnlockRewardBattlesBean?, isInit: Boolean) {
        // Starts before the null check, so the rotation runs even with no reward data; each call
        // replaces the previous animator.
        rotation?.cancel()
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.closeButton, "rotation", 0f, 360f)
        rotation = objectAnimator
        objectAnimator.duration = 30 * 1000L // 30 seconds for one rotation
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.start()

        if (bean == null) {
            return
        }
        // trophyNumCount fills the first and third format arguments and trophyNum the second, so
        // the resource's placeholders must follow that order.
        binding.messageText.text =
            String.format(
                getString(R.string.game_unlock_content_text),
                bean.trophyNumCount,
                bean.trophyNum, bean.trophyNumCount
            )
        // Store the changed battle state and notify observers
        if (bean.activateBattle != UserPreferenceStore.isActivateBattle()) {
            UserPrefs.setActivateBattle(bean.activateBattle)
            AppEventBus.getInstance().battleEvent().postValue(Unit)
            // Only a server result can auto-close the dialog. For example, a cached false and a
            // server true saves true, posts battleEvent and dismisses after 800 ms if the dialog
            // is still added. The cached render, with isInit true, never dismisses.
            if (isInit == false && bean.activateBattle) {
                binding.root.postDelayed({
                    if (isAdded) {
                        dismiss()
                    }
                }, 800)
            }
        }

    }

    override fun onDestroyView() {
        // Stops the infinite animator so that it does not keep running on closeButton after the
        // view is gone.
        rotation?.cancel()
        super.onDestroyView()
    }

}
