/*
 * Shows an exchange confirmation. newInstance packs the account, the optional name and the amount
 * into the fragment arguments, and the lazy fields read them back. initView copies them into the
 * bound views and then wires the clicks. The close icon only dismisses. The cancelText view runs
 * the callback given to setConfirmCallback and does not dismiss the dialog itself.
 */
package com.beldelia.boombattle.ui.exchange.dialog

import android.os.Bundle
import android.view.View
import com.beldelia.boombattle.databinding.DialogExchangeConfirmBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.ViewBindingProperty
import unnamed.setViewGone
import unnamed.setViewVisible

class ExchangeConfirmDialog : BaseDialogFragment() {

    companion object {

        private const val PARAM_ACCOUNT = "PARAM_ACCOUNT"
        private const val PARAM_NAME = "PARAM_NAME"
        private const val PARAM_AMOUNT = "PARAM_AMOUNT"


        fun newInstance(account: String, name: String?, amount: String?): ExchangeConfirmDialog {
            return ExchangeConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAM_ACCOUNT, account)
                    putString(PARAM_NAME, name)
                    putString(PARAM_AMOUNT, amount)
                }
            }
        }
    }

    private val binding: DialogExchangeConfirmBinding by ViewBindingProperty(DialogExchangeConfirmBinding::class.java, this)
    private val account by lazy {
        arguments?.getString(PARAM_ACCOUNT)
    }
    private val name by lazy {
        arguments?.getString(PARAM_NAME)
    }
    private val amount by lazy {
        arguments?.getString(PARAM_AMOUNT)
    }

    /**
     * Not stored in the arguments, so it must be set on this instance with setConfirmCallback;
     * while it is null, cancelText clicks do nothing.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.primaryText.text = account
        // Only a null name hides the row; an empty string still shows it, with blank text.
        if (name == null) {
            binding.mNameLl.setViewGone()
        } else {
            binding.mNameLl.setViewVisible()
            binding.confirmText.text = name
        }
        binding.secondaryText.text = amount


        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.icon.setOnClickListener {
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            if (confirmCallback != null) {
                confirmCallback?.invoke()
            }

        }
    }

    fun setConfirmCallback(confirmCallback: () -> Unit) {
        this.confirmCallback = confirmCallback
    }

}
