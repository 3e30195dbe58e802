/*
 * Fills a list with copies of one layout as placeholders. Each row gets a foreground from its
 * VeilItem, either the item's drawable or a rounded block in its base colour. The row's children
 * are hidden or shown according to the item.
 */
package com.beldelia.boombattle.widget.androidveil

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import unnamed.VeilItem

/**
 * Placeholder rows shown while a list loads: each row is the given layout, veiled (its children
 * hidden unless defaultChildVisible) under a rounded block of the item's base colour.
 */
class VeiledAdapter(@LayoutRes private val layout: Int) : RecyclerView.Adapter<VeiledAdapter.VeilViewHolder>() {
    private val items = mutableListOf<VeilItem>()

    class VeilViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(items: List<VeilItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Replaces every row at once, with no item-level change events.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VeilViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: VeilViewHolder, position: Int) {
        val item = items[position]
        // The item's own drawable wins; otherwise baseAlpha from 0 to 1 is scaled to 0-255, so 0.5
        // gives 127.
        holder.itemView.foreground = item.drawable ?: GradientDrawable().apply {
            setColor(item.baseColor)
            cornerRadius = item.radius
            alpha = (item.baseAlpha * 255).toInt()
        }
        (holder.itemView as? ViewGroup)?.children?.forEach {
            // INVISIBLE rather than GONE keeps each child's space, so the placeholder keeps the
            // row's real shape.
            it.visibility = if (item.defaultChildVisible) View.VISIBLE else View.INVISIBLE
        }
    }
}
