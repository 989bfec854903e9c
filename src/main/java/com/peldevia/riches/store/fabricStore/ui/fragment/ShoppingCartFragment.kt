/*
 * Hosts ShoppingCartClothFragment and ShoppingCartLookFragment in a ViewPager tied to a TabLayout
 * with custom tab labels. initView loads the titles and the optional back button, initData builds
 * the pager and tabs, and onVisible picks the starting tab from the store type. One manage button
 * serves both pages: pos tracks the current page, while select01 and select02 keep each page's
 * mode, so the label follows swipes and a click toggles only the current page's cart.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.api.UserApi
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import kotlinx.android.synthetic.main.fragment_shopping_cart.*

class ShoppingCartFragment : SimpleBaseFragment() {

    //购物车页面
    private val listFragment: MutableList<Fragment> = ArrayList()

    //分类标题
    private lateinit var mTitleList: Array<String>


    // Lazy single instances, so repeated initData calls reuse the same page fragments.
    private val shoppingCartClothFragment by lazy { ShoppingCartClothFragment() }
    private val shoppingFragment by lazy { ShoppingCartLookFragment() }

    // These hold the manage mode of page 0 and page 1. pos is the page shown, updated by
    // onPageSelected.
    var select01 = false
    var select02 = false
    var pos = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_shopping_cart
    }

    override fun initView() {
        //分类标题
        mTitleList = arrayOf(getString(R.string.txt_cloth), getString(R.string.txt_processing))
        (getParam<Any?>() as Boolean?)?.let {
            iv_back.setVisibility()
            iv_back.setOnClickListener {
                activity?.finish()
            }
        }
    }

    override fun initData() {
        tab_layout_shopping.addTab(tab_layout_shopping.newTab().setText(""))
        tab_layout_shopping.addTab(tab_layout_shopping.newTab().setText(""))


        // Cleared first so a second initData call does not append the two pages again.
        listFragment.clear()

        listFragment.add(shoppingCartClothFragment)
        listFragment.add(shoppingFragment)

        val pagerAdapter = AddressPagerAdapter(
            childFragmentManager,
            listFragment, mTitleList
        )
        // A limit equal to the page count (2) keeps both cart pages alive while switching.
        vp_shopping.offscreenPageLimit = listFragment.size
        vp_shopping.adapter = pagerAdapter
        vp_shopping.currentItem = 0
        vp_shopping.run {
            tab_layout_shopping.setupWithViewPager(this)
        }

        // Must run after setupWithViewPager, which rebuilds the tabs from the pager adapter, so
        // the custom views attach to the tabs that remain.
        setupTabIcons()
    }


    override fun onVisible() {
        super.onVisible()

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(toolbar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // The guard skips selection while no tabs exist. Store type below 2 opens page 0 and any
        // other opens page 1, and the pager follows the selected tab.
        if (tab_layout_shopping.tabCount > 0) {
            if (UserApi.storeType < 2) {
                val tabAt: TabLayout.Tab? = tab_layout_shopping.getTabAt(0)
                tabAt?.select()
            } else {
                val tabAt: TabLayout.Tab? = tab_layout_shopping.getTabAt(1)
                tabAt?.select()
            }
        }
    }

    override fun initListener() {
        tab_layout_shopping.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabNormal(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        vp_shopping?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                pos = position
                // Restores the label from the new page's own flag: page 0 reads select01, and
                // every other page reads select02.
                if (position == 0) {
                    if (!select01) {
                        tv_button.setText(R.string.text_manage)
                    } else {
                        tv_button.setText(R.string.txt_finish)
                    }
                } else {
                    if (!select02) {
                        tv_button.setText(R.string.text_manage)
                    } else {
                        tv_button.setText(R.string.txt_finish)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tv_button.setOnClickListener {
            // Toggles only the current page's flag and passes the new value to that page's
            // delCart. For example, on page 1 with select02 false, a click sets it true, shows the
            // finish label and calls shoppingFragment.delCart(true).
            if (pos == 0) {
                if (select01) {
                    select01 = false
                    tv_button.setText(R.string.text_manage)
                } else {
                    select01 = true
                    tv_button.setText(R.string.txt_finish)
                }
                shoppingCartClothFragment.delCart(select01)
            } else {
                if (select02) {
                    select02 = false
                    tv_button.setText(R.string.text_manage)
                } else {
                    select02 = true
                    tv_button.setText(R.string.txt_finish)
                }
                shoppingFragment.delCart(select02)
            }
        }
    }

    /*
     * 设置tabLayout
     */
    private fun setupTabIcons() {
        // Loops over the title count (2). getTabAt must return a tab for each index, or the !!
        // throws.
        var i = 0
        val count = mTitleList.size
        while (i < count) {
            val mTab = tab_layout_shopping!!.getTabAt(i)
            mTab!!.customView = getTabView(i)
            i++
        }
    }

    /*
     * 设置tabLayout的布局
     */
    private fun getTabView(postion: Int): View {
        val v = LayoutInflater.from(activity).inflate(R.layout.item_message_tab, null)
        val mTextView = v.findViewById<TextView>(R.id.tv_message_tab)
        mTextView.text = mTitleList[postion]
        // Page 0 starts in the selected style (16sp, color_3E6DC1) and the others in the normal
        // style (13sp, color_919191). This matches currentItem 0 and the styles that
        // changeTabSelect and changeTabNormal apply later.
        if (postion != 0) {
            mTextView.textSize = 13f
            mTextView.setTextColor(resources.getColor(R.color.color_919191))
        } else {
            mTextView.textSize = 16f
            mTextView.setTextColor(resources.getColor(R.color.color_3E6DC1))
        }
        return v
    }


    //切换选中状态
    private fun changeTabSelect(tab: TabLayout.Tab) {
        // Tabs without a custom view are skipped.
        tab.customView?.let {
            val mTextView = it.findViewById<TextView>(R.id.tv_message_tab)
            mTextView.textSize = 16f
            mTextView.setTextColor(resources.getColor(R.color.color_3E6DC1))
        }

    }


    //切换为正常状态
    private fun changeTabNormal(tab: TabLayout.Tab) {
        tab.customView?.let {
            val mTextView = it.findViewById<TextView>(R.id.tv_message_tab)
            mTextView.textSize = 13f
            mTextView.setTextColor(resources.getColor(R.color.color_919191))
        }
    }
}
