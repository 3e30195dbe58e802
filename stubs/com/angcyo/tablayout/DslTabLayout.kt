// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout), served only by JitPack, not here: a plain
// horizontal ViewGroup whose children are the tab items, of equal width, one selected at a time
// (a tap selects it), joined to a pager through a ViewPagerDelegate.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ViewGroup(context, attributeSet) {

    /** The selected tab, -1 before any child is added. */
    var currentItemIndex = -1
        private set

    private var viewPagerDelegate: ViewPagerDelegate? = null

    fun setupViewPager(viewPagerDelegate: ViewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate
        setCurrentItem(viewPagerDelegate.onGetCurrentItem(), notify = false)
    }

    /** Selects tab [index]; with [notify] the pager follows. */
    fun setCurrentItem(index: Int, notify: Boolean = true) {
        if (index == currentItemIndex || index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) viewPagerDelegate?.onSetCurrentItem(from, index)
    }

    /** The tabs stand in one row. */
    fun isHorizontal() = true

    /** The pager moved to [position]. */
    fun onPageSelected(position: Int) {
        setCurrentItem(position, notify = false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it)) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val itemWidth = if (childCount == 0) 0 else (width - paddingLeft - paddingRight) / childCount
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, child.layoutParams.height),
            )
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(width, resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }
}
