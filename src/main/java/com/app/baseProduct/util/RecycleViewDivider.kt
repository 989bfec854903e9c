/*
 * Adds a solid line after each item of a RecyclerView. getItemOffsets reserves a gap of
 * dividerHeight below or right of each item, and onDraw paints a rectangle into that same gap;
 * both ask hasDivider so the reserved space and the drawn line agree.
 */
package com.app.baseProduct.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a solid divider of dividerHeight px in dividerColor after each item.
 * orientation [LinearLayoutManager.HORIZONTAL] draws horizontal lines below the items of a
 * vertical list; [LinearLayoutManager.VERTICAL] draws vertical lines right of the items of a
 * horizontal list. With hideLast the last item gets no divider.
 */
class RecycleViewDivider @JvmOverloads constructor(
    context: Context?,
    private val orientation: Int,
    private val dividerHeight: Int,
    dividerColor: Int,
    private val hideLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Items without a divider get an explicit zero offset, since the rect may carry values
        // from an earlier pass.
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, dividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent, state)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The margin and translation move the line with the item, so it follows items
                // while they animate.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                c.drawRect(
                    parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + dividerHeight).toFloat(), paint
                )
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                c.drawRect(
                    left.toFloat(), parent.paddingTop.toFloat(),
                    (left + dividerHeight).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        if (!hideLast) return true
        val position = parent.getChildAdapterPosition(view)
        // With hideLast and 5 items, positions 0 to 3 get a divider and position 4 does not.
        // NO_POSITION, which a view being removed can return, keeps its divider.
        return position == RecyclerView.NO_POSITION || position < state.itemCount - 1
    }
}
