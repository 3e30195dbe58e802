package com.beldelia.boombattle.widget.dsltablayout

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

/** Joins the main pager and its tab bar (pages change at once, not by scrolling) and reports each page selected. */
class MyViewPager2Delegate(
    viewPager: ViewPager2,
    dslTabLayout: DslTabLayout,
    private val onPageSelected: (position: Int) -> Unit,
) : ViewPager2Delegate(viewPager, dslTabLayout, false) {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onPageSelected.invoke(position)
    }
}
