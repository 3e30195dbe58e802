package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

/**
 * A drawable whose look is its origin drawable: a rounded rectangle of a solid colour with a
 * stroke, built by [updateOriginDrawable], or one that is set (DslTabLayout's DslGradientDrawable).
 */
open class BaseGradientDrawable : Drawable() {
    private var solidColor = 0
    private var strokeColor = 0
    private var strokeWidth = 0
    private var cornerRadius = 0
    private var originDrawable: Drawable? = null

    fun getSolidColor() = solidColor

    fun setSolidColor(color: Int) {
        solidColor = color
    }

    fun getStrokeColor() = strokeColor

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
    }

    fun getOriginDrawable() = originDrawable

    fun setOriginDrawable(drawable: Drawable?) {
        originDrawable = drawable
    }

    /** Reads the attributes of [attributeSet]; subclasses read theirs. */
    open fun initAttribute(context: Context, attributeSet: AttributeSet?) {
    }

    fun updateOriginDrawable() {
        originDrawable = GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth, strokeColor)
            cornerRadius = this@BaseGradientDrawable.cornerRadius.toFloat()
        }
        invalidateSelf()
    }

    /** Subclasses draw the origin drawable in their bounds. */
    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
        originDrawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        originDrawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
