/*
 * Shows one type of coupon as a paged list with pull-to-refresh and load-more. The first load, a
 * pull-to-refresh, a CouponEvent asking for a reload and a load-more each set page and call
 * requestList. requestList asks CouponViewModel for that page and merges the result into list,
 * which the adapter is built from. onUiState stops the refresh and load-more spinners once the
 * network state reaches END. Tapping a row opens the coupon detail, and the use button, handled
 * only for type 1, opens a product or the store home.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.been.CouponP
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.UiState
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.bus.CouponEvent
import com.peldevia.riches.store.fabricStore.bus.HomeEvent
import com.peldevia.riches.store.fabricStore.model.CouponViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.CouponListAdapter
import com.peldevia.riches.store.fabricStore.ui.my.CouponDetailActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import android.widget.TextView

/**
 * 优惠券页面分页显示
 */
class CouponListFragment(type: Int = 0) : SimpleBaseFragment() {
    // The type is kept in the arguments (setParam), so a page the system recreates keeps it.
    init { setParam(type) }
    /**
     * The type is read back from the arguments on each access, and the !! throws if no Int was
     * stored there.
     */
    private val type get() = getParam<Int>()!!

    private val couponViewModel: CouponViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return couponViewModel
    }

    private var couponListAdapter: CouponListAdapter? = null
    val list = mutableListOf<CouponP>()
    /**
     * One-based page number shared by all triggers: it is reset to 1 on refresh, first load and
     * reload events, and incremented on load-more.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_list
    }

    override fun initView() {
        LiveEventBus.get(CouponEvent::class.java).observe(this) {
            // Only events flagged isReference reload the list from page 1; others are ignored
            // here.
            if (it.isReference) {
                page = 1
                requestList()
            }
        }
        val rv_data = requireView().findViewById<RecyclerView>(R.id.rv_data)
        couponListAdapter =
            CouponListAdapter(list, type)
        rv_data.layoutManager = LinearLayoutManager(activity)
        rv_data.adapter = couponListAdapter
        couponListAdapter?.setEmptyView(R.layout.empty_address)
        couponListAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            getResString(R.string.txt_coupon_empty_hint)
        couponListAdapter?.setOnItemClickListener { adapter, view, position ->
            val p = list[position]
            if (p != null) {
                // The item is given this list's type before it is handed to CouponDetailActivity.
                p.type = type
                goTo(CouponDetailActivity::class.java, p)
            }
        }
        couponListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_use && type == 1) {
                val p = list[position]
                // A goods_common_id that is null or 0 does not point to one product, so
                // HomeEvent(0) is posted and the store home opens instead.
                if (p.goods_common_id != null && p.goods_common_id?.toInt() != 0) {
                    goTo(ProductDetailsActivity::class.java, (ProductDetailsForm().apply {
                        goods_common_id = p.goods_common_id.toString()
                    }))
                } else {
                    LiveEventBus.get(HomeEvent::class.java).post(HomeEvent(0))
                    goTo(FabricStoreActivity::class.java)
                }
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 1
            requestList()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            page++
            requestList()
        }
    }

    override fun initData() {
        page = 1
        requestList()
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Both spinners are stopped because the same END state ends either a refresh or a
        // load-more.
        if (state.networkState == NetworkState.END) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
        }
    }

    /**
     * 请求列表
     */
    private fun requestList() {
        // The page is captured at call time so the response can be compared with the page current
        // when it arrives.
        val requestPage = page
        couponViewModel.onCouponReceiveList(type, requestPage).observe(this) {
            // A response for a page that is no longer the current one is dropped.
            if (requestPage != page) return@observe
            // Load-more stays off unless a full page arrives, so a null response leaves it
            // disabled.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
            // A response for page 1 replaces the list, and later pages append to it.
            if (requestPage == 1) {
                couponListAdapter?.data?.clear()
                list.clear()
            }
            if (it != null) {
                // Fewer than 20 items is taken as the last page. For example, page 1 returns 20
                // items, so load-more is enabled; page 2 returns 7, they are appended for 27 rows,
                // and load-more is turned off.
                if (it.size < 20) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!
                        .setEnableLoadMore(false)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!
                        .setEnableLoadMore(true)
                }
                list.addAll(it)
            }
            couponListAdapter?.notifyDataSetChanged()
        }
    }
}
