/*
 * Shows the invite-by-link page. It binds InviteFriendsViewModel into the layout and attaches
 * debounced link listeners to the empty hint and the state layout. Three sections fade and scale
 * in, in a different order from the code page. The animations start from observeViewModel, and
 * createViewModel must set the lateinit viewModel before initViews reads it.
 */
package com.beldelia.boombattle.ui.invite.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import com.beldelia.boombattle.databinding.FragmentInviteByLinkBinding
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.DebouncedLinkClickListener
import unnamed.DebouncedLinkStateClickListener
import unnamed.FragmentViewBindingDelegate
import unnamed.disableGlobalAnimatorDurationScale

class InviteByLinkFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentInviteByLinkBinding::class.java, this)
    private lateinit var viewModel: InviteFriendsViewModel

    companion object {
        fun newInstance(): InviteByLinkFragment {
            return InviteByLinkFragment()
        }
    }

    override fun provideView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.run {
            // Layout binding expressions read the shared view model through this variable.
            inviteFriendsViewModel = viewModel // 绑定ViewModel实例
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
            // Each listener gets its view, an interval of 1000 and this fragment.
            emptyHint.setOnClickListener(DebouncedLinkClickListener(emptyHint, 1000, this@InviteByLinkFragment))
            stateLayout.setOnClickListener(DebouncedLinkStateClickListener(stateLayout, 1000, this@InviteByLinkFragment))
        }
    }

    /**
     * 入场动画
     */
    private fun startEntranceAnimations() {
        binding.run {

            disableGlobalAnimatorDurationScale(requireContext().contentResolver)
            // Each section goes from invisible at 94% scale to full size over 500 ms, overshooting
            // with tension 2.5.
            shareLayout.apply {
                alpha = 0f
                scaleX = 0.94f
                scaleY = 0.94f
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500L).setInterpolator(
                    OvershootInterpolator(2.5f)).start()
            }

            disableGlobalAnimatorDurationScale(requireContext().contentResolver)
            includedInvite.root.apply {
                alpha = 0f
                scaleX = 0.94f
                scaleY = 0.94f
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500L).setStartDelay(250L).setInterpolator(
                    OvershootInterpolator(2.5f)).start()
            }

            disableGlobalAnimatorDurationScale(requireContext().contentResolver)
            // The order is sharing at 0 ms, the invite card at 250 ms and the link at 550 ms, so
            // the whole entrance ends at 1050 ms.
            linkLayout.apply {
                alpha = 0f
                scaleX = 0.94f
                scaleY = 0.94f
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500L).setStartDelay(550L).setInterpolator(
                    OvershootInterpolator(2.5f)).start()
            }

        }
    }

}
