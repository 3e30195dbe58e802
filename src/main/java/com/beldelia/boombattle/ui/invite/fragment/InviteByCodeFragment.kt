/*
 * Shows the invite-by-code page. It binds InviteFriendsViewModel into the layout, copies the
 * stored invite code on a long press and attaches debounced click listeners to the empty hint and
 * the state layout. Three sections fade and scale in one after another. The animations are started
 * from observeViewModel, which observes nothing itself. createViewModel must run before initViews,
 * because the lateinit viewModel is read there.
 */
package com.beldelia.boombattle.ui.invite.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import com.beldelia.boombattle.databinding.FragmentInviteByCodeBinding
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.DebouncedClickListener
import unnamed.DebouncedCodeStateClickListener
import unnamed.FragmentViewBindingDelegate
import unnamed.UserPreferenceStore
import unnamed.copyToClipboard
import unnamed.disableGlobalAnimatorDurationScale

class InviteByCodeFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentInviteByCodeBinding::class.java, this)
    private lateinit var viewModel: InviteFriendsViewModel

    companion object {
        fun newInstance(): InviteByCodeFragment {
            return InviteByCodeFragment()
        }
    }

    override fun provideView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.run {
            // Layout binding expressions read the view model through this variable.
            inviteFriendsViewModel = viewModel // 绑定ViewModel实例
            // 长按复制为可用的功能代码
            codeText.setOnLongClickListener {
                // A long press copies the invite code and copies nothing when it is null. Returning true
                // consumes the press so no click follows.
                UserPreferenceStore.inviteCode?.let { it1 -> requireActivity().copyToClipboard(it1) }
                true
            }
        }
        setupClickListeners() // 设置点击监听器
    }

    override fun createViewModel() {
        viewModel = obtainViewModel(InviteFriendsViewModel::class.java)
    }

    override fun observeViewModel() {
        startEntranceAnimations()
    }

    private fun setupClickListeners() {
        binding.run {
            // Both listeners get the view they are attached to, an interval of 1000 and this
            // fragment.
            emptyHint.setOnClickListener(DebouncedClickListener(emptyHint, 1000, this@InviteByCodeFragment))
            stateLayout.setOnClickListener(DebouncedCodeStateClickListener(stateLayout, 1000, this@InviteByCodeFragment))
        }
    }

    private fun startEntranceAnimations() {
        binding.run {

             disableGlobalAnimatorDurationScale(requireContext().contentResolver)
             // Each section starts invisible at 94% scale and grows to full size over 500 ms. The
             // overshoot tension of 2.5 makes it briefly exceed full size before it settles.
             includedInvite.root.apply {
                 alpha = 0f
                 scaleX = 0.94f
                 scaleY = 0.94f
                 animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500L).setInterpolator(
                     OvershootInterpolator(2.5f)).start()
             }

            disableGlobalAnimatorDurationScale(requireContext().contentResolver)
            shareLayout.apply {
                alpha = 0f
                scaleX = 0.94f
                scaleY = 0.94f
                // The stagger is 0 ms for the invite card, 250 ms for sharing and 550 ms for the
                // code, so the last section finishes at 1050 ms.
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500L).setStartDelay(250L).setInterpolator(
                    OvershootInterpolator(2.5f)).start()
            }

            disableGlobalAnimatorDurationScale(requireContext().contentResolver)
            codeLayout.apply {
                alpha = 0f
                scaleX = 0.94f
                scaleY = 0.94f
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500L).setStartDelay(550L).setInterpolator(
                    OvershootInterpolator(2.5f)).start()
            }

        }
    }

}
