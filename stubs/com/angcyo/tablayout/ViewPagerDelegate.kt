// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout), served only by JitPack, not here: a plain
// horizontal ViewGroup whose children are the tab items, of equal width, one selected at a time
// (a tap selects it), joined to a pager through a ViewPagerDelegate.
package com.angcyo.tablayout

/** The pager side of a tab layout. */
interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int)
}
