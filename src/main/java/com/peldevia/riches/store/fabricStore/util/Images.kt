/*
 * These extension functions load a URL into an ImageView through Coil's shared image loader, each
 * enqueueing an asynchronous request that targets the view itself. They differ only in
 * transformation, fallback drawable and sizing. Product images get rounded corners, photos a
 * circle crop with the avatar default, and banners no transformation. A null or failing URL shows
 * the same drawable as the placeholder.
 */
package com.peldevia.riches.store.fabricStore.util

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.peldevia.base.ext.dpF
import com.peldevia.riches.store.R

//加载商品图片（圆角）
fun ImageView.loadProduct(url: String?) {
    Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).target(this).apply {
                transformations(
                        RoundedCornersTransformation(dpF(6f))
                )
                placeholder(R.drawable.img_product_default)
                error(R.drawable.img_product_default)
                crossfade(true)
            }.build()
    )
}
//加载图片
fun ImageView.loadPhoto(url: String?) {
    Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).target(this).apply {
                transformations(
                        CircleCropTransformation()
                )
                placeholder(R.drawable.img_avatar_default)
                error(R.drawable.img_avatar_default)
                crossfade(true)
                // Sizes decoding to the view's own dimensions, which Coil waits for until the view
                // has been laid out.
                size(ViewSizeResolver(this@loadPhoto))
            }.build()
    )
}
//加载banner图片
fun ImageView.loadBanner(url: String?) {
    Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).target(this).apply {
                placeholder(R.drawable.img_bannar_defualt)
                error(R.drawable.img_bannar_defualt)
                crossfade(true)
                size(ViewSizeResolver(this@loadBanner))
            }.build()
    )
}
