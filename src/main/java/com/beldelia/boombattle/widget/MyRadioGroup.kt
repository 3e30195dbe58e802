/*
 * Tracks which RadioButton anywhere in the layout is checked. After inflation, every nested button
 * gets the same listener. Checking one button unchecks the one checked before and reports the new
 * id. For example, if A is checked and B is tapped, A is unchecked (its own callback returns
 * early) and the listener hears B.
 */
package com.beldelia.boombattle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside it (each in its own row, say):
 * checking one unchecks the others and tells the listener the checked button's id.
 */
class MyRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: MyRadioGroup, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null
    private var checkedId = View.NO_ID
    /**
     * True only while the previous button is being unchecked, so its own callback is ignored.
     */
    private var unchecking = false

    private val buttonListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (unchecking || !isChecked) return@OnCheckedChangeListener
        if (checkedId != View.NO_ID && checkedId != button.id) {
            unchecking = true
            // findViewById searches the whole subtree, so a button nested in any row is found.
            findViewById<CompoundButton>(checkedId)?.isChecked = false
            unchecking = false
        }
        checkedId = button.id
        listener?.onCheckedChanged(this, checkedId)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Buttons are wired once, here, so buttons added later are not tracked.
        watchButtons(this)
    }

    private fun watchButtons(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is RadioButton -> {
                    // A button that starts checked becomes checkedId without telling the listener.
                    if (child.isChecked) checkedId = child.id
                    child.setOnCheckedChangeListener(buttonListener)
                }
                is ViewGroup -> watchButtons(child)
            }
        }
    }
}
