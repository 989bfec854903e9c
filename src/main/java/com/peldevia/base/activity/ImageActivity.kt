/*
 * Full-screen image viewer: it reads an ImageItem passed as the activity parameter, loads it into
 * a PhotoView with Coil, and closes on a confirmed single tap.
 */
package com.peldevia.base.activity

import android.view.GestureDetector
import android.view.MotionEvent
import coil.load
import coil.size.ViewSizeResolver
import com.app.baseProduct.R
import com.peldevia.base.been.ImageItem
import uk.co.senab.photoview.PhotoView

class ImageActivity:SimpleBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_image
    }

    override fun initView() {
        // The nullable cast accepts a missing parameter but throws ClassCastException for a
        // parameter of another type.
        val imageItem=getParam<Any?>() as ImageItem?
        val imageView = findViewById<PhotoView>(R.id.iv_image)

        // 优先加载原图地址，为空时加载普通地址
        imageView.load(if (imageItem?.full_url.isNullOrEmpty()) imageItem?.url  else imageItem?.full_url) {
            placeholder(R.drawable.img_product_default)
            error(R.drawable.img_product_default)
            crossfade(true)
            // Decodes at the view's measured size rather than at the source size.
            size(ViewSizeResolver(imageView))
        }

        findViewById<PhotoView>(R.id.iv_image).setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener{
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                return false
            }

            // Runs only when a tap is not followed by a second one, so a double tap does not close
            // the viewer.
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                finish()
                return true
            }


        })

    }



}
