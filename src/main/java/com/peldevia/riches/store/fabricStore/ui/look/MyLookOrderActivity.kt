/*
 * Shows the user's look orders as tabbed pages. The view model's order-title stream supplies tab
 * titles and status keys, and each entry becomes a tab plus a LookOrderFragment filtered by that
 * key. The tab bar is bound to the view pager through an AddressPagerAdapter, and the launch
 * parameter picks the page that opens first. A later "orderTab" event on LiveEventBus switches the
 * page by index, while toolbar buttons open search with a fixed form or a history web page.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.OrderTab
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.WebViewForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.activity.WebActivity
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import com.peldevia.riches.store.fabricStore.ui.look.fragmengt.LookOrderFragment

class MyLookOrderActivity : SimpleBaseActivity() {
    override fun initView() {
        setToolbar(findViewById(R.id.toolbar))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<View>(R.id.toolbar), true)
            statusBarDarkFont(true)
            navigationBarEnable(false)
        }.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    /**
     * Scoped to this activity and also handed to the base class through getViewModel.
     */
    private val processOrderViewModel by viewModels<ProcessOrderViewModel>()
    override fun getViewModel() = processOrderViewModel
    /**
     * Pager fragments in tab order, filled inside the title observer below.
     */
    private val mFragment = mutableListOf<Fragment>()
    private var addressPagerAdapter: AddressPagerAdapter? = null
    var list = mutableListOf<OrderTab>()
    override fun initData() {
        findViewById<ImageView>(R.id.iv_right).clickWithTrigger {
            val form = SearchForm()
            form.type = 4
            form.goods_type = 12
            form.status = 0
            goTo(SearchActivity::class.java, form)
        }
        // The shared layout holds two tab bars; this screen hides the general one and shows the
        // look-specific one.
        findViewById<TabLayout>(R.id.tab_layout_my_order).setGone()
        findViewById<TabLayout>(R.id.tab_layout_my_order_look).setVisibility()
        processOrderViewModel.onOrderTitle(2).observe(this, Observer {
            findViewById<TabLayout>(R.id.tab_layout_my_order_look).removeAllTabs()
            val titleList = mutableListOf<String>()
            list.clear()
            list = it.toMutableList()
            // The launch parameter must be an IndexParam, or this cast throws.
            val param = getParam<Any?>() as IndexParam
            var status = 0
            // Picks the start page: with keys [0, 1, 3] and param.status 3, status becomes 2. A
            // param.status of 0, or no matching key, leaves the first page.
            it.forEachIndexed { across, s ->
                val form = SearchForm()
                form.status = s.key
                mFragment.add(LookOrderFragment(form))
                findViewById<TabLayout>(R.id.tab_layout_my_order_look).addTab(
                    findViewById<TabLayout>(R.id.tab_layout_my_order_look).newTab().setText(s.name)
                )
                titleList.add(s.name ?: "")
                if (param.status==0){
                    status = 0
                }else{
                    if (s.key==param.status){
                        status = across
                    }
                }

            }
            val addressTittle = titleList.toTypedArray()
            addressPagerAdapter = AddressPagerAdapter(
                supportFragmentManager, mFragment, addressTittle
            )
            findViewById<ViewPager>(R.id.vp_my_order).adapter = addressPagerAdapter
            // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the adapter
            // must be set before this call.
            findViewById<TabLayout>(R.id.tab_layout_my_order_look).setupWithViewPager(
                findViewById<ViewPager>(
                    R.id.vp_my_order
                )
            )
            // Runs after binding so the matching tab is selected along with the page.
            findViewById<ViewPager>(R.id.vp_my_order).setCurrentItem(status)
        })
        LiveEventBus.get<Any>("orderTab").observe(this) { s ->
            findViewById<ViewPager>(R.id.vp_my_order)?.apply {
                // The payload is read as a page index through its text, so a non-numeric payload
                // throws.
                currentItem = s.toString().toInt()
            }
        }
        findViewById<LinearLayout>(R.id.ll_history).clickWithTrigger {
            val form = WebViewForm()
            form.url="http://store.example/webview/#/mobile-cus-order-list"
            goTo(WebActivity::class.java,form)
        }

    }
}
