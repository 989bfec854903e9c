/*
 * Shows the user's orders as tabs over a ViewPager, with one MyOrderFragment per order status. The
 * tab list comes from the view model's onOrderTitle(1) LiveData. Each emission rebuilds the titles
 * and the pager adapter, then selects the tab whose key matches the status passed in as
 * IndexParam. A later "orderTab" bus event can switch the page by index, and the header buttons
 * open search or a web order history.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.base.BaseBindingActivity
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.OrderTab
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.WebViewForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.databinding.ActivityMyOrderBinding
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.activity.WebActivity
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import com.peldevia.riches.store.fabricStore.ui.fragment.MyOrderFragment

class MyOrderActivity :
    BaseBindingActivity<ActivityMyOrderBinding>() {
    /**
     * Holds one fragment per tab, in the same order as mTitleList and the tabs, so each position
     * maps to one status.
     */
    private val mFragment: MutableList<Fragment> =
        ArrayList()
    private val mTitleList = ArrayList<String>()
    val viewModel by viewModels<ProcessOrderViewModel>()
    var list: MutableList<OrderTab> = ArrayList()

    var addressPagerAdapter: AddressPagerAdapter? = null
    override fun initView() {
        val toolbar = binding.toolbar
        setToolbar(toolbar)
    }

    override fun initData() {
        // The payload's string form must parse as an Int page index, so a payload of 2 selects the
        // third page. A null payload is ignored.
        LiveEventBus.get<Any>("orderTab").observe(this, { s: Any? ->
            if (s != null) {
                binding?.vpMyOrder?.setCurrentItem(s.toString().toInt())
            }
        })
        // Each emission clears the tabs, titles and list, then rebuilds them from the new OrderTab
        // list.
        viewModel.onOrderTitle(1).observe(this) {
            binding?.tabLayoutMyOrder?.removeAllTabs()
            mTitleList.clear()
            list.clear()
            list = it.toMutableList()
            val param = getParam<IndexParam>()
            var index = 0
            // Each tab gets its own SearchForm whose status is that tab's key, and temple is the
            // tab's position.
            it.forEachIndexed { temple, item ->
                SearchForm().apply {
                    status = item.key
                    mFragment.add(
                        MyOrderFragment(this)
                    )
                    binding?.tabLayoutMyOrder?.addTab(
                        binding.tabLayoutMyOrder.newTab().setText(item.name)
                    )
                    mTitleList.add(item.name)
                    // A requested status of 0 keeps the first tab. Otherwise the tab whose key
                    // equals it is chosen, so keys [0,1,2,3] with status 2 give index 2. With no
                    // match, the index stays 0.
                    if(param.status==0){
                        index=0

                    }else if(item.key==param.status){
                        index=temple
                    }
                }
            }

            addressPagerAdapter = AddressPagerAdapter(
                supportFragmentManager, mFragment,
                mTitleList.toTypedArray()
            )
            binding?.vpMyOrder?.adapter = addressPagerAdapter

            // Links the tabs to the pager so that selecting either one moves the other.
            binding?.tabLayoutMyOrder?.setupWithViewPager(binding?.vpMyOrder)
            // This runs after the adapter is attached, so the chosen index refers to an existing
            // page.
            binding?.vpMyOrder?.currentItem = index

        }
        // Opens SearchActivity with a preset SearchForm of fixed filter values.
        binding?.ivRight?.clickWithTrigger {
            goTo(
                SearchActivity::class.java, SearchForm().apply {
                    type = 4
                    goods_type = 11
                    status = 0
                    is_group_buying = 0
                }
            )
        }
        binding?.llHistory?.clickWithTrigger {
            goTo(
                WebActivity::class.java, WebViewForm().apply {
                    url = "http://shop.example/webview/#/mobile-order-list"
                }
            )
        }
    }
}
