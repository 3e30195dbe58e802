package com.beldelia.boombattle.widget.textview

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line TextView that shrinks its text size, down to half the size it was given, until the
 * text fits its width; new text starts again from the given size.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val maxTextSize = textSize

    init {
        maxLines = 1
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from TextView's constructor, while maxTextSize is still 0.
        if (maxTextSize > 0f && textSize != maxTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        val text = text.toString()
        val measure = TextPaint(paint)
        var size = maxTextSize
        measure.textSize = size
        while (size > maxTextSize / 2 && measure.measureText(text) > available) {
            size -= 1f
            measure.textSize = size
        }
        // A change lays the view out again, which then finds the same size and stops.
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
