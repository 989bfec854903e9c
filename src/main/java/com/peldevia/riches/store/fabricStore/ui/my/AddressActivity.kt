/*
 * Shows a two-page address screen: a ViewPager holding a factory-address fragment and a my-address
 * fragment, tied to a TabLayout whose tabs use custom two-line views. initView builds the
 * fragments, adapter and tab views, opens on the second page, and restyles both tabs to match. The
 * tab listener then animates whichever tab gains or loses selection. The ADDRESS extra from the
 * launching intent goes to both fragments and to the search screen. When search returns an Address
 * and that extra was present, the activity passes it on as its own result and finishes.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.Address
import com.peldevia.base.been.SearchForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.FactoryAddressFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.MyAddressFragment
import kotlinx.android.synthetic.main.activity_address.*
import java.util.ArrayList

class AddressActivity : SimpleBaseActivity() {
    private var addressPagerAdapter: AddressPagerAdapter? = null
    /**
     * Titles passed to the adapter and used as the first line of each tab; their count also sets
     * how many tabs get a custom view.
     */
    private val mTitleList = arrayOf("Factory address", "My address")
    /**
     * String resources for each tab's second line, in the same order as mTitleList.
     */
    private val mTitleList1 = intArrayOf(R.string.txt_factory_address, R.string.txt_my_address)
    private val listFragment: MutableList<Fragment> = ArrayList()
    /**
     * Stays -1 unless the launching intent carries ADDRESS; onActivityResult only returns a result
     * when it is not -1.
     */
    var index = -1
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            init()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_address
    }

    override fun initView() {
        setTitle(0)
        iv_search.setVisibility(true)
        val fragment1 = FactoryAddressFragment()
        val fragment2 = MyAddressFragment()
        listFragment.add(fragment1)
        listFragment.add(fragment2)
        val mTabLayout = tab_layout_address
        tab_layout_address?.apply {
            setSelectedTabIndicatorHeight(0)
        }

        // These tabs do not last, because setupWithViewPager below rebuilds the tab list from the
        // adapter's pages.
        tab_layout_address.addTab(tab_layout_address.newTab().setText("TAB1"))
        tab_layout_address.addTab(tab_layout_address.newTab().setText("TAB2"))
        addressPagerAdapter = AddressPagerAdapter(supportFragmentManager, listFragment, mTitleList)
        // With a limit of 2, both fragments stay alive while the user swipes between them.
        vp_address.offscreenPageLimit = listFragment.size
        vp_address.adapter = addressPagerAdapter
        vp_address.currentItem = 0

        tab_layout_address.setupWithViewPager(vp_address)
        // Must run after setupWithViewPager, since that call recreates the tabs whose custom views
        // are set here.
        setupTabIcons()

        index = intent.getIntExtra("ADDRESS", -1)
        // getTabView draws tab 0 as selected, so when opening on page 1 these calls animate tab 1
        // up and tab 0 down to match.
        vp_address.currentItem = 1
        tab_layout_address.getTabAt(1)?.select()
        tab_layout_address.getTabAt(1)?.let { changeTabSelect(it) }
        tab_layout_address.getTabAt(0)?.let { changeTabNormal(it) }
        // Both fragments get the same index read from the intent.
        fragment2.index = index
        fragment1.index = index
    }

    override fun initListener() {
        iv_add.setOnClickListener {
            goTo(AddAddressActivity::class.java)
        }
        tab_layout_address.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabNormal(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        vp_address.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only pages other than the first show the add button.
                iv_add.setVisibility(position != 0)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        iv_search.clickWithTrigger {
            val form = SearchForm()
            form.goods_type = 5
            form.index = index
            // Tells the search screen which page is showing: 0 for factory, 1 for my addresses.
            form.status = vp_address.currentItem
            // Request code 300 is the one onActivityResult checks for.
            goToForResult(SearchActivity::class.java, form, 300)
        }
    }

    private fun setupTabIcons() {
        val size = mTitleList.size
        for (i in 0 until size) {
            tab_layout_address.getTabAt(i)?.customView = getTabView(i)
        }
    }

    /**
     * Tab 0 gets the selected look (heavy/bold 14sp, scale 1.2, full alpha) and other tabs get the
     * unselected look (medium 12sp, alpha 0.5). These are the same values changeTabSelect and
     * changeTabNormal end on.
     */
    private fun getTabView(index: Int): View {
        val context = this
        val view = LayoutInflater.from(context).inflate(R.layout.item_address_tab, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_tab_title_01)
        val tvTitle1 = view.findViewById<TextView>(R.id.tv_tab_title_02)
        tvTitle.text = mTitleList[index]
        tvTitle1.setText(mTitleList1[index])
        if (index == 0) {
            val typeface =
                ResourcesCompat.getFont(context, R.font.heavy)
            val typeface1 =
                ResourcesCompat.getFont(context, R.font.bold)
            tvTitle.typeface = typeface
            tvTitle1.typeface = typeface1
            tvTitle.textSize = 14f
            tvTitle1.textSize = 14f
            view.scaleX = 1.2f
            view.scaleY = 1.2f
        } else {
            view.alpha = 0.5f
            val typeface =
                ResourcesCompat.getFont(context, R.font.medium)
            tvTitle.typeface = typeface
            tvTitle1.typeface = typeface
            tvTitle.textSize = 12f
            tvTitle1.textSize = 12f
        }
        return view
    }

    private fun changeTabSelect(tab: TabLayout.Tab) {
        val customView = tab.customView
        val objectAnimator: ObjectAnimator
        // The property name is empty, so the animated value reaches the view only through the
        // update listener below, which sets alpha and scale itself over 200 ms.
        objectAnimator = ObjectAnimator.ofFloat(customView, "", 1.0f, 1.2f).setDuration(200)
        objectAnimator.start()
        objectAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            val tvTitle = customView?.findViewById<TextView>(R.id.tv_tab_title_01)
            val tvTitle1 = customView?.findViewById<TextView>(R.id.tv_tab_title_02)
            // Fonts and sizes are set again on every frame, giving the selected style for the
            // whole animation.
            val typeface = ResourcesCompat.getFont(this, R.font.heavy)
            val typeface1 = ResourcesCompat.getFont(this, R.font.bold)
            tvTitle?.typeface = typeface
            tvTitle1?.typeface = typeface1
            tvTitle?.textSize = 14f
            tvTitle1?.textSize = 14f
            // scale 1.0..1.2 maps to alpha 0.5..1.5
            customView?.alpha = 0.5f+5*(value-1)
            customView?.scaleX = value
            customView?.scaleY = value
        }
    }

    private fun changeTabNormal(tab: TabLayout.Tab) {
        val customView = tab.customView
        val objectAnimator: ObjectAnimator
        // Runs from 1.2 down to 1, the reverse of changeTabSelect.
        objectAnimator = ObjectAnimator.ofFloat(customView, "", 1.2f, 1f).setDuration(200)
        objectAnimator.start()
        objectAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            val tvTitle = customView?.findViewById<TextView>(R.id.tv_tab_title_01)
            val tvTitle1 = customView?.findViewById<TextView>(R.id.tv_tab_title_02)
            val typeface = ResourcesCompat.getFont(this, R.font.medium)
            tvTitle?.typeface = typeface
            tvTitle1?.typeface = typeface
            tvTitle?.textSize = 12f
            tvTitle1?.textSize = 12f
            // At value 1.2 this gives alpha 1; at value 1.0 it gives 1 - 0.2 × 2.5 = 0.5, the same
            // unselected alpha that getTabView uses.
            customView?.alpha = 1f-(1.2f-value)*2.5f
            customView?.scaleX = value
            customView?.scaleY = value
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; any returned Intent for request 300 is accepted.
        if (requestCode == 300 && data != null) {
            // When the screen was opened without ADDRESS, a search result is ignored and the
            // activity stays open.
            if (index != -1) {
                // Returns the chosen Address to this activity's caller with code 200, along with
                // the index it was launched with.
                val address = data.getSerializableExtra("item") as Address
                val intent = Intent()
                intent.putExtra("ADDRESS", index)
                intent.putExtra("item", address)
                setResult(200, intent)
                finish()
            }
        }
    }
}
