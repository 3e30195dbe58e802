/*
 * Shows a reward or purchase confirmation that slides up, scales its main panel in and spins a
 * background image. The newInstance factory stores the type, amount and purchase flag in the
 * arguments, and lazy properties read them back when setupViews picks the icon and message. A
 * confirm action set through setOnConfirmAction runs when the description text is tapped, just
 * before the dialog dismisses itself. The rotation animator lives from setupViews until
 * onDestroyView cancels it.
 */
package com.beldelia.boombattle.ui.common.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.DialogSuccessBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.ViewBindingProperty

class SuccessDialogFragment : BaseDialogFragment() {

    /**
     * Held only in memory, not in the arguments bundle, so it is null unless setOnConfirmAction
     * was called on this instance.
     */
    private var confirmAction: (() -> Unit)? = null
    private var rotation: ObjectAnimator? = null
    private val binding by ViewBindingProperty(DialogSuccessBinding::class.java, this)
    /**
     * getInt gives 0 when the key is absent, so a missing type matches neither branch below; the
     * value is null only when there are no arguments at all.
     */
    private val paramType: Int? by lazy {
        arguments?.getInt(PARAM_TYPE)
    }

    private val paramNum: Int? by lazy {
        arguments?.getInt(PARAM_NUM)
    }

    private val isPurchase: Boolean? by lazy {
        arguments?.getBoolean(PARAM_IS_PURCHASE, false)

    }


    companion object {
        private const val PARAM_TYPE = "PARAM_TYPE"
        private const val PARAM_NUM = "PARAM_NUM"
        private const val PARAM_IS_PURCHASE = "PARAM_IS_PURCHASE"

        fun newInstance(paramType: Int, paramNum: Int, isPurchase: Boolean = false): SuccessDialogFragment {
            val args = Bundle()
            args.putInt(PARAM_TYPE, paramType)
            args.putInt(PARAM_NUM, paramNum)
            args.putBoolean(PARAM_IS_PURCHASE, isPurchase)
            return SuccessDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun initDialog() {
        requireDialog().apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        requireDialog().window?.apply {
            setWindowAnimations(R.style.Animation_App_Bottom2TopPopup)
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
        bindClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the scale-in plays again each time the dialog comes back to the
        // foreground.
        binding.viewMain.animation?.start()
    }

    private fun bindClickListeners() = binding.tvDescription.setOnClickListener {
        confirmAction?.invoke()
        dismiss()
    }

    private fun setupViews() {

        with(binding) {
            // Keeps an animation that is already attached to the view instead of replacing it.
            if (viewMain.animation == null) {
                val topAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_scale_animation).apply {
                    duration = 600 // 动画持续时间
                }
                viewMain.animation = topAnimation
            }

            // One turn per 25 s (360° / 25 000 ms = 14.4° per second), linear and repeating
            // until the view is destroyed, so the speed never eases.
            rotation = ObjectAnimator.ofFloat(fadeImg, "rotation", 0f, 360f).apply {
                duration = 25_000
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                start()
            }

            // 1: ticket reward, 2: gold reward
            when (paramType) {
                1 -> {
                    successImg.setImageResource(R.drawable.ic_chip)

                    // isPurchase is nullable, so only an explicit true picks the purchase text;
                    // otherwise paramNum fills the amount, e.g. type 1 with 50 formats the ticket
                    // string with 50.
                    if (isPurchase == true)
                    tvMessage.text = getString(R.string.plazza_body_purchase_success)
                    else
                    tvMessage.text = String.format(getString(R.string.success_content_ticket), paramNum)
                }

                2 -> {
                    successImg.setImageResource(R.drawable.ic_boombattle)

                    if (isPurchase == true)
                        tvMessage.text = getString(R.string.plazza_body_purchase_success)
                    else
                        tvMessage.text = String.format(getString(R.string.success_content_gold), paramNum)
                }
            }

        }

    }

    override fun onDestroyView() {
        // Cancelled before the base teardown, since an INFINITE animator would otherwise keep
        // running against the destroyed view.
        rotation?.cancel()
        super.onDestroyView()
    }

    fun setOnConfirmAction(action: () -> Unit) {
        confirmAction = action
    }
}
