/*
 * Presents a full-screen maintenance notice that neither back press nor an outside touch can
 * dismiss, and tapping anywhere on it ends the app process. The base dialog class calls initDialog
 * to set the window behaviour and initView to wire up the content returned by getContentView.
 */
package com.beldelia.boombattle.ui.common.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.DialogMaintenanceBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.gyf.immersionbar.ImmersionBar
import unnamed.ViewBindingProperty

class MaintenanceDialog : BaseDialogFragment() {
    private val binding by ViewBindingProperty(DialogMaintenanceBinding::class.java, this)

    companion object {
        fun newInstance(): MaintenanceDialog {
            return MaintenanceDialog()
        }

    }

    override fun initDialog() {
        requireDialog().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        requireDialog().window?.apply {
            // Clearing the decor padding and using MATCH_PARENT lets the layout cover the whole
            // screen without the default dialog insets.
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
        setRootClickListener()
    }

    private fun setRootClickListener() {
        binding.root.setOnClickListener {
            // Status 0 stops the whole process, not just the dialog, since the dialog offers no
            // other way out.
            kotlin.system.exitProcess(0)
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.ww_transparent)
            .navigationBarColor(R.color.ww_transparent)
            .init()
    }
}
