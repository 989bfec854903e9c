/*
 * Draws the input into a new ARGB_8888 bitmap of the same size, as a rounded rectangle inset by
 * margin and filled through a shader of the input. Pixels outside the shape stay transparent.
 */
package com.app.picasso

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation that rounds the corners chosen by cornerType with radius px and leaves a
 * transparent margin of margin px around the image.
 */
class RoundCornerTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : Transformation {

    enum class CornerType {
        ALL
    }

    /**
     * Includes every constructor argument, so Coil caches each radius, margin and corner choice
     * separately.
     */
    override val cacheKey: String = "${RoundCornerTransformation::class.java.name}-$radius-$margin-$cornerType"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // CLAMP with no shader matrix keeps the image at its own coordinates, so the inset
            // shape shows the matching part of the picture, not a shrunken copy.
            shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // For example, a 200x100 input with margin 10 gives the rectangle from 10,10 to 190,90.
        val rect = RectF(
            margin.toFloat(), margin.toFloat(),
            (input.width - margin).toFloat(), (input.height - margin).toFloat()
        )
        when (cornerType) {
            CornerType.ALL -> Canvas(output).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        }
        return output
    }
}
