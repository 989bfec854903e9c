/*
 * Shows group-buying orders as tabs over a ViewPager, with one MyOrderFragment per status list
 * delivered by the view model for argument 3. initView swaps which of the two tab layouts is
 * visible. initData observes that list, builds the fragments and titles, attaches the pager
 * adapter and selects the tab that matches the incoming IndexParam status. An "orderTab" bus event
 * can later switch pages by index, and the right-hand icon opens search with group-buying filters.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.SearchForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import com.peldevia.riches.store.fabricStore.ui.fragment.MyOrderFragment

/**
 * Group-buying order list page: one [MyOrderFragment] tab per order status.
 */
class MyGroupOrderActivity : SimpleBaseActivity() {
    private var addressPagerAdapter: AddressPagerAdapter? = null
    private val mFragment: MutableList<Fragment> = ArrayList()
    private val mTitleList = ArrayList<String>()
    val viewModel: ProcessOrderViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_my_order

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(findViewById<Toolbar>(R.id.toolbar), true)
            .statusBarDarkFont(true)
            .navigationBarEnable(false)
            .init()
    }

    override fun initView() {
        val mtToolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(mtToolbar)
        findViewById<ImageView>(R.id.iv_history).setVisibility(false)
        findViewById<TextView>(R.id.tv_title).text = "拼团订单"
        // Only the second tab layout is used on this page; the pager is bound to it further down.
        findViewById<TabLayout>(R.id.tab_layout_my_order).setGone()
        findViewById<TabLayout>(R.id.tab_layout_my_order_look).setVisibility()
    }

    override fun initData() {
        // The event payload is read as a page index through toString().toInt(), so a payload that
        // is not an integer string throws NumberFormatException.
        LiveEventBus.get<Any>("orderTab").observe(
            this,
            androidx.lifecycle.Observer<Any> { o: Any? ->
                o?.let { findViewById<ViewPager>(R.id.vp_my_order).setCurrentItem(o.toString().toInt()) }
            },
        )

        viewModel.onOrderTitle(3).observe(this) { list ->
            findViewById<TabLayout>(R.id.tab_layout_my_order_look).removeAllTabs()
            mTitleList.clear()

            val param = getParam<IndexParam>()
            var currentIndex = 0
            list.forEachIndexed { index, orderTab ->
                val form = SearchForm(1)
                form.status = orderTab.key
                mFragment.add(MyOrderFragment(form))

                findViewById<TabLayout>(R.id.tab_layout_my_order_look).addTab(
                    findViewById<TabLayout>(R.id.tab_layout_my_order_look).newTab().setText(orderTab.name)
                )
                mTitleList.add(orderTab.name)
                // Status 0 keeps the first tab. Otherwise the tab whose key equals the status is
                // chosen, and the last match wins. With keys [0, 1, 2] and status 2, currentIndex
                // becomes 2. With no match it stays 0.
                if (param.status == 0) {
                    currentIndex = 0
                } else if (orderTab.key == param.status) {
                    currentIndex = index
                }
            }

            // Each fragment and its title were added in the same loop step, so position i in both
            // lists names the same tab.
            addressPagerAdapter = AddressPagerAdapter(
                supportFragmentManager,
                mFragment,
                mTitleList.toTypedArray(),
            )
            findViewById<ViewPager>(R.id.vp_my_order).adapter = addressPagerAdapter
            findViewById<TabLayout>(R.id.tab_layout_my_order_look)
                .setupWithViewPager(findViewById<ViewPager>(R.id.vp_my_order))
            // The page is chosen only after the adapter is set and the tabs are bound, so the
            // selected tab and the visible page agree.
            findViewById<ViewPager>(R.id.vp_my_order).setCurrentItem(currentIndex)
        }

        findViewById<ImageView>(R.id.iv_right).setVisibility()
        findViewById<ImageView>(R.id.iv_right).clickWithTrigger {
            // A new SearchForm is built on each click, so no filter state carries over between
            // searches.
            val param = SearchForm()
            param.type = 4
            param.goods_type = 13
            param.status = 0
            param.is_group_buying = 1
            goTo(SearchActivity::class.java, param)
        }
    }
}
