/*
 * Shows one image full screen. It reads an ImageItem from the activity parameter and loads its url
 * into a PhotoView, with a default product placeholder. The screen closes when the user makes a
 * confirmed single tap.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.view.GestureDetector
import android.view.MotionEvent
import com.app.controller.impl.ImageControllerImpl
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.ImageItem
import com.peldevia.riches.store.R
import uk.co.senab.photoview.PhotoView

class ImageActivity : SimpleBaseActivity() {

    override fun initView() {
        // The cast throws unless getParam() returns a non-null ImageItem.
        var param = getParam() as ImageItem
        ImageControllerImpl.getInstance().displayImage(param.url, findViewById<PhotoView>(R.id.iv_image), true, R.drawable.img_product_default)
        findViewById<PhotoView>(R.id.iv_image).setOnDoubleTapListener(object:GestureDetector.OnDoubleTapListener{
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                finish()
                return true
            }

            // Returning true marks the double tap as handled without doing anything.
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                return false
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image
    }
}
