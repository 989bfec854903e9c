/*
 * Shows a paged, pull-to-refresh list of orders filtered by a SearchForm, and gives each order
 * card up to three action buttons chosen by its status code. requestData loads the page held in
 * the shared page counter through OrderApi.orderList. Page 1 replaces the adapter's rows, later
 * pages append, and a reply shorter than 20 turns load-more off. Reloads come from the swipe
 * layout, from matching 'order' bus posts, from any GroupEvent, and after a cancel or
 * confirm-receipt call returns. Each order row nests an OrderBrandAdapter per brand group, which
 * nests a ProductAdapter per goods item, and taps at any level open the order detail.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.adapter.BaseAdapter
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.base.BaseBindingFragment
import com.peldevia.base.been.BrandListP
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.OderInventory
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.OrderList
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.UiState
import com.peldevia.base.been.ViewLogisticsForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.getColorRes
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.FragmentRefreshListBinding
import com.peldevia.riches.store.fabricStore.adapter.ProductAdapter
import com.peldevia.riches.store.fabricStore.bus.GroupEvent
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderUpdateActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderDetailActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderRefundActivity
import com.peldevia.riches.store.fabricStore.ui.order.PayModeActivity
import com.peldevia.riches.store.fabricStore.ui.order.ViewLogisticsActivity
import com.peldevia.riches.store.fabricStore.ui.order.WriteEvaluateActivity
import kotlin.jvm.internal.Ref

/**
 * When no filter is given, a default SearchForm() is used. A filter status of 0 matches every
 * 'order' bus post, and onOrderDetail passes it through unchanged.
 */
class MyOrderFragment(searchForm: SearchForm = SearchForm()) :
    BaseBindingFragment<FragmentRefreshListBinding>() {
    // The filter is kept in the arguments (setParam), so a page the system recreates keeps it.
    init { setParam(searchForm) }
    /**
     * Reads the stored filter back on every access. The !! relies on the init block, which stores
     * a value for every instance built through this constructor.
     */
    val searchForm get() = getParam<SearchForm>()!!

    /**
     * The list the adapter starts with. Rows are later changed through the adapter's setNewData,
     * addData and remove calls.
     */
    val data = mutableListOf<OrderList>()
    /**
     * Only created in initView, so every ?. call on it does nothing before then.
     */
    var adapter: OrderAdapter? = null
    /**
     * One dialog instance, created on first use and shared by every row's cancel button. Each
     * click sets its confirm listener again, so the listener always acts on the order whose cancel
     * was tapped last.
     */
    val fragment by lazy {
        CancelOrderDialogFragment()
    }
    /**
     * The page number sent to orderList, shared by every reload path. Each full reload sets it to
     * 1 first, and only load-more increments it.
     */
    var page = 1

    override fun initView() {
        // Each 'order' post carries a status value. The list reloads from page 1 when that value
        // equals this filter's status or the filter's status is 0. For example, a post of 30
        // reloads a status-0 list and a status-30 list, but not a status-10 list.
        LiveEventBus.get<Any>("order").observe(this) {
            if (it == searchForm.status || searchForm.status == 0) {
                page = 1
                requestData()
            }
        }
        val rvData = binding.rvData
        rvData.layoutManager = LinearLayoutManager(activity)
        // The empty view and the item divider below are attached to this adapter instance.
        adapter = OrderAdapter(data)
        rvData.adapter = adapter
        // The empty layout comes from a shared resource, so its tv_empty text is replaced with the
        // order-list hint right after the layout is attached.
        adapter?.setEmptyView(R.layout.empty_address)
        val tvEmpty: TextView? = adapter?.emptyLayout?.findViewById(R.id.tv_empty)
        tvEmpty?.text = getResString(R.string.txt_order_list_empty_hint)
        // Puts a divider of dimen_12 height in color_F6F6F6 between order cards.
        rvData.addItemDecoration(
            RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL,
                resources.getDimension(R.dimen.dimen_12).toInt(),
                ContextCompat.getColor(requireActivity(), R.color.color_F6F6F6)
            )
        )
        adapter?.setOnItemClickListener { _, _, _ ->
        }
        // Any GroupEvent reloads from page 1, whatever it contains and whatever the filter is.
        LiveEventBus.get(GroupEvent::class.java).observe(this) {
            page = 1
            requestData()
        }
        binding.apply {
            // Pull-to-refresh starts again at page 1. Load-more increments page before requesting,
            // so the next reply is appended rather than replacing rows.
            refresh.setOnRefreshListener {
                page = 1
                requestData()
            }
            refresh.setOnLoadMoreListener {
                page++
                requestData()
            }
        }
        // The first load runs after every listener is in place, so a bus post or refresh during
        // the request is handled.
        page = 1
        requestData()
    }

    /**
     * Stops both spinners when the base class reports NetworkState.END, alongside the onFinally
     * block in requestData.
     */
    override fun onUiState(state: UiState) {
        super.onUiState(state)
        val refreshLayout = binding.refresh
        if (state.networkState == NetworkState.END && refreshLayout != null) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    /**
     * Sends the filter's status, keyword and is_group_buying flag with the current page, leaving
     * the two middle arguments null. Page 1 replaces all rows with a mutable copy of the result,
     * and any other page appends. The size check assumes 20 orders per page: a full page keeps
     * load-more on, and a shorter one turns it off, so a 7-order reply ends paging. isAdded guards
     * the binding writes because the reply can arrive after the fragment has left its activity.
     */
    fun requestData() {
        rxHttp({
            val list = OrderApi.orderList(
                searchForm.status,
                page,
                searchForm.keyword,
                null,
                null,
                searchForm.is_group_buying
            )
            if (page == 1) {
                adapter?.setNewData(list.toMutableList())
            } else {
                adapter?.addData(list)
            }
            if (isAdded) {
                if (list.size < 20) {
                    binding.refresh?.setEnableLoadMore(false)
                } else {
                    binding.refresh?.setEnableLoadMore(true)
                }
            }
        }, onFinally = {
            if (isAdded) {
                // Runs in onFinally, so the spinners stop whether the request returned or failed.
                binding.refresh?.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        })
    }

    /**
     * order_info_id comes from the first goods item of the first brand group, so info_list!![0]
     * needs at least one group. The status passed is the filter's status when that is 0 or 60, and
     * the order's own status otherwise. For example, an order with status 30 in a status-0 list
     * opens with status 0, and in a status-30 list it opens with 30.
     */
    fun onOrderDetail(item: OrderList) {
        val vo = OrderVo(order_no = item.order_no, total = null)
        vo.order_info_id = item.info_list!![0].goods_list?.get(0)?.order_info_id
        vo.status = if (searchForm.status == 0 || searchForm.status == 60) searchForm.status else item.status
        goTo(OrderDetailActivity::class.java, vo)
    }

    /**
     * Row adapter for whole orders. Each bind builds the nested brand list, the goods count, the
     * total, the date and the three right-hand buttons for one order.
     */
    inner class OrderAdapter(data: List<OrderList>) :
        BaseAdapter<OrderList>(
            R.layout.item_my_order_all, data
        ) {
        override fun convert(helper: BaseViewHolder, item: OrderList) {
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // order while this order's nested list and listeners are bound to it.
            helper.setIsRecyclable(false)
            helper.getView<RecyclerView>(R.id.rv_my_order_all).apply {
                layoutManager = LinearLayoutManager(activity)
                // A new OrderBrandAdapter is created on every bind, with one row per entry in
                // item.info_list. Tapping a brand row opens the detail of the whole order.
                val adapter = OrderBrandAdapter(item)
                this.adapter = adapter
                adapter.setOnItemClickListener { _, _, _ ->
                    onOrderDetail(item)
                }
            }

            // Adds up the goods across all brand groups. For example, groups holding 2 and 3 goods
            // give 5, and a null info_list gives 0.
            val num = item.info_list?.sumOf { it.goods_list?.size!! } ?: 0
            helper.setText(R.id.tv_sum_number, String.format(context.getString(R.string.txt_order_sum_product), num))

            // When integral_exchange is not 1, the total is shown as money. When it is 1, the same
            // order_pay_count is shown with the integral format string.
            if (item.integral_exchange != 1) {
                val isControlPrice = UserApi.getIsControlPrice()
                helper.setText(
                    R.id.tv_sum_price,
                    String.format(
                        context.getString(R.string.txt_order_sum_price),
                        if (UserApi.isLogin && UserApi.userGrade < 4 && !isControlPrice) {
                            item.order_pay_count.toMoneyString()
                        } else {
                            "--"
                        }
                    )
                )
            } else {
                // toNumberString(0) formats order_pay_count with zero decimals for integral
                // orders.
                helper.setText(
                    R.id.tv_sum_price,
                    String.format(
                        context.getString(R.string.txt_order_order_sum_integral),
                        item.order_pay_count.toNumberString(0)
                    )
                )
            }
            helper.setText(R.id.tv_order_data, "订单日期:${item.created_at.toNoNullString()}")

            // Sets the text, listener and visibility of btn_right1 to btn_right3 by status code.
            // setGone(id, true) hides a button and setGone(id, false) shows it. When a case calls
            // setGone more than once for a button, the last call decides. A status that matches no
            // branch leaves the buttons as the layout defines them.
            when (item.status) {
                // Status 10: btn_right1 opens PayModeActivity, btn_right2 opens the cancel dialog,
                // and btn_right3 opens OrderUpdateActivity. btn_right2 and btn_right3 are shown
                // explicitly.
                10 -> {
                    helper.setText(R.id.btn_right1, R.string.txt_order_pay)
                    helper.setText(R.id.btn_right2, R.string.txt_order_cancel)
                    helper.setText(R.id.btn_right3, R.string.txt_order_update_order)
                    helper.setGone(R.id.btn_right2, false)
                    helper.setGone(R.id.btn_right3, false)
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        // The confirm callback sends the entered text to cancelOrder. The toast
                        // and the page-1 reload come after that call inside the same rxHttp block,
                        // so they run only once cancelOrder returns.
                        fragment?.setOnConfirmListener(object :
                            CancelOrderDialogFragment.OnConfirmListener {
                            override fun onConfirm(content: String) {
                                rxHttp({
                                    OrderApi.cancelOrder(item.order_no!!, content)
                                        showToast("取消成功")
                                        this@MyOrderFragment.page = 1
                                        requestData()
                                    })
                            }

                        })
                        fragment?.showF(childFragmentManager)
                    }
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        // Passes order_pay_count as the total, and order_type "9" for a
                        // group-buying filter or "1" otherwise.
                        goTo(
                            PayModeActivity::class.java,
                            OrderVo(
                                order_no = item.order_no,
                                total = item.order_pay_count,
                                order_type = if (searchForm.is_group_buying == 1) "9" else "1"
                            )
                        )
                    }
                    helper.getView<View>(R.id.btn_right3).clickWithTrigger {
                        goTo(OrderUpdateActivity::class.java, item)
                    }
                }
                // Statuses 0, 2, 3, 4 and 50: btn_right1 re-buys, with the exchange label for
                // integral orders, and btn_right2 deletes. In group-buying lists btn_right1 is
                // hidden, and for status 3 or 50 btn_right2 is hidden too.
                0, 2, 3, 4, 50 -> {
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right1, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right1, R.string.txt_order_buy)
                    }
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        onBuy(item)
                    }
                    helper.setGone(R.id.btn_right2, false)
                    helper.setText(R.id.btn_right2, R.string.txt_order_delete)
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        deleteOrder(item)
                    }
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right1, true)
                        if (item.status == 3 ||item.status == 50) {
                            helper.setGone(R.id.btn_right2, true)
                        }
                    }
                    // btn_right3 is hidden first and shown again only for status 4, where it opens
                    // WriteEvaluateActivity.
                    helper.setGone(R.id.btn_right3, true)
                    if (item.status == 4) {
                        helper.setGone(R.id.btn_right3, false)
                        helper.setText(R.id.btn_right3, R.string.txt_order_after_evaluate)
                        helper.getView<Button>(R.id.btn_right3).setOnClickListener {
                            goTo(WriteEvaluateActivity::class.java, item)
                        }
                    }
                }
                // Status 40: evaluate, re-buy and refund. The refund button shows only when the
                // order has exactly one brand group holding exactly one goods item and is not an
                // integral exchange. For example, one group with two goods hides it.
                40 -> {
                    helper.setText(R.id.btn_right1, R.string.txt_order_evaluate)
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        goTo(WriteEvaluateActivity::class.java, item)
                    }
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right2, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right2, R.string.txt_order_buy)
                    }
                    helper.setGone(R.id.btn_right2, false)
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        onBuy(item)
                    }
                    if (item.info_list!!.size == 1) {
                        val info_list = item.info_list!![0]
                        if (info_list?.goods_list?.size == 1) {
                            if (item.integral_exchange != 1) {
                                helper.setGone(R.id.btn_right3, false)
                                helper.getView<Button>(R.id.btn_right3).setOnClickListener {
                                    val goods = item.info_list!![0]?.goods_list?.get(0)
                                    // The goods item is given the order's order_no before it is
                                    // passed, because OrderRefundActivity receives only this goods
                                    // object.
                                    goods?.order_no = item.order_no
                                    goTo(OrderRefundActivity::class.java, goods)
                                }
                            } else {
                                helper.setGone(R.id.btn_right3, true)
                            }
                        } else {
                            helper.setGone(R.id.btn_right3, true)
                        }
                    } else {
                        helper.setGone(R.id.btn_right3, true)
                    }
                    // The refund label is set whether or not the button ended up visible.
                    helper.setText(R.id.btn_right3, R.string.txt_apply_refund)
                    // In group-buying lists, re-buy and refund are both hidden, overriding the
                    // checks above.
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right2, true)
                        helper.setGone(R.id.btn_right3, true)
                    }
                }
                // Status 9: evaluate and re-buy. Re-buy is hidden in group-buying lists, and
                // btn_right3 is always hidden.
                9 -> {
                    helper.setText(R.id.btn_right1, R.string.txt_order_evaluate)
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        goTo(WriteEvaluateActivity::class.java, item)
                    }
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right2, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right2, R.string.txt_order_buy)
                    }
                    helper.setGone(R.id.btn_right2, false)
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right2, true)
                    }
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        onBuy(item)
                    }
                    helper.setGone(R.id.btn_right3, true)
                }
                // Statuses 60 and 8: re-buy on btn_right1, delete on btn_right2, and evaluate on
                // btn_right3. The final visibility of btn_right2 and btn_right3 comes from the
                // after-sales checks further down.
                60, 8 -> {
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right1, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right1, R.string.txt_order_buy)
                    }
                    helper.setGone(R.id.btn_right2, false)
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        onBuy(item)
                    }
                    helper.setText(R.id.btn_right2, R.string.txt_order_delete)
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        deleteOrder(item)
                    }
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right1, true)
                        helper.setGone(R.id.btn_right2, true)
                    }
                    helper.setGone(R.id.btn_right3, true)
                    helper.setText(R.id.btn_right3, R.string.txt_order_after_evaluate)
                    helper.getView<Button>(R.id.btn_right3).setOnClickListener {
                        goTo(WriteEvaluateActivity::class.java, item)
                    }
                    // btn_right2 is hidden if any goods item in any group has afterSales_status
                    // 10, and shown otherwise.
                    var hasServiceTemp = false
                    item.info_list?.apply {
                        forEach {
                            it.goods_list?.forEach { goods ->
                                if (goods.afterSales_status == 10) {
                                    hasServiceTemp = true
                                }
                            }
                        }
                    }
                    helper.setGone(R.id.btn_right2, hasServiceTemp)
                    // For status 8, hasService stays true, so btn_right3 is hidden. For status 60
                    // it starts false and becomes true when any goods item has afterSales_status
                    // below 30, so the evaluate button shows only when every item is at 30 or
                    // above. For example, items at 30 and 40 show it, while items at 30 and 20
                    // hide it.
                    var hasService = true
                    if (item.status == 60) {
                        // 不存在售后
                        hasService = false

                        // 存在售后
                        item.info_list?.apply {
                            forEach {
                                it.goods_list?.forEach { goods ->
                                    if (goods.afterSales_status < 30) {
                                        hasService = true
                                    }
                                }
                            }
                        }
                    }
                    helper.setGone(R.id.btn_right3, hasService)
                }
                // Status 30: confirm receipt, re-buy and logistics. Confirm calls confirmReceipt
                // with no dialog and reloads page 1 after the call returns.
                30 -> {
                    helper.setText(R.id.btn_right1, R.string.txt_order_confirm_receipt)
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        rxHttp({
                            OrderApi.confirmReceipt(item.order_no, null)
                            this@MyOrderFragment.page = 1
                            requestData()
                        })
                    }
                    helper.setGone(R.id.btn_right2, false)
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right2, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right2, R.string.txt_order_buy)

                    }

                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        onBuy(item)
                    }
                    // btn_right3 opens ViewLogisticsActivity for this order number and is always
                    // shown for this status.
                    helper.setText(R.id.btn_right3, R.string.txt_order_logistics)
                    helper.getView<Button>(R.id.btn_right3).setOnClickListener {
                        goTo(
                            ViewLogisticsActivity::class.java,
                            ViewLogisticsForm(item.order_no, null)
                        )
                    }
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right2, true)
                    }
                    helper.setGone(R.id.btn_right3, false)
                }
                // Statuses 20 and 5: btn_right1 only shows a local toast and sends no request.
                // Re-buy is shown except in group-buying lists, and btn_right3 is hidden.
                20, 5 -> {
                    helper.setText(R.id.btn_right1, R.string.txt_order_remind_receipt)
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right2, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right2, R.string.txt_order_buy)
                    }
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        onBuy(item)
                    }
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        showToast("提醒发送成功！")
                    }
                    helper.setGone(R.id.btn_right2, false)
                    helper.setGone(R.id.btn_right3, true)
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right2, true)
                    }
                }
                // Status 6: btn_right1 opens a common dialog with the confirm-receipt message.
                // btn_right2 always uses the buy label, whatever integral_exchange is, and
                // btn_right3 opens the logistics screen.
                6 -> {
                    helper.setText(R.id.btn_right1, R.string.txt_order_confirm_receipt)
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        RsDialogManager.Instance().showCommonDialog(
                            activity, "",
                            getResString(R.string.msg_order_confirm_receipt),
                            null,
                            getResString(R.string.txt_ok),
                            object : RsDialogManager.EventListener() {
                                override fun sureListener() {}
                            }
                        )
                    }
                    helper.setGone(R.id.btn_right2, false)
                    helper.setText(R.id.btn_right2, R.string.txt_order_buy)
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        onBuy(item)
                    }
                    helper.setText(R.id.btn_right3, R.string.txt_order_logistics)
                    helper.getView<Button>(R.id.btn_right3).setOnClickListener {
                        goTo(
                            ViewLogisticsActivity::class.java,
                            ViewLogisticsForm(item.order_no, null)
                        )
                    }
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right2, true)
                    }
                    helper.setGone(R.id.btn_right3, false)
                }
                // Status 7: re-buy only, with btn_right2 and btn_right3 hidden. In group-buying
                // lists btn_right1 is hidden too, so no buttons remain.
                7 -> {
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right1, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right1, R.string.txt_order_buy)
                    }
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        onBuy(item)
                    }
                    helper.setGone(R.id.btn_right3, true)
                    helper.setGone(R.id.btn_right2, true)
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right1, true)
                    }
                }
                // Status 70: btn_right1 gets a fixed text and btn_right2 the refund label. Both
                // are shown, and btn_right3 is hidden.
                70 -> {
                    helper.setText(R.id.btn_right2, R.string.txt_apply_refund)
                    helper.setText(R.id.btn_right1, "查看团详情")
                    helper.setGone(R.id.btn_right1, false)
                    helper.setGone(R.id.btn_right2, false)
                    helper.setGone(R.id.btn_right3, true)
                    helper.getView<View>(R.id.btn_right1).clickWithTrigger {
                    }
                    helper.getView<View>(R.id.btn_right2).clickWithTrigger {
                    }
                }
                // Status 1: the same button set as statuses 20 and 5, meaning a local reminder
                // toast, re-buy unless group-buying, and no btn_right3.
                1 -> {
                    helper.setText(R.id.btn_right1, R.string.txt_order_remind_receipt)
                    if (item.integral_exchange == 1) {
                        helper.setText(R.id.btn_right2, R.string.txt_order_exchange)
                    } else {
                        helper.setText(R.id.btn_right2, R.string.txt_order_buy)
                    }
                    helper.setGone(R.id.btn_right2, false)
                    if (searchForm.is_group_buying == 1) {
                        helper.setGone(R.id.btn_right2, true)
                    }
                    helper.getView<Button>(R.id.btn_right2).setOnClickListener {
                        onBuy(item)
                    }
                    helper.getView<Button>(R.id.btn_right1).setOnClickListener {
                        showToast("提醒发送成功！")
                    }
                    helper.setGone(R.id.btn_right3, true)
                }
            }
            // Tapping the card outside the nested lists opens the order detail, the same as
            // tapping a brand or product row.
            helper.itemView.setOnClickListener {
                onOrderDetail(item)
            }
        }

        /**
         * Re-buy: turns every goods item of every brand group into a MoreGoodsParam with its
         * count, goods id and order_info_id, then checks stock for all of them in one
         * selectInventory call.
         */
        private fun onBuy(orderList: OrderList) {
            val params = mutableListOf<MoreGoodsParam>()
            orderList.info_list?.forEach {
                it.goods_list?.forEach { good ->
                    params.add(
                        MoreGoodsParam(
                            goods_nums = good.goods_nums,
                            goods_id = good.goods_id,
                            order_info_id = good.order_info_id
                        )
                    )
                }
            }
            rxHttp({
                val bean = OrderApi.selectInventory(params)
                // An inventory status of 0 or 2 shows a dialog with the server's msg and hands the
                // result, this fragment and the params to ConfirmBuyListener. Any other status
                // goes straight to ConfirmOrderActivity with every param.
                if (bean.status == 0 || bean.status == 2) RsDialogManager.Instance().showCommonDialog(activity, bean.msg, "", null, getResString(R.string.txt_ok), ConfirmBuyListener(Ref.ObjectRef<OderInventory>().also { it.element = bean }, this@MyOrderFragment, params))
                else goTo(ConfirmOrderActivity::class.java, ConfirmOrder(null, null, null, params))
            })
        }

        /**
         * Asks for confirmation first. On OK it calls deleteList, and once that returns it removes
         * only this row from the adapter, with no reload of the list.
         */
        private fun deleteOrder(item: OrderList) {
            RsDialogManager.Instance().showCommonDialog(
                activity, "",
                getResString(R.string.txt_order_msg_delete),
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        rxHttp({
                            OrderApi.deleteList(item.order_no, null)
                            this@OrderAdapter.remove(item)
                        })
                    }
                }
            )
        }
    }

    /**
     * Brand-group adapter for one order. Its rows are order.info_list, and each row carries a
     * nested ProductAdapter for that group's goods.
     */
    inner class OrderBrandAdapter(val order: OrderList) :
        BaseQuickAdapter<BrandListP, BaseViewHolder>(
            R.layout.item_my_order,
            order.info_list
        ) {
        override fun convert(helper: BaseViewHolder, item: BrandListP) {
            helper.setIsRecyclable(false)
            // Every group row repeats the parent order's number.
            helper.setText(R.id.tv_order_number, "订单编号:${order.order_no.toNoNullString()}")
            helper.getView<RecyclerView>(R.id.rv_my_order).apply {
                layoutManager = LinearLayoutManager(activity)
                // ProductAdapter gets the group and the order status. integral_exchange and
                // order_type are copied only when they are non-null, otherwise the adapter keeps
                // its own values.
                val adapter = ProductAdapter(item, order.status)
                order?.integral_exchange?.also {
                    adapter.integral_exchange = it
                }
                order?.order_type?.also {
                    adapter.order_type = it
                }
                // Puts a white divider of dpI(10f) between product rows.
                addItemDecoration(
                    RecycleViewDivider(
                        context, LinearLayoutManager.HORIZONTAL,
                        dpI(10f),
                        getColorRes(R.color.white)
                    )
                )
                this.adapter = adapter
                adapter.setOnItemClickListener { _, _, _ ->
                    onOrderDetail(order)
                }
            }
            helper.getView<ImageView>(R.id.iv_my_order_brand_logo).apply {
                // Coil sizes the logo request to the ImageView's measured size.
                load(item.brand_logo) {
                    size(ViewSizeResolver(this@apply))
                }
            }
            helper.setText(R.id.tv_my_order_brand_name, item.brand_name)
            // The status text is cleared first and then set only on the first group row. An order
            // with three brand groups therefore shows its status once, at the top.
            helper.setText(R.id.tv_order_statues, "")
            if (helper.adapterPosition == 0) {
                helper.setText(R.id.tv_order_statues, order.status_text)
            }
        }
    }
}
