/*
 * Clips the image to a circle that is rebuilt on every size change and applied in onDraw.
 */
package com.app.baseProduct.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView drawn inside the largest circle that fits its content area.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentWidth = w - paddingLeft - paddingRight
        val contentHeight = h - paddingTop - paddingBottom
        clip.reset()
        // Example: 200 x 100 with padding 10 gives content 180 x 80, a centre at (100, 50) and
        // radius 40.
        clip.addCircle(
            paddingLeft + contentWidth / 2f, paddingTop + contentHeight / 2f,
            minOf(contentWidth, contentHeight) / 2f, Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Save and restore keep the clip from reaching drawing after onDraw; the background is
        // drawn before onDraw and stays unclipped.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
