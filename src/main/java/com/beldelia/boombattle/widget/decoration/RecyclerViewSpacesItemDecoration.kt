package com.beldelia.boombattle.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same space (px) around every item: left, top, right, bottom, or spaceSize on all four sides. */
class RecyclerViewSpacesItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    constructor(spaceSize: Int) : this(spaceSize, spaceSize, spaceSize, spaceSize)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
