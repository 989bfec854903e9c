/*
 * Displays the about screen, with a toolbar placed under the status bar and a title area drawn on
 * a rounded bitmap background. The immersion bar treats the toolbar as the title bar and leaves
 * system window fitting off. initView decodes the background image once, wraps it in
 * FlexibleRoundedDrawable and installs the toolbar.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.util.FlexibleRoundedDrawable
import com.peldevia.riches.store.R

class AboutUsActivity : SimpleBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_abount_us
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val titleBar = ImmersionBar.with(this)
        titleBar.titleBar(findViewById<Toolbar>(R.id.toolbar), true)
        titleBar.fitsSystemWindows(false)
        titleBar.init()
    }

    override fun initView() {
        val view = findViewById<RelativeLayout>(R.id.rl_about_title)
        val backBitmap =
            BitmapFactory.decodeResource(
                resources, R.drawable.img_integral_exchange_bg
            )
        // The corner constants are bit flags joined with or, so one drawable selects the
        // bottom-left and bottom-right corners together.
        val roundedDrawable = FlexibleRoundedDrawable(
            backBitmap, 30,
            FlexibleRoundedDrawable.CORNER_BOTTOM_LEFT or FlexibleRoundedDrawable.CORNER_BOTTOM_RIGHT
        )
        view.background = roundedDrawable
        setToolbar(findViewById(R.id.toolbar))
        findViewById<ImageView>(R.id.iv_share).clickWithTrigger {
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
