/*
 * Shows a three-page onboarding pager over full-screen, notch-extended content. Each page's image,
 * captions and dot indicator are chosen by adapter position rather than by the bound item. Tapping
 * the next or start button on any page calls next(), which writes a value under "guidePage", opens
 * FabricStoreActivity and closes this screen.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.view.GestureDetector
import com.app.baseProduct.util.SPManager
import com.gyf.immersionbar.ImmersionBar
import com.smarx.notchlib.NotchScreenManager
import com.peldevia.base.adapter.BaseBindingAdapter
import com.peldevia.base.base.BaseBindingActivity
import com.peldevia.base.ext.BindingBaseViewHolder
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.ActivityGuidePageBinding
import com.peldevia.riches.store.databinding.VpItemPageBinding

class GuidePageActivity : BaseBindingActivity<ActivityGuidePageBinding>() {

    /**
     * Turns off fitsSystemWindows so the pages draw under the status bar instead of being padded
     * below it.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this@GuidePageActivity).fitsSystemWindows(false).init()
    }

    /**
     * One drawable per page; the list size sets how many pages the pager has.
     */
    val data = arrayListOf(
            R.mipmap.icon_one, R.mipmap.icon_two, R.mipmap.icon_three
    )
    var index = 0
    var mGestureDetector: GestureDetector? = null

    override fun initView() {
        // Lets the layout extend into the display cutout, matching the edge-to-edge bar setup
        // above.
        NotchScreenManager.getInstance().setDisplayInNotch(this)

        val pageAdapter = PageAdapter()
        binding.vp.adapter = pageAdapter
        pageAdapter.setNewData(data)
    }

    inner class PageAdapter : BaseBindingAdapter<Int, VpItemPageBinding>() {

        override fun convert(helper: BindingBaseViewHolder<VpItemPageBinding>, item: Int) {
            val binding = helper.binding
            // Both buttons leave the guide at once, so "next" on the first page skips the
            // remaining pages too.
            binding.tvNext.clickWithTrigger { next() }
            binding.tvStart.clickWithTrigger { next() }
            // Branches on position, not item; a position above 2 matches no branch and gets only
            // the click listeners.
            when (helper.adapterPosition) {
                0 -> {
                    binding.llV.setVisibility(true)
                    binding.tvStart.setVisibility(false)
                    binding.ivImage.setImageResource(R.mipmap.icon_one)
                    // The three dots act as a page indicator: the current page's dot is black, the
                    // others use the other round shape.
                    binding.v1.setBackgroundResource((R.drawable.shape_round_black))
                    binding.v2.setBackgroundResource(R.drawable.shape_round_ba)
                    binding.v3.setBackgroundResource(R.drawable.shape_round_ba)
                    binding.tvName.text = "IMPORTED FABRIC"
                    binding.tvValue.text = "进口现货面料"
                }

                1 -> {
                    binding.ivImage.setImageResource(R.mipmap.icon_two)
                    binding.llV.setVisibility(true)
                    binding.tvStart.setVisibility(false)
                    binding.v1.setBackgroundResource((R.drawable.shape_round_ba))
                    binding.v2.setBackgroundResource(R.drawable.shape_round_black)
                    binding.v3.setBackgroundResource(R.drawable.shape_round_ba)
                    binding.tvName.text = "VISUALIZATION"
                    binding.tvValue.text = "操作简单可视"
                }

                2 -> {
                    binding.ivImage.setImageResource(R.mipmap.icon_three)
                    // The last page hides the dot row and shows only the start button.
                    binding.llV.setVisibility(false)
                    binding.tvName.text = "WHOLE PROCESS"
                    binding.tvValue.text = "全流程可追踪"
                    binding.tvStart.setVisibility()

                }
            }

        }
    }


    // Marks the guide as shown and moves on to the main screen
    fun next() {
        SPManager.getInstance().putInt("guidePage", 22)
        goTo(FabricStoreActivity::class.java)
        // Finishing removes the guide from the back stack, so Back from the store screen does not
        // return here.
        finish()
    }

}
