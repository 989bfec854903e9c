/*
 * Shows one image, given by URL, in a dialog that closes when its root layout is tapped. Callers
 * take the shared instance from getInstance, pass the URL through the chainable setImage (kept
 * with setParam), then show it; initView reads the URL back with getParam and has Coil load it.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.ImageView
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.riches.store.R

class ImageDialog private constructor() : SimpleDialogFragment() {
    fun setImage(url: String): ImageDialog {
        setParam(url)
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.look_fragment_image
    }

    override fun initView() {
        // Becomes null if no URL was set.
        val any = getParam<Any?>() as String?
        val imageView = requireView().findViewById<ImageView>(R.id.iv_icon)
        val imageLoader = Coil.imageLoader( imageView.context)
        val request = ImageRequest.Builder( imageView.context)
            .data(any)
            .target(imageView)
            .placeholder(R.drawable.img_product_default)
            .size(ViewSizeResolver(imageView))
            .build()
        imageLoader.enqueue(request)
        // Dismissing this way avoids an exception if state was already saved.
        requireView().findViewById<RelativeLayout>(R.id.rl_main).setOnClickListener {dismissAllowingStateLoss()}
    }

    companion object {
        @Volatile
        private var mInstance: ImageDialog? = null
        /**
         * One instance is created lazily and then reused, so the URL set last is the one shown.
         */
        fun getInstance(): ImageDialog {
            if (mInstance == null) {
                mInstance = ImageDialog()
            }
            return mInstance!!
        }
    }
}
