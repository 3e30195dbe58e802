/*
 * Shows a dialog in one of two modes, chosen by the isCustom argument. Custom mode titles the
 * dialog with the given message and runs the callback from setConfirmCallback. The default update
 * mode uses fixed strings and posts the GameInfoBean to AppEventBus's gameInfoEvent. create puts
 * the info, flag and message into the arguments, which the lazy fields read back when initView
 * fills the text. Tapping messageText acts for the current mode and then dismisses; the icon only
 * dismisses.
 */
package com.beldelia.boombattle.ui.game.dialog

import android.os.Bundle
import android.widget.RelativeLayout
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.databinding.DialogGameUpdateBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.AppEventBus
import unnamed.ViewBindingProperty

class GameUpdateDialog : BaseDialogFragment() {

    companion object {

        private const val PARAM_INFO = "PARAM_INFO"
        private const val PARAM_IS_CUSTOM = "PARAM_IS_CUSTOM"
        private const val PARAM_CUSTOM_MESSAGE = "PARAM_CUSTOM_MESSAGE"


        fun create(info: GameInfoBean?, isCustom: Boolean = false, customMessage: String? = null): GameUpdateDialog {
            return GameUpdateDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_INFO, info)
                    putBoolean(PARAM_IS_CUSTOM, isCustom)
                    putString(PARAM_CUSTOM_MESSAGE, customMessage)
                }

            }
        }
    }

    private val info by lazy {
        arguments?.getParcelable<GameInfoBean>(PARAM_INFO)
    }
    /**
     * Typed Boolean? because arguments may be null, so callers compare with == true and a missing
     * flag counts as the default mode.
     */
    private val isCustom by lazy {
        arguments?.getBoolean(PARAM_IS_CUSTOM, false)
    }
    private val customMessage by lazy {
        arguments?.getString(PARAM_CUSTOM_MESSAGE)
    }

    private val binding: DialogGameUpdateBinding by ViewBindingProperty(DialogGameUpdateBinding::class.java, this)

    /**
     * Used only in custom mode; if it is unset, tapping messageText just dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun initWindow() {
        requireDialog().window?.setWindowAnimations(R.style.Dialog_Animate)
    }

    override fun getLayoutView(): RelativeLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (isCustom == true) {
            binding.titleText.text = customMessage
            binding.messageText.text = getString(R.string.use_little_bombs_tip)
        } else {
            binding.titleText.text = getString(R.string.whatsnew)
            binding.messageText.text = getString(R.string.game_update_confirm)
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.messageText.setOnClickListener {
            if (isCustom == true) {
                confirmCallback?.invoke()
            } else {
                // info may be null here if create got null or the arguments are missing; it is
                // posted as is.
                AppEventBus.getInstance().gameInfoEvent.postValue(info)
            }
            dismiss()
        }
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }

    fun setConfirmCallback(callback: () -> Unit) {
        this.confirmCallback = callback
    }


}
