package com.beldelia.boombattle.widget.androidveil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list with a placeholder ("veil"): while veiled, veiledRecyclerView shows veilItemCount copies
 * of the veil layout in place of the real recyclerView; unVeil() shows the real list.
 */
class VeilRecyclerFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    val veiledRecyclerView = RecyclerView(context)

    @LayoutRes
    private var veilLayout = 0
    private var veilItemCount = 0

    private val veilAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(veilLayout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = if (veilLayout == 0) 0 else veilItemCount
    }

    init {
        veiledRecyclerView.adapter = veilAdapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(veiledRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        veiledRecyclerView.visibility = View.GONE
    }

    /** The real list gets this manager, the veil one of the same shape. */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
        veiledRecyclerView.layoutManager = when (layoutManager) {
            is GridLayoutManager -> GridLayoutManager(context, layoutManager.spanCount, layoutManager.orientation, layoutManager.reverseLayout)
            is LinearLayoutManager -> LinearLayoutManager(context, layoutManager.orientation, layoutManager.reverseLayout)
            else -> LinearLayoutManager(context)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun setVeilLayout(@LayoutRes layout: Int) {
        veilLayout = layout
        veilAdapter.notifyDataSetChanged()
    }

    fun setVeilItemCount(count: Int) {
        veilItemCount = count
        veilAdapter.notifyDataSetChanged()
    }

    /** Shows the veil in place of the real list (putting the veil list back if it was removed). */
    fun veil() {
        if (veiledRecyclerView.parent == null) {
            addView(veiledRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        veiledRecyclerView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    fun unVeil() {
        veiledRecyclerView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
}
