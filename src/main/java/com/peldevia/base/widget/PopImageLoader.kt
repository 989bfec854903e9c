/*
 * Loads images for the XPopup large-image preview with Coil. Each item is cast to ImageItem, and
 * its full_url is shown when non-empty, otherwise its url. Both paths use a crossfade and the
 * img_product_default drawable as placeholder and error image, sized to the target view.
 */
package com.peldevia.base.widget

import android.content.Context
import android.widget.ImageView

import coil.load
import coil.size.ViewSizeResolver

import com.app.baseProduct.R
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.peldevia.base.been.ImageItem

import java.io.File

/**
 * XPopup 大图预览的图片加载器,优先加载 full_url,为空时加载 url
 */

class PopImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        // Any item that is not an ImageItem throws ClassCastException here.
        val imageItem = uri as ImageItem
        imageItem.full_url.let {
            if (it.isNullOrEmpty()) {
                imageView.load(imageItem.url) {
                    crossfade(true)
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    // Decodes at the ImageView's measured size rather than the full source size.
                    size(ViewSizeResolver(imageView))
                }
            } else {
                imageView.load(imageItem.full_url) {
                    crossfade(true)
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    size(ViewSizeResolver(imageView))
                }
            }
        }
    }

    /**
     * Returns null for every item, so no local file is provided.
     */
    override fun getImageFile(context: Context, uri: Any): File? {
        return null
    }
}
