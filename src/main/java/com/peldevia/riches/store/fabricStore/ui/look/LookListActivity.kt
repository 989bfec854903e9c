/*
 * Shows a paged three-column grid of products loaded through LookViewModel, with sort tabs, a
 * filter dialog and pull-to-refresh/load-more. The shared productParams holds the page number,
 * sort order and filter ids. Refresh, load-more, tab selection and filter confirmation each change
 * it and then call loadGoodsListData. The goodsListData observer either replaces or extends the
 * shared list depending on whether page is 1, and onUiState stops the refresh indicators once a
 * request ends. HomeViewModel handles collecting, and its collectData updates redraw the grid.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.Product
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.*
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.HomeViewModel
import com.peldevia.riches.store.fabricStore.model.LookViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.GoodsTypeAdapter.ProductAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.ScreeningDialogFragment
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.view.AppBarStateChangeListener

/**
 * 描述 : 灵感列表
 */
class LookListActivity : SimpleBaseActivity() {
    
    /**
     * Wraps the same list instance that the activity fills in initData. Changes to that list
     * appear after notifyDataSetChanged.
     */
    private var homeLimitDiscountsAdapter: ProductAdapter? = null
    /**
     * Returns lookViewModel to the base activity, so the base activity follows that model and not
     * homeModel.
     */
    override fun getViewModel(): BaseViewModel = lookViewModel
    
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            // With fitsSystemWindows off, content draws under the status bar, and the toolbar is
            // padded below it instead.
            fitsSystemWindows(false)
            titleBar(findViewById<Toolbar>(R.id.toolbar_product_list), true)
        }.init()
    }
    
    override fun initView() {
        (getParam() as ProductParams?)?.let { productParams = it }
        homeLimitDiscountsAdapter = ProductAdapter(list)
        addViewModel(homeModel)
        // Any collect result redraws the whole grid so the items' collected state refreshes.
        homeModel.collectData.observe(this) { homeLimitDiscountsAdapter?.notifyDataSetChanged() }
        findViewById<TabLayout>(R.id.tab_layout).apply {
            setTabStyle(
                14f, R.color.color_191919,
                14f, R.color.color_3E6DC1,
            )
        }
        findViewById<RecyclerView>(R.id.rv_data).apply {
            layoutManager = GridLayoutManager(context, 3)
            // Ten dp converted to pixels, used as the gap between the three columns.
            val spacing = dpI(10f)
            addItemDecoration(SpaceItemDecoration(3, spacing))
            adapter = homeLimitDiscountsAdapter
            homeLimitDiscountsAdapter?.setEmptyView(R.layout.empty_message_list)
            homeLimitDiscountsAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
                getString(R.string.txt_no_data)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout_list).run {
            setEnableAutoLoadMore(true)
            setOnRefreshListener {
                // Going back to page 1 makes the observer replace the list instead of appending to
                // it.
                productParams.page = 1
                lookViewModel.loadGoodsListData(productParams, false)
            }
            setOnLoadMoreListener {
                // The page is raised before the request, so the observer sees page greater than 1
                // and appends.
                productParams.page += 1
                lookViewModel.loadGoodsListData(productParams, false)
            }
        }
        // The first load passes true, while the refresh, load-more, tab and filter reloads all
        // pass false.
        lookViewModel.loadGoodsListData(productParams, true)
    }
    
    override fun initData() {
        lookViewModel.goodsListData.observe(this) {
            // A page-1 response is a fresh result set. Only then are the tabs and the filter ids
            // taken from it.
            if (productParams.page == 1) {
                // The tab count guard builds the tabs and their listener only from the first
                // page-1 response. Later refreshes therefore do not add duplicate tabs.
                if (findViewById<TabLayout>(R.id.tab_layout).tabCount == 0) {
                    it.sort?.forEach { sort ->
                        findViewById<TabLayout>(R.id.tab_layout).addTextTab(sort?.title?.toNoNullString())
                    }
                    findViewById<TabLayout>(R.id.tab_layout).onTabSelected {
                        onTabSelected { tab ->
                            productParams.page = 1
                            // The selected tab's position indexes into the sort list of the
                            // response that built the tabs. Tab 2, for example, takes that
                            // response's third sort entry.
                            productParams.sorord = it.sort?.get(tab.position)?.sorord
                            lookViewModel.loadGoodsListData(productParams, false)
                        }
                    }
                }
                // The ids come back from the response and are copied into the params, so the
                // following page requests carry the same filters.
                productParams.look_type_ids = it.look_type_ids.toString()
                productParams.cloth_type_id = it.cloth_type_id.toString()
                productParams.category_id = it.category_id.toString()
            }
            val list = it.list
            list?.let { data ->
                if (data.size < 18) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout_list)
                        ?.setEnableLoadMore(false)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout_list)
                        ?.setEnableLoadMore(true)
                }
                if (productParams.page == 1) {
                    // The adapter is reset, and a timer is started with the server's now value for
                    // each discounted item that has discount_info.
                    homeLimitDiscountsAdapter?.onClean()
                    data.forEach { item ->
                        if (item.is_discount == 1) {
                            item.discount_info?.let {
                                homeLimitDiscountsAdapter?.startTime(it.now)
                            }
                        }
                    }
                    // Clearing and refilling keeps the same list instance that the adapter holds.
                    this.list.clear()
                    this.list.addAll(data)
                } else this.list.addAll(data)
                homeLimitDiscountsAdapter?.notifyDataSetChanged()
            }
        }
    }
    
    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Both finish calls run on END, because either a refresh or a load-more may have been the
        // request that just ended.
        if (state.networkState == NetworkState.END) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout_list)?.let {
                it.finishRefresh()
                it.finishLoadMore()
            }
        }
    }
    
    override fun initListener() {
        findViewById<AppBarLayout>(R.id.appbar_product_list).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onOffseChanged(appBarLayout: AppBarLayout, state: Int) {}
            // When the bar is expanded or between states, the toolbar is transparent with a white
            // back icon and no title. When it is fully collapsed, the toolbar turns white, the
            // back icon turns black and the title is shown.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        findViewById<TextView>(R.id.tv_title).setGone()
                        findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.icon_back_white)
                        // The alpha of 0 makes this colour fully transparent.
                        findViewById<Toolbar>(R.id.toolbar_product_list).setBackgroundColor(Color.argb(0, 0, 0x57, 0x4b))
                    }
                    State.COLLAPSED -> {
                        findViewById<TextView>(R.id.tv_title).setVisibility()
                        findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.icon_back_black)
                        findViewById<Toolbar>(R.id.toolbar_product_list).setBackgroundColor(Color.WHITE)
                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_title).setGone()
                        findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.icon_back_white)
                        findViewById<Toolbar>(R.id.toolbar_product_list).setBackgroundColor(Color.argb(0, 0, 0x57, 0x4b))
                    }
                }
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        homeLimitDiscountsAdapter?.setOnCollect { position, status, item ->
            homeModel.onCartsToCollect(position.toString(), status, item)
        }?.setOnDetails { position, _ ->
            goTo(ProductDetailsActivity::class.java, ProductDetailsForm()
                .apply {
                    // Opens details with the tapped item's look_id and type 2.
                    goods_common_id = list[position]?.look_id.toString()
                    type = 2
                })
        }
        findViewById<LinearLayout>(R.id.ll_screen).clickWithTrigger {
            // The dialog is created lazily, seeded with the current params, and reused while it is
            // held. After a confirm the reference is dropped, so the next tap builds a new dialog
            // from the params just applied. Dismissing without confirming keeps the same dialog.
            if (screeningDialogFragment == null) {
                screeningDialogFragment =
                    ScreeningDialogFragment().apply {
                        onConfirmListener = object : ScreeningDialogFragment.OnScreenConfirmListener {
                            override fun onConfirm(params: ProductParams) {
                                // The dialog's params replace the current ones completely, and
                                // page is reset to 1 so the result replaces the list.
                                this@LookListActivity.productParams = params
                                this@LookListActivity.productParams.page = 1
                                lookViewModel.loadGoodsListData(this@LookListActivity.productParams, false)
                                screeningDialogFragment = null
                            }
                        }
                    }.apply { setParam(this@LookListActivity.productParams) }
            }
            screeningDialogFragment?.showF(supportFragmentManager)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Stops the discount timers the adapter started for page-1 items.
        homeLimitDiscountsAdapter?.onStopTime()
    }
    
    /**
     *筛选条件弹出框效果
     */
    private var screeningDialogFragment: ScreeningDialogFragment? = null
    /**
     * Shared request state that every reload path changes before calling loadGoodsListData.
     */
    var productParams = ProductParams()
    var list = mutableListOf<Product>()
    
    override fun getLayoutId(): Int = R.layout.look_activity_list
    
    /**灵感Model*/
    private val lookViewModel: LookViewModel by viewModels()

    //收藏
    private val homeModel by viewModels<HomeViewModel>()
}
