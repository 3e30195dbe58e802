/*
 * A dialog, animated in from the bottom, for picking a sex coded as 1 for male, 2 for female and 0
 * for unknown. The code passed to newInstance is stored in the arguments and pre-checks the
 * matching radio button. A later change of the checked button reports the new code to the listener
 * set by setOnSexSelectedListener. The dialog then dismisses itself after a short delay.
 */
package com.beldelia.boombattle.ui.setting.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.DialogSexChooseBinding
import com.beldelia.boombattle.widget.MyRadioGroup
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.ViewBindingProperty

class SexChooseDialog : BaseDialogFragment() {
    private val binding by ViewBindingProperty(DialogSexChooseBinding::class.java, this)

    /**
     * This is null when the dialog has no arguments; Bundle.getInt returns 0 for a missing key,
     * which pre-selects unknown.
     */
    private val sexArgument by lazy { arguments?.getInt(PARAM_SEX) }

    /**
     * Stays null until setOnSexSelectedListener is called, so choices made before then are not
     * reported.
     */
    private var onSexSelected:((Int) -> Unit)? = null

    companion object {
        private const val PARAM_SEX = "PARAM_SEX"
        fun newInstance(selectedSex: Int): SexChooseDialog {
            val args = Bundle()
            args.putInt(PARAM_SEX, selectedSex)
            val fragment = SexChooseDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initWindow() {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimationBottom)
    }

    override fun initData(data: Bundle?) {
        // The initial check is applied before the listener is bound, so pre-selecting the stored
        // code neither reports it nor dismisses the dialog.
        applyInitialSex()
        bindListeners()
    }

    private fun bindListeners(){
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onSexChecked(group, checkedId)
        }
    }

    private fun onSexChecked(group: MyRadioGroup, checkedId: Int){
        when (checkedId) {
            binding.maleBtn.id -> {
                onSexSelected?.invoke(1)
                // Dismissal runs 150 ms later on the main thread, after the listener has already
                // received the code.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissAfterMale()
                }, 150)
            }

            binding.femaleBtn.id -> {
                onSexSelected?.invoke(2)
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissAfterFemale()
                }, 150)
            }

            binding.unknownBtn.id -> {
                onSexSelected?.invoke(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissAfterUnknown()
                }, 150)
            }
        }
    }

    private fun dismissAfterMale() {
        dismiss()
    }

    private fun dismissAfterFemale() {
        dismiss()
    }

    private fun dismissAfterUnknown() {
        dismiss()
    }

    private fun applyInitialSex() {
        // For a null argument or a code other than 0, 1 or 2, no button is checked here.
        when (sexArgument) {
            1 -> binding.maleBtn.isChecked = true
            2 -> binding.femaleBtn.isChecked = true
            0 -> binding.unknownBtn.isChecked = true
        }
    }

    /**
     * 设置性别回调监听
     */
    fun setOnSexSelectedListener(action: (Int) -> Unit) {
        this.onSexSelected = action
    }
}
