/*
 * Keeps horizontal drags inside this RecyclerView. Before each touch is dispatched, the parent is
 * told whether it may intercept, based on which axis the finger moved further along since the
 * previous event.
 */
package com.peldevia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * 水平recyclerView
 */
class HorizontalRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Screen position of the previous DOWN or MOVE event. Raw coordinates are used so that
     * scrolling of this view does not shift them.
     */
    var lastX = 0
    var lastY = 0
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Ties count as horizontal. For example, dx 4 and dy 4 keeps the parent out, while
                // dx 2 and dy 6 lets the parent take the gesture.
                if (abs(x - lastX) + 0 >= abs(y - lastY) + 0) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                // These are updated on every move, so each decision looks only at the latest step,
                // not the whole drag.
                lastX = x
                lastY = y
            }
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }
}
