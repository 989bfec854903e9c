/*
 * Wraps Coil for the app's image loading: each display method loads into an ImageView through
 * Coil's load extension with its own options, and report turns Coil's success and error events
 * into the Boolean callback. Blurring uses a box blur on a copied pixel array, reached from
 * displayImage through the private BlurTransformation. loadBitmap builds requests from the
 * RuntimeData context, either enqueued with a target callback or executed while blocking, with
 * hardware bitmaps turned off so the bitmap's pixels can be read.
 */
package com.app.controller.impl

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import com.app.controller.IImageController
import com.app.model.RuntimeData
import com.app.model.net.RequestDataCallback
import com.app.picasso.RoundCornerTransformation
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * IImageController on Coil. Callbacks get true when the image was shown and false when it failed.
 */
class ImageControllerImpl private constructor() : IImageController {

    companion object {
        /**
         * Built on the first getInstance call and shared after that.
         */
        private val single by lazy { ImageControllerImpl() }

        @JvmStatic
        fun getInstance(): ImageControllerImpl = single

        /**
         * Box radius in pixels handed to BlurTransformation.
         */
        private const val BLUR_RADIUS = 8
    }

    override fun displayImage(url: String?, imageView: ImageView, blur: Boolean) {
        imageView.load(url) {
            // The transformation's cache key makes the blurred image a different cache entry from
            // the plain one.
            if (blur) transformations(BlurTransformation(BLUR_RADIUS))
        }
    }

    /**
     * [displayImage] with drawableid as placeholder and error image, without a callback.
     */
    fun displayImage(url: String?, imageView: ImageView, first: Boolean, drawableid: Int) {
        // A null callback makes report attach no listener.
        displayImage(url, imageView, first, drawableid, null)
    }

    /**
     * first cross-fades the image in; drawableid is shown while loading and on failure.
     */
    override fun displayImage(
        url: String?, imageView: ImageView, first: Boolean, drawableid: Int,
        callback: RequestDataCallback<Boolean>?
    ) {
        imageView.load(url) {
            crossfade(first)
            placeholder(drawableid)
            error(drawableid)
            report(callback)
        }
    }

    override fun displayImage(url: String?, imageView: ImageView, first: Boolean, callback: RequestDataCallback<Boolean>?) {
        imageView.load(url) {
            crossfade(first)
            report(callback)
        }
    }

    override fun displayImageRoundCorner(
        url: String?, imageView: ImageView, radius: Int,
        cornertype: RoundCornerTransformation.CornerType, margin: Int, callback: RequestDataCallback<Boolean>?
    ) {
        imageView.load(url) {
            transformations(RoundCornerTransformation(radius, margin, cornertype))
            report(callback)
        }
    }

    /**
     * Centre-crops to weight x hight px, then rounds the corners.
     */
    override fun displayImageRoundCenterCrop(
        url: String?, imageView: ImageView, hight: Int, weight: Int, radius: Int,
        cornertype: RoundCornerTransformation.CornerType, margin: Int
    ) {
        imageView.load(url) {
            // Coil takes width first, so weight is the width and hight the height; example: hight
            // 100 and weight 200 ask for 200 x 100 px.
            size(weight, hight)
            scale(Scale.FILL)
            transformations(RoundCornerTransformation(radius, margin, cornertype))
        }
    }

    /**
     * As [displayImageRoundCenterCrop], with height and weight given as dimension resources.
     */
    override fun displayImageRoundCenterCropdip(
        url: String?, imageView: ImageView, height: Int, weight: Int, radius: Int,
        cornertype: RoundCornerTransformation.CornerType, margin: Int
    ) {
        val res = imageView.resources
        // The resource IDs become pixel sizes, passed in the callee's order of hight then weight.
        displayImageRoundCenterCrop(
            url, imageView, res.getDimensionPixelSize(height), res.getDimensionPixelSize(weight),
            radius, cornertype, margin
        )
    }

    override fun displayImageCompress(
        strIcon: String?, imageview: ImageView, width: Int, height: Int, callback: RequestDataCallback<Boolean>?
    ) {
        imageview.load(strIcon) {
            // Sets the decode size, not the size of the view.
            size(width, height)
            report(callback)
        }
    }

    override fun displayImageCircle(
        url: String?, imageView: ImageView, defaultDrawable: Int, callback: RequestDataCallback<Boolean>?
    ) {
        imageView.load(url) {
            placeholder(defaultDrawable)
            error(defaultDrawable)
            transformations(CircleCropTransformation())
            report(callback)
        }
    }

    /**
     * A copy of image blurred with a box blur of radius8 px (three passes, close to a Gaussian).
     */
    override fun blur(context: Context?, image: Bitmap, radius8: Int): Bitmap {
        val width = image.width
        val height = image.height
        // The source bitmap is only read: its ARGB ints are copied here, and the result is a new
        // ARGB_8888 bitmap.
        val pixels = IntArray(width * height)
        image.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Each round blurs rows from pixels into buffer and then columns back into pixels, so
        // after three rounds the result sits in pixels.
        repeat(3) {
            boxBlur(pixels, buffer, width, height, radius8, true)
            boxBlur(buffer, pixels, width, height, radius8, false)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    override fun loadBitmap(url: String?, callback: RequestDataCallback<Bitmap>?) {
        val context = RuntimeData.getInstance().context
        // Software bitmaps let callers read or change the pixels, as blur does with getPixels.
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .target(
                onSuccess = { callback?.dataCallback(it.toBitmap()) },
                onError = { callback?.dataCallback(null) }
            )
            .build()
        // Returns at once; the callback gets the bitmap, or null, later.
        context.imageLoader.enqueue(request)
    }

    /**
     * Blocks until the image is loaded; call it off the main thread. null when loading fails.
     */
    override fun loadBitmap(url: String?): Bitmap? {
        val context = RuntimeData.getInstance().context
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        // Blocks the calling thread until the request ends; a failed result is not a
        // SuccessResult, so it yields null.
        val result = runBlocking { context.imageLoader.execute(request) }
        return (result as? SuccessResult)?.drawable?.toBitmap()
    }

    override fun displayLocalImage(url: String?, imageView: ImageView) {
        // A path string is wrapped in a File so Coil reads it from disk.
        imageView.load(url?.let { File(it) })
    }

    override fun displayLocalImage(uri: Uri?, imageView: ImageView) {
        imageView.load(uri)
    }

    override fun displayLocalImageCircle(uri: Uri?, imageView: ImageView) {
        imageView.load(uri) { transformations(CircleCropTransformation()) }
    }

    override fun displayLocalImageCircle(url: String?, imageView: ImageView) {
        imageView.load(url?.let { File(it) }) { transformations(CircleCropTransformation()) }
    }

    /**
     * With no callback nothing is attached; a cancelled request calls neither branch, so the
     * callback hears nothing then.
     */
    private fun ImageRequest.Builder.report(callback: RequestDataCallback<Boolean>?) {
        if (callback != null) {
            listener(
                onError = { _, _ -> callback.dataCallback(false) },
                onSuccess = { _, _ -> callback.dataCallback(true) }
            )
        }
    }

    /**
     * One box blur pass along rows (horizontal) or columns, from src into dst.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        // One line is a row (horizontal) or a column; length is the number of pixels along it.
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            // Running per-channel sums over a window of 2 * radius + 1 samples.
            var a = 0; var r = 0; var g = 0; var b = 0
            fun at(i: Int): Int {
                // Clamping repeats the edge pixel: with radius 2 the first window reads p0, p0,
                // p0, p1, p2.
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) src[line * width + c] else src[c * width + line]
            }
            for (i in -radius..radius) {
                val p = at(i)
                a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until length) {
                val index = if (horizontal) line * width + i else i * width + line
                // Each sum of window samples divided by window is at most 255, so the channels do
                // not overlap when shifted back; ushr above keeps alpha unsigned.
                dst[index] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Slides the window one step: with radius 1, output i covers i-1 to i+1, so the
                // next output needs i+2 added and i-1 removed.
                val add = at(i + radius + 1)
                val remove = at(i - radius)
                a += (add ushr 24) - (remove ushr 24)
                r += ((add shr 16) and 0xff) - ((remove shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((remove shr 8) and 0xff)
                b += (add and 0xff) - (remove and 0xff)
            }
        }
    }

    private inner class BlurTransformation(private val radius: Int) : Transformation {
        /**
         * Includes the radius, so blurs of different radii are cached apart.
         */
        override val cacheKey: String = "${ImageControllerImpl::class.java.name}.blur-$radius"

        /**
         * Hands the input to blur with a null context; size plays no part.
         */
        override suspend fun transform(input: Bitmap, size: Size): Bitmap = blur(null, input, radius)
    }
}
