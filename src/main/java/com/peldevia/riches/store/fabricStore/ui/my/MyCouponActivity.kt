/*
 * Shows the user's coupons on three swipeable pages, each a CouponListFragment, under a tab strip
 * whose tabs use inflated title views that fade and scale as the selection moves. initData fills
 * the title list and builds the tabs, fragments and pager, then swaps in the custom tab views. The
 * listener from initListener animates the tab being left and the tab being entered. mTitleList
 * feeds both the pager titles and the custom tab text, so its order must match listFragment's
 * order.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.CouponListFragment
import kotlinx.android.synthetic.main.activity_my_coupon.*

/**
 *  我的优惠券
 */
class MyCouponActivity : SimpleBaseActivity() {

    override fun initView() {
        setTitle(R.string.txt_my_coupon)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.white)
            init()
        }
    }

    private fun initTabLayout() {
        mTitleList.add(getResString(R.string.txt_not_used))
        mTitleList.add(getResString(R.string.txt_already_used))
        mTitleList.add(getResString(R.string.txt_expired))
        val t = mTitleList.size
        for (i in 0 until t) {
            tab_layout_my_coupon.addTab(tab_layout_my_coupon.newTab().setText("Tab"))
        }
        // Pages pair with titles by index: "not used" gets argument 1, "already used" 0 and
        // "expired" 2, so the arguments are not in list order.
        listFragment.add(CouponListFragment(1))
        listFragment.add(CouponListFragment(0))
        listFragment.add(CouponListFragment(2))
        addressPagerAdapter = AddressPagerAdapter(
            supportFragmentManager, listFragment, mTitleList.toTypedArray()
        )
        // With three pages, a limit of three keeps every page's fragment alive while swiping.
        vp_my_coupon.offscreenPageLimit = listFragment.size
        vp_my_coupon.adapter = addressPagerAdapter;
        vp_my_coupon.currentItem = 0
        tab_layout_my_coupon.setupWithViewPager(vp_my_coupon)
        // This must follow setupWithViewPager, which creates the tabs that getTabAt reads.
        setupTabIcons()
    }

    /**
     * 设置Tab view
     */
    private fun setupTabIcons() {
        for (t in 0 until mTitleList.size) {
            val tab = tab_layout_my_coupon.getTabAt(t)
            // getTabAt yields null for an index with no tab, and the ?. then skips that index.
            tab?.customView = getTabView(t)
        }
    }

    private fun getTabView(position: Int): View {
        val v = LayoutInflater.from(this).inflate(R.layout.item_my_coupon_tab, null)
        val tvTab = v.findViewById(R.id.tv_tab_title_01) as TextView

        tvTab.text = mTitleList[position]
        // Tabs not selected start half transparent at normal size, while the first tab starts
        // enlarged.
        if (position != 0) {
            v.alpha = 0.5f
        } else {
            //第一个默认被选中
            v.scaleX = 1.2f
            v.scaleY = 1.2f
        }
        return v
    }

    override fun initData() {
        tv_button.setText(R.string.txt_go_coupon)
        tv_button.clickWithTrigger {
            goTo(CouponReceiveActivity::class.java)
        }
        initTabLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_coupon
    }

    override fun initListener() {
        tab_layout_my_coupon.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Tapping the current tab leaves its look unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabNormal(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelect(tab)
            }
        })
    }

    private fun changeTabSelect(tab: TabLayout.Tab) {
        val customView = tab.customView
        // The empty property name means the animator is used only for its value, read in the
        // update listener; each run restarts from 1.0 whatever the tab's current scale.
        val animator = ObjectAnimator.ofFloat(customView, "", 1.0f, 1.2f).setDuration(200)
        animator.start()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // At value 1.1 the tab has alpha 0.5 + 0.1 * 5 = 1.0 and scale 1.1.
            customView?.alpha = 0.5f + (value - 1.0f) * 5
            customView?.scaleX = value
            customView?.scaleY = value
        }

    }

    private fun changeTabNormal(tab: TabLayout.Tab) {
        val customView = tab.customView
        val animator = ObjectAnimator.ofFloat(customView, "", 1.0f, 0.9f).setDuration(200)
        animator.start()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // At the end value 0.9 the tab has alpha 1.0 - 0.1 * 2.5 = 0.75 and scale 0.9.
            customView?.alpha = 1.0f - (1.0f - value) * 2.5f
            customView?.scaleX = value
            customView?.scaleY = value
        }
    }

    // Holds the tab titles in page order, read by the pager adapter and by getTabView.
    private val mTitleList = ArrayList<String>()
    private var listFragment = ArrayList<Fragment>()
    private var addressPagerAdapter: AddressPagerAdapter? = null

}
