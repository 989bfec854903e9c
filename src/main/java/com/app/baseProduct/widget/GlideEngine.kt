/*
 * Implements the photo picker's ImageEngine with Coil requests. All three load methods enqueue the
 * same request: the uri as data, the ImageView as target, and a size taken from that view. A GIF
 * therefore loads through whatever decoders the default image loader has. The passed context is
 * ignored in favour of imageView.context, and getCacheBitmap always returns null. The private
 * constructor means that instances come only from the companion's instance property, which creates
 * a single one lazily.
 */
package com.app.baseProduct.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * 基于Coil 的图片加载引擎
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * The request is enqueued and returns at once; the image is set on the view later, at the size
     * that ViewSizeResolver reads from it.
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(uri).target(imageView)
            .size(ViewSizeResolver(imageView))
            .build())
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(gifUri).target(imageView)
            .size(ViewSizeResolver(imageView))
            .build())
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(gifUri).target(imageView)
            .size(ViewSizeResolver(imageView))
            .build())
    }

    override fun getCacheBitmap(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap? {
        // 这里不做获取缓存操作
        return null
    }

    companion object {

        private var engine: GlideEngine? = null

        /**
         * 单例模式
         */
        val instance: GlideEngine?
            get() {
                // The outer check skips the lock once the engine exists, and the inner check stops
                // two threads that both saw null from each making an engine.
                if (null == engine) {
                    synchronized(GlideEngine::class.java) {
                        if (null == engine) {
                            engine = GlideEngine()
                        }
                    }
                }
                return engine
            }
    }
}
