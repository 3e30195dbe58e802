/*
 * Shows a full-screen update prompt whose button opens a download link in an external app, and a
 * forced update makes it uncancellable and hides the dismiss text. newInstance packs the force
 * flag and the url into arguments, which lazy properties read back. initDialog applies the window
 * setup before initView wires up the views. Whenever the dialog goes away, onDismiss passes this
 * on to a callback registered through setOnDismissCallback.
 */
package com.beldelia.boombattle.ui.common.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.DialogUpdateBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastUtils
import unnamed.ViewBindingProperty
import unnamed.setViewGone

class UpdateDialog : BaseDialogFragment() {
    private val binding by ViewBindingProperty(DialogUpdateBinding::class.java, this)
    private var onDismissCallback: (() -> Unit)? = null

    companion object {
        private const val PARAM_IS_FORCE = "PARAM_IS_FORCE"
        private const val PARAM_URL = "PARAM_URL"

        fun newInstance(isForce: Boolean, url: String?): UpdateDialog {
            return UpdateDialog().also {
                val bundle = Bundle().apply {
                    putBoolean(PARAM_IS_FORCE, isForce)
                    putString(PARAM_URL, url)
                }

                it.arguments = bundle
            }
        }
    }

    private val isForce: Boolean? by lazy {
        arguments?.getBoolean(PARAM_IS_FORCE, false)
    }

    private val url: String? by lazy {
        arguments?.getString(PARAM_URL)
    }

    override fun initDialog() {
        // Only a forced update locks the dialog; otherwise the default cancel settings stay in
        // place.
        if (isForce == true) {
            requireDialog().apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.dialog_anim_fade)
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initImmersionBar()
        hideLaterIfForce()
        bindClickListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, whichever way the dialog closes, including the later text
        // and, when not forced, back press.
        onDismissCallback?.invoke()
    }

    private fun bindClickListeners() = binding.run {
        btnUpdate.setOnClickListener {
            // A null url, whether the arguments lack it or it was passed as null, shows a server
            // error toast and leaves the dialog open.
            if (url == null) {
                ToastUtils.show(getString(R.string.common_server_error))
                return@setOnClickListener
            }

            // ACTION_VIEW with the parsed url lets the system choose the app that handles it; the
            // dialog stays open afterwards.
            val launchBrowser = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            requireContext().startActivity(launchBrowser)
        }
        txtUpdate.setOnClickListener {
            dismiss()
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.ww_transparent)
            .navigationBarColor(R.color.ww_transparent)
            .init()
    }

    private fun hideLaterIfForce() {
        if (isForce == true) {
            // With this text gone and cancelling off, nothing in the dialog closes it, and only
            // the update button stays active.
            setViewGone(binding.txtUpdate)
        }
    }

    fun setOnDismissCallback(callBack: () -> Unit) {
        onDismissCallback = callBack
    }
}
