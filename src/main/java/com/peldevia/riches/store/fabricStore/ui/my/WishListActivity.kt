/*
 * Shows the wish list as two tabs, one per title, each backed by a WishListFragment given that
 * tab's type number. initData builds the tabs and pages and binds them through the pager adapter.
 * It then replaces each tab with a custom title view. The listener from initListener restyles
 * those views as the selection moves: the selected tab becomes large and blue, the others small
 * and grey.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.WishListFragment
import kotlinx.android.synthetic.main.activity_wish_list.*

//收藏页面
class WishListActivity : SimpleBaseActivity() {
    var mTitleList: Array<String>? = null

    var list_fragment: ArrayList<Fragment> = arrayListOf()
    var addressPagerAdapter: AddressPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wish_list
    }

    override fun initView() {
        iv_back.setOnClickListener {
            onBack()
        }
    }

    override fun initData() {
        mTitleList = arrayOf(
            getString(R.string.txt_cloth),
            getString(R.string.txt_processing_and_customization)
        )
        // One tab and one page per title: fabric (type 1), processing (type 2).
        for (index in mTitleList!!.indices) {
            tab_layout_wish_list.addTab(tab_layout_wish_list.newTab().setText("Tab"))
            list_fragment.add(WishListFragment(index + 1))
        }
        addressPagerAdapter = AddressPagerAdapter(supportFragmentManager, list_fragment, mTitleList)
        // Setting the offscreen limit to the page count keeps every page alive, so switching tabs
        // does not rebuild either fragment.
        vp_wish_list.setOffscreenPageLimit(list_fragment.size)
        vp_wish_list.setAdapter(addressPagerAdapter)
        vp_wish_list.setCurrentItem(0)
        // setupWithViewPager rebuilds the tabs from the adapter, so the placeholder "Tab" texts
        // are dropped. The custom views must therefore be set after this call, which setupTabIcons
        // does next.
        tab_layout_wish_list.setupWithViewPager(vp_wish_list)
        setupTabIcons()
    }

    override fun initListener() {
        tab_layout_wish_list.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabNormal(tab)
            }

            // A reselected tab already has the selected style, so nothing needs to change.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupTabIcons() {
        for (index in mTitleList!!.indices) {
            tab_layout_wish_list.getTabAt(index)!!.setCustomView(getTabView(index))

        }
    }

    private fun getTabView(index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_message_tab, null)
        val tv_title = view.findViewById<TextView>(R.id.tv_message_tab)
        tv_title.setText(mTitleList!![index])
        // Tab 0 starts in the selected style because the pager opens on page 0. All other tabs
        // start in the normal style.
        if (index != 0) {
            tv_title.setTextSize(12f)
            tv_title.setTextColor(resources.getColor(R.color.color_919191))
        } else {
            tv_title.setTextSize(16f)
            tv_title.setTextColor(resources.getColor(R.color.color_3E6DC1))
        }

        return view
    }

    private fun changeTabSelect(tab: TabLayout.Tab) {
        // A tab with no custom view is left as it is.
        val view: View? = tab.customView
        if (view != null) {
            val tv_tab_title = view.findViewById<TextView>(R.id.tv_message_tab)
            tv_tab_title.setTextSize(16f)
            tv_tab_title.setTextColor(resources.getColor(R.color.color_3E6DC1))
        }
    }

    private fun changeTabNormal(tab: TabLayout.Tab) {
        // Mirrors changeTabSelect with the small grey style, so the two calls together keep
        // exactly one tab highlighted.
        val view: View? = tab.customView
        if (view != null) {
            val tv_tab_title = view.findViewById<TextView>(R.id.tv_message_tab)
            tv_tab_title.setTextSize(12f)
            tv_tab_title.setTextColor(resources.getColor(R.color.color_919191))
        }
    }
}
