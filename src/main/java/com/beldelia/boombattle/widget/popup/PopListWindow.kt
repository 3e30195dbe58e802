/*
 * Wraps an inflated list layout in a popup. setItems fills the list from a string array, and the
 * list stays empty until it does. showPopup opens the popup under an anchor and then runs the show
 * listener. A tap on a row hands its position and text to the selection listener, and the popup
 * then closes.
 */
package com.beldelia.boombattle.widget.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.PopupListBinding

/** A drop-down list of titles under a view; picking one tells its position and title, then closes. */
class PopListWindow(context: Context) : PopupWindow(context) {
    private val binding = PopupListBinding.inflate(LayoutInflater.from(context))
    private var onItemSelected: ((position: Int, title: String) -> Unit)? = null
    private var onShow: (() -> Unit)? = null

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
        // The title is the adapter's item as text, so with items ["A", "B"] a tap on the second
        // row reports (1, "B").
        binding.root.setOnItemClickListener { parent, _, position, _ ->
            onItemSelected?.invoke(position, parent.getItemAtPosition(position).toString())
            dismiss()
        }
    }

    fun setWindowSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setItems(context: Context, items: Array<String>) {
        binding.root.adapter = ArrayAdapter(context, R.layout.popup_list_item, items)
    }

    fun setOnItemSelectedListener(listener: (position: Int, title: String) -> Unit) {
        onItemSelected = listener
    }

    fun setOnShowListener(listener: () -> Unit) {
        onShow = listener
    }

    fun showPopup(anchor: View) {
        showAsDropDown(anchor)
        onShow?.invoke()
    }
}
