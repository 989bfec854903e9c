/*
 * Shows a filterable three-column grid of integral goods that loads page by page, using the
 * IntegralParams this screen was launched with as the filter. Each load goes through
 * IntegralViewModel. The observer in initData replaces the grid on page 1 and appends on any other
 * page, and it also turns load-more on or off. Pull-to-refresh, load-more and a result from the
 * filter screen all call loadIntegralGoodsList again, and onUiState stops the refresh spinners
 * once a request ends. Collect results come back as toast messages, and the toolbar colours follow
 * the collapse state of the app bar. initData and initListener rely on the model and adapter that
 * initView creates.
 */
package com.peldevia.riches.store.fabricStore.ui.integral

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.util.CustomToast
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.IntegralGoods
import com.peldevia.base.been.IntegralParams
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpI
import com.peldevia.base.util.Constant
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.adapter.RecommendedExchangeAdapter
import com.peldevia.riches.store.fabricStore.model.IntegralViewModel
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.view.AppBarStateChangeListener
import java.util.ArrayList

class IntegralScreenListActivity : SimpleBaseActivity(){

    /**
     * model is lateinit, so this throws if it is called before initView assigns it.
     */
    override fun getViewModel(): BaseViewModel {
        return model
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            // Offsets the toolbar below the status bar; dark status-bar text suits the light
            // background the toolbar shows when collapsed.
            titleBar(findViewById<Toolbar>(R.id.toolbar_integral_list), true)
            statusBarDarkFont(true)
            navigationBarEnable(false)
            init()
        }
    }

    lateinit var model : IntegralViewModel

    /**
     * Nullable, so the later calls made with ?. do nothing if initView has not created the adapter
     * yet.
     */
    private var recommendedExchangeAdapter: RecommendedExchangeAdapter? = null

    /**
     * Passed to the adapter as its starting data; this activity never adds items to it itself.
     */
    val list: MutableList<IntegralGoods> = ArrayList()
    /**
     * 积分参数
     */
    private var integralParams: IntegralParams = IntegralParams()

    /**
     * The last page that has actually loaded, taken from the response. Refresh and a new filter
     * reset it to 1.
     */
    var page: Int = 1

    override fun initView() {
        // The launch parameter must be an IntegralParams; the cast throws if it is null or of
        // another type.
        integralParams = getParam<Any?>() as IntegralParams
        model = ViewModelProvider(this).get(IntegralViewModel::class.java)
        findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            GridLayoutManager(findViewById<RecyclerView>(R.id.rv_data).context, 3)
        // Turns off nested scrolling so the grid does not hand its scroll gestures to a
        // nested-scrolling parent.
        findViewById<RecyclerView>(R.id.rv_data).isNestedScrollingEnabled = false
        recommendedExchangeAdapter = RecommendedExchangeAdapter(list)
        // The spacing decoration uses 3 columns to match the GridLayoutManager span count, with a
        // 10dp gap.
        findViewById<RecyclerView>(R.id.rv_data).addItemDecoration(
            SpaceItemDecoration(
                3,
                findViewById<RecyclerView>(R.id.rv_data).dpI(10f)
            )
        )
        findViewById<RecyclerView>(R.id.rv_data).adapter = recommendedExchangeAdapter

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBack() }//返回按钮
        findViewById<ImageView>(R.id.iv_integral_screen).clickWithTrigger {//筛选按钮
            // Opens the filter screen with the current params; its result comes back in
            // onActivityResult under INTEGRAL_CODE.
            goToForResult(
                IntegralScreenActivity::class.java, integralParams,
                Constant.INTEGRAL_CODE
            )
        }
    }

    override fun initData() {
        model.getIntegralGoodsList().observe(this, Observer {
            // A null result or a null list is ignored completely, so the product count text is not
            // updated either.
            if (it == null) return@Observer
            val datas = it.list ?: return@Observer

            findViewById<TextView>(R.id.tv_product_size).text = "${it.count} products"

            // Page 1 replaces the grid contents. Any other page, including a missing page value,
            // appends to the grid.
            if (it.page != null && it.page!! == 1) {
                recommendedExchangeAdapter?.setNewData(datas)
            } else {
                recommendedExchangeAdapter?.addData(datas)
            }
            // If the response has no page number, the current page is kept.
            page = it.page ?: page
            // A page with fewer than 20 items is treated as the last one. For example, 12 items
            // turns load-more off and 20 keeps it on, so a full last page leads to one more
            // request, which comes back short and then turns it off.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout_integral_list).setEnableLoadMore(if (datas.size < 20) false else true)
        })

        //监听收藏状态
        model.getToken().observe(this, Observer {
            // A message equal to the add-success string shows the success icon. Any other message,
            // whatever it says, shows the cancel icon. Both then redraw every item.
            if (it.msg != null) {
                val str = it.msg
                if (str == getString(com.app.baseProduct.R.string.txt_add_success)) {
                    CustomToast.Instance().showToastCustom(
                        this,
                        "$str!",
                        com.app.baseProduct.R.layout.toast_collect_msg,
                        com.app.baseProduct.R.id.txt_collect_toast_message,
                        Gravity.CENTER,
                        -1,
                        -1,
                        com.app.baseProduct.R.id.iv_collect_toast,
                        com.app.baseProduct.R.drawable.icon_collect_success
                    )
                }else{
                    CustomToast.Instance().showToastCustom(
                        this,
                        "$str!",
                        com.app.baseProduct.R.layout.toast_collect_msg,
                        com.app.baseProduct.R.id.txt_collect_toast_message,
                        Gravity.CENTER,
                        -1,
                        -1,
                        com.app.baseProduct.R.id.iv_collect_toast,
                        com.app.baseProduct.R.drawable.icon_collect_cancle
                    )
                }
                recommendedExchangeAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refreshLayout_integral_list).setOnRefreshListener {
            page = 1
            // Passes false as the last argument, while the first load and the reload after
            // filtering pass true.
            model.loadIntegralGoodsList(integralParams, page, false)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout_integral_list).setOnLoadMoreListener {
            // The next page number is requested; it becomes the page once it has loaded.
            // Pull-to-refresh resets it to 1.
            model.loadIntegralGoodsList(integralParams, page + 1, false)
        }
        page = 1
        // The first load, for page 1 with the launch filter.
        model.loadIntegralGoodsList(integralParams, page, true)
    }

    override fun initListener() {
        findViewById<AppBarLayout>(R.id.appbar_integral_list).addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            // Left empty; only the coarse state changes below are used.
            override fun onOffseChanged(appBarLayout: AppBarLayout, state: Int) {
            }

            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                // EXPANDED and the in-between state look the same: white icons on a toolbar with
                // alpha 0, which is fully transparent whatever RGB is given. Only COLLAPSED
                // switches to black icons on a white toolbar.
                when (state) {
                    State.EXPANDED -> {
                        findViewById<ImageView>(R.id.iv_back).setColorFilter(
                            ContextCompat.getColor(
                                this@IntegralScreenListActivity,
                                R.color.white
                            )
                        )
                        findViewById<ImageView>(R.id.iv_integral_screen).setColorFilter(
                            ContextCompat.getColor(
                                this@IntegralScreenListActivity,
                                R.color.white
                            )
                        )
                        findViewById<Toolbar>(R.id.toolbar_integral_list).setBackgroundColor(
                            Color.argb(
                                0,
                                0,
                                0x57,
                                0x4B
                            )
                        )
                    }
                    State.COLLAPSED -> {
                        findViewById<ImageView>(R.id.iv_back).setColorFilter(
                            ContextCompat.getColor(
                                this@IntegralScreenListActivity,
                                R.color.black
                            )
                        )
                        findViewById<ImageView>(R.id.iv_integral_screen).setColorFilter(
                            ContextCompat.getColor(
                                this@IntegralScreenListActivity,
                                R.color.black
                            )
                        )
                        findViewById<Toolbar>(R.id.toolbar_integral_list).setBackgroundColor(
                            Color.WHITE
                        )
                    }
                    else -> {
                        findViewById<ImageView>(R.id.iv_back).setColorFilter(
                            ContextCompat.getColor(
                                this@IntegralScreenListActivity,
                                R.color.white
                            )
                        )
                        findViewById<ImageView>(R.id.iv_integral_screen).setColorFilter(
                            ContextCompat.getColor(
                                this@IntegralScreenListActivity,
                                R.color.white
                            )
                        )
                        findViewById<Toolbar>(R.id.toolbar_integral_list).setBackgroundColor(
                            Color.argb(
                                0,
                                0,
                                0x57,
                                0x4B
                            )
                        )
                    }
                }
            }

        })

        // Set here, so it depends on initView having created the adapter first.
        recommendedExchangeAdapter?.setListener(object :
            RecommendedExchangeAdapter.OnItemViewClickListener {
            override fun onCollect(pos: Int, status: Int) {
                // The pos value becomes the id string for toCollect, with status passed through
                // unchanged; the outcome comes back through the getToken observer in initData.
                model.toCollect(pos.toString(), status)
            }

            override fun onDetails(pos: Int, view: View) {
                // The details screen gets the pos value as goods_common_id together with type 3.
                val form = ProductDetailsForm().apply {
                    goods_common_id = pos.toString()
                    type = 3
                }
                goTo(ProductDetailsActivity::class.java, form)
            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // INTEGRAL_CODE is the request code used when opening the filter screen. A result
            // without an Intent is ignored. Otherwise the returned params replace the current
            // filter and the list reloads from page 1.
            if (requestCode == Constant.INTEGRAL_CODE) {
                // The cast needs the "params" extra to be present and to be an IntegralParams.
                integralParams = data.getSerializableExtra("params") as IntegralParams
                page = 1
                model.loadIntegralGoodsList(integralParams, page, true)
            }
        }
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Stops both the refresh and the load-more indicator, whichever one is running, when a
        // request finishes.
        if (state.networkState == NetworkState.END) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout_integral_list)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout_integral_list)?.finishLoadMore()
        }
    }

    /**
     * The layout has to contain every view id this activity looks up.
     */
    override fun getLayoutId() = R.layout.activity_integral_screenlist
}
