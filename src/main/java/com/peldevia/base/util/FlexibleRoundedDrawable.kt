/*
 * Paints a bitmap clipped to a rectangle whose four corners are rounded one by one. All the
 * geometry is worked out in onBoundsChange, which scales the shader to the bounds and rebuilds the
 * clip path. draw only fills that path with the shader paint, so until bounds are first set the
 * path is empty and nothing shows.
 */
package com.peldevia.base.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Draws bitmap stretched over the bounds, with only the corners named in corners (CORNER_* flags
 * joined with or) rounded by radius pixels.
 */
class FlexibleRoundedDrawable(
    private val bitmap: Bitmap,
    private val radius: Int,
    private val corners: Int
) : Drawable() {

    /**
     * Bit flags, one per corner, so a set of corners is their sum: CORNER_TOP_LEFT or
     * CORNER_BOTTOM_RIGHT is 1 + 8 = 9, and corner() then rounds only those two.
     */
    companion object {
        const val CORNER_TOP_LEFT = 1
        const val CORNER_TOP_RIGHT = 1 shl 1
        const val CORNER_BOTTOM_LEFT = 1 shl 2
        const val CORNER_BOTTOM_RIGHT = 1 shl 3
    }

    private val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = this@FlexibleRoundedDrawable.shader }
    private val path = Path()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Example: a 200x100 bitmap in bounds from (10, 20) to (410, 420) scales by 2 and 4, then
        // moves by 10 and 20 so that it lines up with the bounds' own origin.
        val matrix = Matrix()
        matrix.setScale(
            bounds.width().toFloat() / bitmap.width,
            bounds.height().toFloat() / bitmap.height
        )
        matrix.postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
        shader.setLocalMatrix(matrix)

        // Radii go clockwise from the top left, an x and a y value per corner.
        val r = radius.toFloat()
        fun corner(flag: Int) = if (corners and flag != 0) r else 0f
        val tl = corner(CORNER_TOP_LEFT)
        val tr = corner(CORNER_TOP_RIGHT)
        val br = corner(CORNER_BOTTOM_RIGHT)
        val bl = corner(CORNER_BOTTOM_LEFT)
        // Without the reset, each bounds change would add one more rounded rectangle to the path.
        path.reset()
        path.addRoundRect(RectF(bounds), floatArrayOf(tl, tl, tr, tr, br, br, bl, bl), Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Rounded corners leave transparent pixels, so the drawable is never reported opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
