/*
 * Shows a points-exchange store page as a vertical list of modules, each holding its own
 * horizontal list of goods. initData connects the list to IntegralViewModel: each store-home
 * emission replaces the module list, and pull-to-refresh reloads page 1. A collect tap inside a
 * nested list calls model.toCollect and remembers that nested adapter. The token observer then
 * shows a success or cancel toast and redraws that adapter. onUiState stops the refresh indicator
 * once a network call ends, and scrolling switches the toolbar between transparent and white.
 */
package com.peldevia.riches.store.fabricStore.ui.integral

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.util.CustomToast
import com.app.util.Util
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.IntegralModule
import com.peldevia.base.been.IntegralParams
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.adapter.RecommendedExchangeAdapter
import com.peldevia.riches.store.fabricStore.model.IntegralViewModel
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import kotlinx.android.synthetic.main.activity_integral_exchange.*

class IntegralExchangeActivity : SimpleBaseActivity(), View.OnClickListener {
    // This is assigned only in initData, so getViewModel and every observer must not run before
    // initData has run.
    lateinit var model: IntegralViewModel
    override fun getLayoutId() = R.layout.activity_integral_exchange
    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(toolbar, true).statusBarDarkFont(true)
            .navigationBarEnable(false).init()
    }

    override fun initView() {
    }

    var adapter: IntegralExchangeAdapter? = null
    // Holds the nested adapter whose goods item was collected most recently, so the token observer
    // redraws only that list. It stays null until the first collect tap.
    var recommendedExchangeAdapterClick: RecommendedExchangeAdapter? = null
    override fun getViewModel(): BaseViewModel = model
    override fun initData() {
        rv_exchange.apply {
            // Nested scrolling is turned off so the outer NestedScrollView does the scrolling and
            // drives the toolbar listener.
            layoutManager = LinearLayoutManager(activity).also { it.orientation = RecyclerView.VERTICAL }
            isNestedScrollingEnabled = false
        }
        // The adapter wraps the activity's data list, which starts empty, so the empty view shows
        // until the first response arrives.
        adapter = IntegralExchangeAdapter(data)
        rv_exchange.adapter = adapter
        adapter?.setEmptyView(R.layout.empty_message_list)
        adapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            getString(R.string.txt_no_data)
        model = ViewModelProvider(this).get(IntegralViewModel::class.java)
        // Each emission replaces the whole module list with a fresh mutable copy; it is never
        // merged with the old one.
        model.getStoreHomePage().observe(this, Observer {
            adapter?.setNewData(it.module_list.toMutableList())
        })
        // The first load asks for page 1 with the third argument true, while pull-to-refresh
        // passes false for the same page.
        model.loadStoreHome(null, 1, true)
        // Load-more is disabled, so the list only ever holds page 1.
        refreshLayout_integral_exchange.setEnableLoadMore(false)
        refreshLayout_integral_exchange.setOnRefreshListener {
            model.loadStoreHome(null, 1, false)
        }
        model.getToken().observe(this, Observer {
            it.msg?.let {msg->
                if (msg== getString(R.string.txt_add_success)){
                    CustomToast.Instance().showToastCustom(
                        this, msg+"!", R.layout.toast_collect_msg,
                        R.id.txt_collect_toast_message,
                        Gravity.CENTER, -1, -1,
                        R.id.iv_collect_toast,
                        R.drawable.icon_collect_success
                    )
                }else{
                    CustomToast.Instance().showToastCustom(
                        this, msg+"!", R.layout.toast_collect_msg,
                        R.id.txt_collect_toast_message,
                        Gravity.CENTER, -1, -1,
                        R.id.iv_collect_toast,
                        R.drawable.icon_collect_cancle
                    )
                }
                // This redraws the nested list remembered by the last collect tap. Before any tap
                // it is null, and nothing happens.
                recommendedExchangeAdapterClick?.notifyDataSetChanged()
            }
        })
    }

    override fun initListener() {
        iv_back.setOnClickListener(this)
        // The toolbar stays transparent at the top and turns white once the content is scrolled
        scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= 0) {
                // An alpha of 0 makes the toolbar fully transparent over the top of the content.
                toolbar.setBackgroundColor(Color.argb(0, 0, 87, 75))
                iv_back.setColorFilter(Color.WHITE)
                tv_title.visibility = View.GONE
            } else {
                toolbar.setBackgroundColor(Color.WHITE)
                iv_back.setColorFilter(Color.BLACK)
                tv_title.visibility = View.VISIBLE
            }
        }
        )
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Both indicators are stopped only when the call has ended and the synthetic lookup still
        // finds the list view.
        if (state.networkState == NetworkState.END && rv_exchange != null) {
            refreshLayout_integral_exchange.finishRefresh()
            refreshLayout_integral_exchange.finishLoadMore()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    // Property initializers run during construction, so this list exists before initData hands it
    // to the adapter.
    internal var data: MutableList<IntegralModule> = ArrayList()
    inner class IntegralExchangeAdapter(data: MutableList<IntegralModule>) : BaseMultiItemQuickAdapter<IntegralModule, BaseViewHolder>(data) {
        override fun convert(helper: BaseViewHolder, item: IntegralModule) {
            // convert builds a new nested adapter and adds a new item decoration on every call. A
            // reused holder would therefore stack decorations, so holders are kept out of
            // recycling.
            helper.setIsRecyclable(false)
            // goods_list may be null, in which case null is passed to the nested adapter.
            val recommendedExchangeAdapter = RecommendedExchangeAdapter(item.goods_list?.toMutableList())
            helper.getView<RecyclerView>(R.id.rv_item_exchange).apply {
                layoutManager = LinearLayoutManager(activity).also { it.orientation = RecyclerView.HORIZONTAL }
                isNestedScrollingEnabled = false
                // The spacing's second argument is 10 dp converted to pixels by Util.dip2px for
                // this context.
                addItemDecoration(SpaceItemDecoration(20, Util.dip2px(this@IntegralExchangeAdapter.context, 10f).toInt()))
            }.adapter = recommendedExchangeAdapter
            recommendedExchangeAdapter.setListener(object :
                RecommendedExchangeAdapter.OnItemViewClickListener {
                override fun onCollect(pos: Int, status: Int) {
                    // The Int handed to onCollect is sent as a string together with the status.
                    // The adapter is remembered so the token observer can redraw it when the
                    // response arrives.
                    model.toCollect(pos.toString(),status)
                    recommendedExchangeAdapterClick=recommendedExchangeAdapter
                }

                override fun onDetails(pos: Int, view: View) {
                    val form = ProductDetailsForm()
                    // The Int from onDetails becomes the goods_common_id, and type is always 3 for
                    // this page.
                    form.goods_common_id = pos.toString()
                    form.type = 3
                    goTo(ProductDetailsActivity::class.java, form)
                }
            })
            helper.setText(R.id.tv_exchange_en_name, toNoNullString(item.module_enname))
            // A slash is prefixed so the module name reads after the English name.
            helper.setText(R.id.tv_exchange_cn_name, "/" + toNoNullString(item.module_name))
            helper.getView<LinearLayout>(R.id.ll_all).setOnClickListener {
                val params = IntegralParams()
                // The "all" row opens the screen list with only module_type set on fresh params.
                params.module_type = item.module_type
                goTo(IntegralScreenListActivity::class.java, params)
            }
        }

        init {
            // All three item types use the same layout, so convert treats every module alike.
            addItemType(1, R.layout.item_integral_exchange_list)
            addItemType(2, R.layout.item_integral_exchange_list)
            addItemType(3, R.layout.item_integral_exchange_list)
        }
    }
}
