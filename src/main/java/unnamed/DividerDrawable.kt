/*
 * Divider drawable for a DslTabLayout. It holds the divider size, its margins and which positions
 * get a divider, and it draws an optional inner drawable over the base gradient. initAttribute
 * fills these values from the DslTabLayout styleable attributes, using the current values as
 * defaults, and supplies an inner drawable when none is given. The two divider checks turn
 * showMode bits into a yes or no for each position, swapping start and end when the host tab
 * layout is horizontal and right-to-left.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.angcyo.tablayout.DslTabLayout
import com.beldelia.boombattle.R

/** 分割线[Drawable] */
open class DividerDrawable : BaseGradientDrawable() {

    var marginLeft = 0
    var marginRight = 0
    var marginTop = 0
    var marginBottom = 0

    /**
     * Size in pixels; defaults to twice DensityUtils.dpi() until initAttribute reads
     * tab_divider_width and tab_divider_height.
     */
    var dividerWidth: Int = DensityUtils.dpi() * 2
    var dividerHeight: Int = DensityUtils.dpi() * 2
    //显示模式 (位标志: 1 开始, 2 中间, 4 结束)
    var showMode = 2

    /**获取[DslTabLayout]*/
    val tabLayout: DslTabLayout?
        get() = callback as? DslTabLayout

    /**判断最后一项是否绘制分割线*/
    open fun isLastItemDividerShown(position: Int, itemCount: Int): Boolean {
        // Without a DslTabLayout callback, the left-to-right rule below applies. In right-to-left
        // only the last position returns early; every other position falls through and gets false
        // because it is not last.
        tabLayout?.let {
            // When both isHorizontal() and isLayoutRtl hold, the end bit 4 and start bit 1 swap roles.
            if (it.isHorizontal() && it.isLayoutRtl) {
                if (position == itemCount - 1) {
                    return showMode and 1 != 0
                }
            }
        }
        return position == itemCount - 1 && showMode and 4 != 0
    }

    /**判断[position]项是否绘制分割线*/
    open fun isFirstItemDividerShown(position: Int, itemCount: Int): Boolean {
        tabLayout?.let {
            // Example in right-to-left with showMode 3 (bits 1 and 2): position 0 checks bit 4 and
            // gets false, and any other position checks bit 2 and gets true.
            if (it.isHorizontal() && it.isLayoutRtl) {
                if (position == 0) {
                    return showMode and 4 != 0
                }
                return showMode and 2 != 0
            }
        }
        // Left to right with the default showMode 2, only non-first positions return true, so no
        // divider comes before the first tab.
        return if (position == 0) {
            showMode and 1 != 0
        } else {
            showMode and 2 != 0
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The inner drawable takes this drawable's bounds and is painted after the base, so it
        // covers it.
        getOriginDrawable()?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun initAttribute(context: Context, attributeSet: AttributeSet?) {
        super.initAttribute(context, attributeSet)
        context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout).apply {
            dividerWidth = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_width,
                dividerWidth
            )
            dividerHeight = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_height,
                dividerHeight
            )

            marginLeft = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_left,
                marginLeft
            )
            marginRight = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_right,
                marginRight
            )
            marginTop = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_top,
                marginTop
            )
            marginBottom = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_bottom,
                marginBottom
            )

            setSolidColor(
                getColor(
                    R.styleable.DslTabLayout_tab_divider_solid_color, getSolidColor()
                )
            )
            setStrokeColor(
                getColor(
                    R.styleable.DslTabLayout_tab_divider_stroke_color, getStrokeColor()
                )
            )
            // Stroke width defaults to 0 and corner radius to twice DensityUtils.dpi(), not to
            // their current values.
            setStrokeWidth(
                getDimensionPixelOffset(
                    R.styleable.DslTabLayout_tab_divider_stroke_width,
                    0
                )
            )
            setCornerRadius(
                getDimensionPixelOffset(
                    R.styleable.DslTabLayout_tab_divider_radius_size,
                    DensityUtils.dpi() * 2
                )
            )
            setOriginDrawable(
                getDrawable(
                    R.styleable.DslTabLayout_tab_divider_drawable
                )
            )

            showMode = getInt(R.styleable.DslTabLayout_tab_divider_show_mode, showMode)

            // recycle releases the TypedArray, so it must stay after the last read.
            recycle()
        }
        // When no tab_divider_drawable attribute was given, updateOriginDrawable is asked to
        // supply the inner drawable.
        if (getOriginDrawable() == null) {
            updateOriginDrawable()
        }
    }
}
