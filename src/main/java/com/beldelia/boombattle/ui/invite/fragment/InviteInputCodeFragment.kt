/*
 * Lets the user type an invite code and submit it through InviteFriendsViewModel, then shows the
 * result in the UI. The action button checks that the input is not empty. It then shows the
 * activity's loading indicator, disables itself, stores the code and calls submitInviteCode. A
 * later submitResult or errors value hides the loading indicator again. The unlocked and hint
 * LiveData decide whether the submit button or the unlock container is visible and whether the
 * input can be edited. When the fragment is shown, the view is refreshed from the current hint and
 * the code layout and input scale in.
 */
package com.beldelia.boombattle.ui.invite.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.beldelia.boombattle.databinding.FragmentInviteInputCodeBinding
import com.beldelia.boombattle.ui.invite.activity.InviteFriendsActivity
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel
import com.gl.baselibrary.base.fragment.BaseFragment
import com.beldelia.boombattle.R
import unnamed.DebounceClickListener
import unnamed.ToastUtils
import unnamed.UserPreferenceStore
import unnamed.ViewBindingProperty
import unnamed.disableGlobalAnimatorDurationScale
import unnamed.setViewGone
import unnamed.setViewVisible

class InviteInputCodeFragment : BaseFragment() {

    /**
     * The binding is created by ViewBindingProperty for this fragment, and getContentView hands
     * its root to the base class as the fragment's view.
     */
    private val binding by ViewBindingProperty(FragmentInviteInputCodeBinding::class.java, this)

    private lateinit var viewModel: InviteFriendsViewModel

    /**
     * Remembers the last submitted code so the submitResult observer can show it as the hint after
     * clearing the text; it stays null until the first submit.
     */
    private var inviteCode: String? = null

    override fun getContentView(): View? {
        return binding.root
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    override fun initViewModel() {
        viewModel = getViewModel(InviteFriendsViewModel::class.java)
    }

    override fun onFragmentShown() {
        playEntranceAnimation()
    }

    override fun observeViewModel() {
        // On success the delivered value is ignored: the button is disabled with white text, the
        // input is cleared and locked, and the submitted code becomes its hint.
        viewModel.submitResult.observe(viewLifecycleOwner, {
            binding.mActionTv.setEnabled(false)
            binding.mActionTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.codeInput.setText("")
            binding.codeInput.setHint(inviteCode)
            binding.codeInput.setEnabled(false)
            (requireActivity() as? InviteFriendsActivity)?.hideLoading()
        })
        // On failure only the button is re-enabled so the user can retry; the typed code stays in
        // the input.
        viewModel.errors.observe(viewLifecycleOwner, {
            binding.mActionTv.setEnabled(true)
            (requireActivity() as? InviteFriendsActivity)?.hideLoading()
        })
        // True shows the submit button and false shows the unlock container, so only one of the
        // two is visible after each update.
        viewModel.unlocked.observe(viewLifecycleOwner) { unlocked ->
            if (unlocked) {
                setViewGone(binding.mUnlockActionCl)
                setViewVisible(binding.mActionTv)
            } else {
                setViewGone(binding.mActionTv)
                setViewVisible(binding.mUnlockActionCl)
            }
        }
        // A hint update goes through updateInviteCodeView, which may set visibility again after
        // the unlocked observer has already set it.
        viewModel.hint.observe(viewLifecycleOwner) { hint ->
            updateInviteCodeView(hint)
        }
    }

    /**
     * A null or empty hint means no code is bound yet, so the input stays open and isActivateInvite
     * picks which action shows. Any other hint is shown read-only with the action button disabled.
     */
    private fun updateInviteCodeView(hint: String?) {
        if (hint.isNullOrEmpty()) {
            binding.mActionTv.setEnabled(true)
            binding.mActionTv.setTextColor(ContextCompat.getColor(requireContext(), 2131099816))
            if (UserPreferenceStore.isActivateInvite()) {
                setViewGone(binding.mUnlockActionCl)
                setViewVisible(binding.mActionTv)
            } else {
                setViewGone(binding.mActionTv)
                setViewVisible(binding.mUnlockActionCl)
            }
        } else {
            binding.codeInput.setEnabled(false)
            binding.codeInput.setText("")
            binding.codeInput.setHint(viewModel.hint.value)
            setViewGone(binding.mUnlockActionCl)
            binding.mActionTv.setEnabled(false)
            binding.mActionTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            setViewVisible(binding.mActionTv)
        }
    }

    private fun setupClickListeners() {
        binding.mActionTv.setOnClickListener(View.OnClickListener {
            // Null or empty text shows a toast and returns before loading starts, so the button
            // stays enabled.
            if (binding.codeInput.getText().isNullOrEmpty()) {
                ToastUtils.show(getString(com.beldelia.boombattle.R.string.invite_input_empty))
                return@OnClickListener
            }
            (requireActivity() as? InviteFriendsActivity)?.showLoading()
            // The button is disabled before the request, so further taps do nothing until
            // submitResult or errors re-enables or locks it.
            binding.mActionTv.setEnabled(false)
            inviteCode = binding.codeInput.getText().toString()
            viewModel.submitInviteCode(inviteCode!!)
        })
        binding.mUnlockActionCl.setOnClickListener(DebounceClickListener(
            binding.mUnlockActionCl,
            1000L,
            this
        ))
    }

    private fun playEntranceAnimation() {
        // Refreshing from the current hint first means a code bound while the fragment was hidden
        // appears read-only before the animation plays.
        updateInviteCodeView(viewModel.hint.value)

        disableGlobalAnimatorDurationScale(requireContext().contentResolver)

        binding.codeLayout.apply {
            // Starts invisible at 94% size, then animates to full over 500 ms after a 300 ms
            // delay; OvershootInterpolator with tension 2.5 briefly goes past 1x before settling.
            alpha = 0f
            scaleX = 0.94f
            scaleY = 0.94f

            animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(500)
                .setStartDelay(300)
                .setInterpolator(OvershootInterpolator(2.5f))
                .start()
        }

        disableGlobalAnimatorDurationScale(requireContext().contentResolver)

        binding.codeInput.apply {
            // Same start values but no start delay, so the input starts growing 300 ms before the
            // surrounding layout.
            alpha = 0f
            scaleX = 0.94f
            scaleY = 0.94f

            animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(500)
                .setInterpolator(OvershootInterpolator(2.5f))
                .start()
        }
    }

    companion object {
        fun newInstance(): InviteInputCodeFragment {
            return InviteInputCodeFragment()
        }
    }
}
