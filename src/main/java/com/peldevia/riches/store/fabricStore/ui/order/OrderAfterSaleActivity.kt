/*
 * Shows a paged, pull-to-refresh list of orders fetched with the fixed filter value 60. Each order
 * row nests a brand list, and each brand row nests a product list. initData wires the list, the
 * refresh callbacks and an "order" event listener, then loads page 1. requestData writes each
 * response into the shared data list that OrderAdapter displays, so page is the only paging state.
 * Rows offer repurchase (stock check, then order confirmation), delete (confirm dialog, then a
 * page-1 reload), evaluation and links to order detail.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.base.BaseBindingActivity
import com.peldevia.base.been.BrandListP
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.base.been.OrderList
import com.peldevia.base.been.OrderVo
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.ActivityOrderAfterSaleBinding
import com.peldevia.riches.store.fabricStore.adapter.ProductAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * 订单--》售后
 */

class OrderAfterSaleActivity : BaseBindingActivity<ActivityOrderAfterSaleBinding>() {

    /**
     * The same list instance is handed to OrderAdapter, so requestData only mutates it and calls
     * notifyDataSetChanged; replacing the list would leave the adapter showing the old one.
     */
    val data: MutableList<OrderList> = ArrayList()
    var adapter: OrderAdapter? = null
    /**
     * One-based page number. Refresh, the order event and deletion reset it to 1, and load-more
     * increments it before requesting.
     */
    var page: Int = 1
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.white).init()
    }


    override fun initView() {
        setTitle(R.string.txt_my_order_after_sale)
    }

    /**
     * 初始数据
     */
    override fun initData() {
        // Any non-null value posted on the "order" channel reloads from page 1. The observer is
        // bound to this activity's lifecycle.
        LiveEventBus.get<Any?>("order").observe(this) {
            if (it != null) {
                page = 1
                requestData()
            }
        }

        binding.rvData.layoutManager = LinearLayoutManager(getActivity())
        adapter = OrderAdapter(data)
        binding.rvData.adapter = adapter
        adapter?.setEmptyView(R.layout.empty_address)
        val tvEmpty: TextView? = adapter?.emptyLayout?.findViewById(R.id.tv_empty)
        tvEmpty?.text = getResString(R.string.txt_order_list_empty_hint)
        val divider = resources.getDimension(R.dimen.dimen_12).toInt()
        val dividerColor = ContextCompat.getColor(getActivity()!!, R.color.color_F6F6F6)
        // Draws the gap between order rows, using the dimen_12 size and the F6F6F6 color.
        binding.rvData.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, divider, dividerColor))
        binding.refresh.setOnRefreshListener {
            page = 1
            requestData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            requestData()
        }

        // Load-more stays off until the first response shows a full page.
        binding.refresh.setEnableLoadMore(false)
        page = 1
        requestData()
    }

    /**
     * 获取数据
     */
    fun requestData() {
        rxHttp({
            val list = OrderApi.orderList(60, page, null, null, null)
            // Page 1 replaces the list, so a refresh drops stale rows. Later pages append to it.
            if (page == 1) {
                data.clear()
                data.addAll(list)
            } else {
                data.addAll(list)
            }
            // A page of 20 or more items allows another load-more, while 19 leaves the end of the
            // list. The check uses the size of this page, not the total.
            binding.refresh.setEnableLoadMore(list.size >= 20)
            adapter?.notifyDataSetChanged()
        }, onFinally = {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        })
    }

    inner class OrderAdapter(data: MutableList<OrderList>) :
        BaseQuickAdapter<OrderList, BaseViewHolder>(R.layout.item_my_order_all, data) {
        override fun convert(helper: BaseViewHolder, item: OrderList) {
            // Each bind builds a fresh nested adapter, and the holder is kept out of recycling so
            // rows don't share nested lists.
            helper.setIsRecyclable(false)
            val rvData = helper.getView<RecyclerView>(R.id.rv_my_order_all)
            rvData.layoutManager = LinearLayoutManager(getActivity())
            val adapter = OrderBrandAdapter(item)
            rvData.adapter = adapter
            val info_list = item.info_list
            adapter.setOnItemClickListener { _, _, _ ->
                onOrderDetail(item)

            }
            // An integral_exchange of 1 shows order_pay_count as a points total, and any other
            // value, null included, takes the money branch.
            if (item.integral_exchange != 1) {
                var orderCount = context.getString(R.string.txt_order_sum_price)
                val order_pay_count = item.order_pay_count
                // A money amount appears only for a logged-in user with grade below 4 and without
                // price control. Every other case formats "--".
                if (UserApi.isLogin() && UserApi.getUserGrade() < 4) {
                    if (UserApi.getIsControlPrice()) {
                        orderCount = String.format(orderCount, "--")
                    } else {
                        orderCount = String.format(orderCount, toMoneyString(order_pay_count))
                    }
                } else {
                    orderCount = String.format(orderCount, "--")
                }
                helper.setText(R.id.tv_sum_price, orderCount)
            } else {
                var orderCount = context.getString(R.string.txt_order_order_sum_integral)
                orderCount = String.format(orderCount, toNumberString(item.order_pay_count, 0))
                helper.setText(R.id.tv_sum_price, orderCount)
            }
            // If any goods in any brand has afterSales_status 10, repurchase and delete are hidden
            // below. One match is enough.
            var refundOrder = false
            if (info_list != null) {
                for (brandListP in info_list) {
                    val listPS = brandListP.goods_list ?: continue
                    for (chidList in listPS) {
                        if (chidList.afterSales_status == 10) {
                            refundOrder = true
                        }
                    }
                }
            }

            helper.setText(R.id.btn_right1, R.string.txt_repurchase)
            helper.setText(R.id.btn_right2, R.string.txt_order_delete)
            helper.setGone(R.id.btn_right2, refundOrder)
            helper.setGone(R.id.btn_right1, refundOrder)
            helper.setText(R.id.btn_right3, R.string.txt_order_after_evaluate)
            val btnRight3 = helper.getView<Button>(R.id.btn_right3)
            btnRight3.setOnClickListener {
                goTo(WriteEvaluateActivity::class.java, item)
            }
            // evaluate set to true hides btn_right3. The button shows only when status is 60 or 4
            // and every goods has afterSales_status of 30 or more. For example, status 60 with
            // goods statuses 30 and 40 shows it, and 30 and 20 hides it.
            var evaluate = true
            if (item.status == 60 || item.status == 4) {
                evaluate = false
                if (info_list != null) {
                    for (brandListP in info_list) {
                        val listPS = brandListP.goods_list ?: continue
                        for (chidList in listPS) {
                            if (chidList.afterSales_status < 30) {
                                evaluate = true
                            }
                        }
                    }
                }
            }
            helper.setGone(R.id.btn_right3, evaluate)
            helper.getView<Button>(R.id.btn_right1).setOnClickListener { onBuy(item) }
            helper.getView<Button>(R.id.btn_right2).setOnClickListener { deleteOrder(item) }
            var productCount = 0
            if (info_list != null) {
                for (runpn in info_list) {
                    // A brand with no goods_list counts as zero products.
                    productCount += runpn.goods_list?.size ?: 0
                }
            }
            var sumProduct = context.getString(R.string.txt_order_sum_product)
            sumProduct = String.format(sumProduct, productCount)
            helper.setText(R.id.tv_sum_number, sumProduct)
            // A non-empty refund_count overwrites the total set above with the refund text. An
            // empty one hides tv_sum_price, so the total shows only alongside a refund amount.
            if (!BaseUtils.isEmptyStr(item.refund_count)) {
                helper.setGone(R.id.tv_sum_price, false)
                var refundPrice = context.getString(R.string.txt_order_refund_sum_price)
                refundPrice = java.lang.String.format(refundPrice, toNoNullString(item.refund_count))
                helper.setText(R.id.tv_sum_price, refundPrice)
            } else {
                helper.setGone(R.id.tv_sum_price, true)
            }
        }

        /**
         * 订单详情
         */
        private fun onOrderDetail(item: OrderList) {
            // Detail opens with status forced to 60, whatever the order's own status, by the
            // order_info_id of the first goods item in the first brand, as the delete does.
            val order = OrderVo(item.order_no, null)
            order.status = 60
            // Each get(0) yields null when the list is empty, leaving order_info_id null.
            order.order_info_id = item.info_list?.get(0)?.goods_list?.get(0)?.order_info_id
            goTo(OrderDetailActivity::class.java, order)
        }

        /**
         * 再次购买
         */
        private fun onBuy(orderList: OrderList) {
            // Every goods of every brand is resubmitted with its original quantity. Brands without
            // goods_list add nothing.
            val selectList: MutableList<MoreGoodsParam> = java.util.ArrayList()
            val infoListPS = orderList.info_list
            if (infoListPS != null) {
                for (brandListP in infoListPS) {
                    val chList = brandListP.goods_list ?: continue
                    for (chidList in chList) {
                        val chidParam = MoreGoodsParam(
                            chidList.goods_nums, chidList.goods_id, chidList.order_info_id
                        )
                        selectList.add(chidParam)
                    }
                }
            }
            rxHttp({
                val bean = OrderApi.selectInventory(selectList)
                val message = bean.msg
                // A null msg ends the flow silently, with no dialog or navigation.
                if (message != null) {
                    // Status 0 only shows the message. Status 2 shows it and moves on to
                    // confirmation after OK. Any other status goes to confirmation at once.
                    if (bean.status == 0 || bean.status == 2) {
                        RsDialogManager.Instance().showCommonDialog(getActivity(), message, "", null,
                            getResString(
                                R.string.txt_ok
                            ), object : RsDialogManager.EventListener() {
                                override fun sureListener() {
                                    if (bean.status == 2) {
                                        // ConfirmOrder carries only the selected goods, with its
                                        // first three fields null.
                                        val order = ConfirmOrder(null, null, null, selectList)
                                        goTo(ConfirmOrderActivity::class.java, order)
                                    }
                                }
                            })
                    } else {
                        val order = ConfirmOrder(null, null, null, selectList)
                        goTo(ConfirmOrderActivity::class.java, order)
                    }
                }

            })
        }

        /**
         * 删除订单
         */
        private fun deleteOrder(item: OrderList) {
            RsDialogManager.Instance().showCommonDialog(getActivity(), "",
                getResString(R.string.txt_order_msg_delete),
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        rxHttp({
                            // The delete targets the order_info_id of the first goods in the first
                            // brand. Its null order-number argument leaves that id as the only
                            // identifier passed.
                            val info = item.info_list!![0]
                            val orderId = info?.goods_list?.get(0)?.order_info_id
                            OrderApi.deleteList(null, orderId.toString())
                            // The toast is shown only when deleteList returns without throwing
                            // inside rxHttp.
                            showToast(R.string.txt_delete_success)
                            // The list reloads from the first page.
                            page = 1
                            requestData()
                        })
                    }
                })

        }
    }

    /**
     * Displays the order's own info_list directly, so brand rows follow that list's order and
     * contents.
     */
    inner class OrderBrandAdapter(val order: OrderList) :
        BaseQuickAdapter<BrandListP, BaseViewHolder>(R.layout.item_my_order, order.info_list) {
        override fun convert(helper: BaseViewHolder, item: BrandListP) {
            helper.setVisible(R.id.iv_refund, true)
            helper.setTextColorRes(R.id.tv_brand_name_status, R.color.color_333333)
            helper.setIsRecyclable(false)
            // The order number is repeated on every brand row, with a null order_no passed through
            // toNoNullString.
            helper.setText(R.id.tv_order_number, "订单编号:${toNoNullString(order.order_no)}")
            val rvProduct = helper.getView<RecyclerView>(R.id.rv_product)
            rvProduct.layoutManager = LinearLayoutManager(getActivity())
            val adapter = ProductAdapter(item, order.status)
            // A null integral_exchange leaves ProductAdapter's own default in place.
            if (order.integral_exchange != null) {
                adapter.integral_exchange = order.integral_exchange!!
            }
            rvProduct.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val orderVo = OrderVo(order.order_no, null)
                orderVo.status = 60
                // The clicked position indexes this brand's goods_list. A missing list or null id
                // cancels navigation instead of opening detail without an id.
                val orderInfoId = item.goods_list?.get(position)?.order_info_id ?: return@setOnItemClickListener
                orderVo.order_info_id = orderInfoId
                goTo(OrderDetailActivity::class.java, orderVo)
            }
            val ivLogo = helper.getView<ImageView>(R.id.iv_my_order_brand_logo)
            val brandLogo = item.brand_logo
            // Coil sizes the request from the ImageView's measured size.
            ivLogo.load(brandLogo) {
                size(ViewSizeResolver(ivLogo))
            }
            helper.setText(R.id.tv_brand_name, item.brand_name)
            // The status is cleared first and then set only on the first brand row, so an order's
            // status text appears once above its brands.
            helper.setText(R.id.tv_brand_name_status, "")
            if (helper.adapterPosition == 0) {
                helper.setText(R.id.tv_brand_name_status, order.status_text)
            }
        }
    }
}
