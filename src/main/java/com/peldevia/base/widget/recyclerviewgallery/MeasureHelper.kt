package com.peldevia.base.widget.recyclerviewgallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Sizes the cards of a horizontal card gallery: each card is the list width less room for a
 * strip of its neighbours on both sides, and the first and last cards get an outer margin so
 * they can sit in the middle.
 */
class MeasureHelper {

    /** Gap between two cards, in dp. */
    private val pageMargin = 10

    /** How much of the neighbouring card stays visible on each side, in dp. */
    private val peekWidth = 20

    fun onCreateViewHolder(parent: ViewGroup, itemView: View) {
        val density = parent.resources.displayMetrics.density
        // Before the first layout the list has no width yet; the screen width stands in.
        val width = if (parent.width > 0) parent.width else parent.resources.displayMetrics.widthPixels
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        lp.width = width - (2 * (pageMargin + peekWidth) * density).toInt()
        itemView.layoutParams = lp
    }

    fun onBindViewHolder(itemView: View, position: Int, itemCount: Int) {
        val density = itemView.resources.displayMetrics.density
        val half = (pageMargin * density / 2).toInt()
        val edge = ((pageMargin + peekWidth) * density).toInt()
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        val left = if (position == 0) edge else half
        val right = if (position == itemCount - 1) edge else half
        lp.setMargins(left, 0, right, 0)
        itemView.layoutParams = lp
    }
}
