/*
 * Shows one order's details. It reads an OrderVo passed in at launch, asks OrderDetailViewModel
 * for the order (getAfterDetails when status is 60, getDetails otherwise) and redraws the screen
 * each time the view model's detail LiveData emits. detailsSuccess fills the shared data list with
 * address and brand rows for OrderDetailsAdapter and writes the prices, showing "--" unless the
 * user passes a login, grade and price-control check. From the order's status it also picks the
 * icon, the countdown, and the labels and visibility of three bottom buttons. It saves that status
 * in orderViewModel.statusOrder, and onClick later switches on it, so each button's action has to
 * stay in step with the labels chosen for the same code. Results of repurchase, confirm-receipt,
 * cancel and delete come back through observers or IOrderDetailView callbacks. onRestart and
 * confirmReceiptSuccess fetch the order again so the page follows changes made on screens it
 * opened.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sobot.chat.api.model.Information
import com.sobot.chat.api.model.OrderCardContentModel
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.BrandListP
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.been.OderInventory
import com.peldevia.base.been.OrderDetailsP
import com.peldevia.base.been.OrderItem
import com.peldevia.base.been.OrderTime
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ViewLogisticsForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.getColorRes
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.OrderDetailsEvent
import com.peldevia.riches.store.fabricStore.bus.ProcessBus
import com.peldevia.riches.store.fabricStore.iview.IOrderDetailView
import com.peldevia.riches.store.fabricStore.model.OrderDetailViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.OrderDetailBrandAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.CancelOrderDialogFragment
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import java.util.ArrayList
import java.util.HashMap

/**
 * 订单详情界面
 */
class OrderDetailActivity() : SimpleBaseActivity(), IOrderDetailView,
    View.OnClickListener {

    /**
     * Activity-scoped view model from the viewModels delegate. This screen both writes and reads
     * its goodsList, statusOrder, isMore, order_type and integral_exchange. The same instance is
     * passed to the nested goods adapters as their presenter.
     */
    private val orderViewModel by viewModels<OrderDetailViewModel>()

    /**
     * The base class reads getViewModel(); it returns the same detail view model this screen uses.
     */
    public override fun getViewModel(): OrderDetailViewModel
        = orderViewModel

    /**
     * 请求参数
     */
    var orderVo: OrderVo? = null
    /**
     * Countdown behind tv_pay_status_details. It is replaced whenever detailsSuccess starts a new
     * one, cancelled at the start of every redraw after the first, and cancelled again in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Passes the toolbar to ImmersionBar as the title bar, asks for dark status bar text and turns
     * navigation bar handling off.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            titleBar(findViewById<Toolbar>(R.id.toolbar), true)
            statusBarDarkFont(true)
            navigationBarEnable(false)
            init()
        }
    }

    /**
     * Observers are registered before the first request is sent, so the response to getDetails or
     * getAfterDetails reaches detailsSuccess.
     */
    override fun initView() {
        // Every detail emission redraws the whole screen, including the ones after onRestart or
        // confirmReceiptSuccess fetch again.
        orderViewModel.detail.observe(this) {
            detailsSuccess(it)
        }

        // The emitted OderInventory carries its own pos. repurchaseSuccess treats -1 as the whole
        // goodsList and any other value as one entry of it.
        orderViewModel.repurchase.observe(this) {
            repurchaseSuccess(it, it.pos)
        }

        // The payload is ignored; any emission is handled as a successful receipt.
        orderViewModel.confirmReceipt.observe(this) {
            confirmReceiptSuccess()
        }

        // Bus events only update the cached orderVo status, and values of -1 or lower are ignored.
        // Nothing is fetched here, but the new status decides which request onRestart and
        // confirmReceiptSuccess send.
        LiveEventBus.get(OrderDetailsEvent::class.java).observe(this) {
            if (it.status > -1) {
                orderVo?.status = it.status
            }
        }

        // The launch parameter comes from the base class's getParam. When it is absent, no details
        // are requested and the screen keeps its layout defaults.
        orderVo = getParam() as OrderVo?
        if(orderVo != null){
            // Status 60 calls getAfterDetails with order_info_id as a string. Any other status
            // calls getDetails with order_no and order_info_id.
            val isGroup = orderVo?.status == 60
            if(isGroup){
                orderViewModel.getAfterDetails(orderVo?.order_info_id.toString(), orderVo?.status,orderVo?.user_message_id)
            }else{
                orderViewModel.getDetails(
                    orderVo?.order_no,
                    orderVo?.order_info_id,
                    orderVo?.status,
                    orderVo?.user_message_id
                )
            }

        }

        // Created once and reused for every cancel click; onClick sets a new confirm listener
        // before each show.
        cancelOrderDialogFragment = CancelOrderDialogFragment()
    }
    /**
     * Last detail response. It stays null until the first detailsSuccess, so the click handlers
     * and the service button read it through safe calls.
     */
    var orderDetailsP: OrderDetailsP? = null


    override fun initListener() {
        // Back and the service icon use clickWithTrigger, while the three bottom buttons go
        // through onClick.
        findViewById<ImageView>(R.id.iv_back).clickWithTrigger {
            finish()
        }

        // Opens customer-service chat with an order card built from the current detail and
        // goodsList. If tapped before the first detail arrives, most card fields stay null.
        findViewById<ImageView>(R.id.iv_service_order_details).clickWithTrigger {
            val information = Information()
            // The chat app key comes from the order's online_service field.
            information.app_key = orderDetailsP?.order_list?.online_service
            val arrayList = arrayListOf<OrderCardContentModel.Goods>()
            // Adds one card goods entry per MoreGoodsParam, in the order detailsSuccess added
            // them.
            orderViewModel.goodsList?.forEach {
                arrayList.add(OrderCardContentModel.Goods(it.goods_number, it.goods_image))
            }

            val moreOrderCardContentModel = OrderCardContentModel().apply {
                orderCode = orderDetailsP?.order_list?.order_no
                // The total is multiplied by 100 and truncated to Int, so an order_pay_count of
                // 12.5 becomes 1250.
                orderDetailsP?.order_list?.order_pay_count?.let { totalFee = (it * 100).toInt() }
                // The count is the number of goodsList entries, sent as a string.
                orderViewModel.goodsList?.let { goodsCount = it.size.toString() }

                // 订单详情地址
                orderUrl =
                    "http://store.example/webview/#/ipad-order-details?order_no=${orderVo?.order_no}" + "&status=${orderViewModel.statusOrder}" + "&type=${orderDetailsP?.order_list?.order_type}"
                // DateUtils converts the created_at text into a timestamp.
                createTime = DateUtils.date2TimeStamp(orderDetailsP?.order_list?.created_at)
                goods = arrayList
            }
            information.orderGoodsInfo = moreOrderCardContentModel

            // autoSend is set after the card is attached to information, and before
            // gotoProductService receives information.
            moreOrderCardContentModel.autoSend = true
            ZCSobotManage.getInstance().gotoProductService(this@OrderDetailActivity, information)

        }

        // Captured so the scroll lambda can pass the activity to ContextCompat as a Context.
        val activity = this
        // Switches the toolbar between two looks from the vertical scroll alone. At scrollY 0 or
        // less it is transparent with white icons and no title. Once scrolled it turns white with
        // black icons and shows tv_title, which detailsSuccess fills with status_text.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= 0) {
                // An alpha of 0 makes the toolbar fully see-through whatever the RGB part is.
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.argb(0, 0, 87, 75))
                findViewById<ImageView>(R.id.iv_back).setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                findViewById<ImageView>(R.id.iv_service_order_details).setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            } else if (scrollY > 0) {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                findViewById<ImageView>(R.id.iv_back).setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                findViewById<ImageView>(R.id.iv_service_order_details).setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            }
        }


        // All three bottom buttons share onClick, which acts on orderViewModel.statusOrder rather
        // than on their current labels.
        findViewById<TextView>(R.id.tv_pay_status_right).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_pay_status_center).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_pay_status_left).setOnClickListener(this)


    }


    /**
     * Rebuilt on every detailsSuccess around the same data list.
     */
    var adapter: OrderDetailsAdapter? =
        null

    /**
     * Fetches the order again when the user returns from another screen, so the status and buttons
     * follow what was done there.
     */
    override fun onRestart() {
        super.onRestart()
        // Unlike initView, the status 60 path here also needs the last detail not to be a group
        // order (is_group_buying != 1). Otherwise getDetails is used, even for status 60.
        if(orderVo != null&& orderVo?.status == 60 && orderDetailsP?.order_list?.is_group_buying != 1){
            // Without an order_info_id, nothing is fetched on this path.
            orderVo?.order_info_id?:return
            orderViewModel.getAfterDetails(
                orderVo?.order_info_id.toString(),
                orderVo?.status, orderVo?.user_message_id
            )

        }else{
            // Also reached when orderVo is null, in which case every argument is null.
            orderViewModel.getDetails(
                orderVo?.order_no,
                orderVo?.order_info_id, orderVo?.status, orderVo?.user_message_id
            )
        }

    }

    /**
     * 点击事件回调
     */
    override fun onClick(v: View) {
        // Each branch switches on statusOrder from the last detail, not on the button's label. The
        // codes listed here must match the visibility and text detailsSuccess gives the same
        // codes, or a visible button would do nothing or the wrong thing.
        when (v.id) {
            // Center button. Status 10 cancels; 30, 20 and 40 repurchase; 9, 8 and 5 open refund
            // details; 0, 2, 4, 50 and 3 delete after confirmation; 70 opens the refund screen for
            // the first goods.
            R.id.tv_pay_status_center -> {
                when (orderViewModel.statusOrder) {
                    // 取消订单
                    10 -> {
                        // The listener is replaced on every click, so the reason is always sent
                        // with the current orderVo. Without an order_no, nothing is sent.
                        cancelOrderDialogFragment?.setOnConfirmListener(object : CancelOrderDialogFragment.OnConfirmListener{
                            override fun onConfirm(reason: String) {
                                orderVo?.order_no?.let {
                                    orderViewModel.cancelOrder(
                                        it,
                                        orderVo?.status, orderVo?.user_message_id,
                                        reason
                                    )
                                }

                            }
                        })
                        // The cancel request is sent only from onConfirm, after the user picks a
                        // reason in this dialog.
                        cancelOrderDialogFragment?.showF(supportFragmentManager)

                    }
                    30, 20, 40 -> {
                        orderViewModel.repurchase()
                    }
                    9, 8, 5 -> {
                        // Takes the first goods of the first info_list entry and sets its
                        // refund_type to 0. The goTo argument reads the same list element again,
                        // so it receives the edited object.
                        val oderGoodsList = orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0)
                        oderGoodsList?.refund_type = 0
                        goTo(
                            RefundDetailsActivity::class.java,
                            orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0)
                        )
                    }
                    // 删除订单
                    0, 2, 4, 50, 3 -> {
                        // Deletion only happens after the user confirms this common dialog; the
                        // dialog title is passed empty.
                        RsDialogManager.Instance()
                            .showCommonDialog(
                                this.activity,
                                "",
                                getResString(R.string.txt_order_msg_delete),
                                getResString(R.string.txt_cancel),
                                getResString(R.string.txt_ok),
                                object : RsDialogManager.EventListener() {
                                    override fun sureListener() {
                                        var isGroup = false
                                        // Status 60 deletes by order_info_id; any other status
                                        // deletes by order_no.
                                        if(orderVo != null&& orderVo?.status == 60){
                                            isGroup = true
                                        }
                                        if(isGroup){
                                            orderViewModel.deleteOrder(orderVo?.order_info_id.toString())
                                        }else{
                                            orderViewModel.deleteOrder(orderVo?.order_no.toString())
                                        }
                                    }
                                })
                    }
                    70 -> {
                        // Copies the order_no from the detail into the first goods before opening
                        // the refund screen, which receives only this goods object.
                        val oderGoodsList = orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0)
                        oderGoodsList?.order_no = orderDetailsP?.order_list?.order_no
                        goTo(
                            OrderRefundActivity::class.java,
                            oderGoodsList
                        )
                    }
                }
            }


            R.id.tv_pay_status_right -> {
                // Right button. Only order_type 1 switches on status; every other order type
                // always repurchases, which matches detailsSuccess showing only a repurchase label
                // for those types.
                if (orderDetailsP?.order_list?.order_type == 1) {
                    when (orderViewModel.statusOrder) {
                        10 -> {
                            // orderVo is passed on carrying the order_no and total that
                            // detailsSuccess copied into it.
                            goTo(
                                PayModeActivity::class.java,
                                orderVo?.apply { // 拼团订单为9，普通订单为1
                                    this.order_type = if (orderDetailsP?.order_list?.is_group_buying == 1) "9" else "1"
                                }
                            )
                        }
                        20 -> {
                            // Only shows a fixed toast; no request is sent from this screen.
                            showToast("提醒发送成功！")
                        }
                        // 确认收货
                        30 -> {
                            // When isMore is set, detailsSuccess labels this button as repurchase
                            // for status 30; otherwise it is the confirm-receipt button.
                            if (orderViewModel.isMore) {
                                orderViewModel.repurchase()
                            } else {
                                // Without an order_no, the click does nothing.
                                val orderNO = orderVo?.order_no?: return
                                orderViewModel.confirmReceiptOrder(orderNO)
                            }
                        }
                        40 -> {
                            goTo(
                                WriteEvaluateActivity::class.java,
                                orderDetailsP?.order_list
                            )
                        }
                        // For all these statuses, detailsSuccess labels the right button as
                        // repurchase or exchange.
                        6, 7, 0, 2, 4, 9, 8, 5, 50, 3 -> {
                            orderViewModel.repurchase()
                        }
                        // 查看拼团详情
                        70 -> {
                            // Builds a new OrderVo with order_type "9", the same type the pay
                            // branch sends when is_group_buying is 1.
                            goTo(
                                PayGroupSuccessActivity::class.java,
                                OrderVo(orderDetailsP?.order_list?.order_no!!,
                                    order_type = "9")
                            )
                        }
                    }
                } else {
                    orderViewModel.repurchase()
                }
            }


            R.id.tv_pay_status_left -> {
                // Left button. Status 10 edits the order in ConfirmOrderActivity; 20, 40 and 50
                // start a refund for the first goods; 4, 9 and 5 open refund details for the first
                // goods.
                when (orderViewModel.statusOrder) {
                    // 修改订单
                    10 -> {
                        goTo(
                            ConfirmOrderActivity::class.java,
                            ConfirmOrder(order_no = orderDetailsP?.order_list?.order_no)
                        )
                    }
                    20, 40, 50 -> {
                        // Returns without acting when the first entry has no goods.
                        // goToOrderRefund gets isMoreGoods false, so it also writes this goods'
                        // order_info_id into orderVo.
                        val oderGoodsList = orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0) ?: return
                        goToOrderRefund(oderGoodsList, false)
                    }
                    4 -> {
                        val oderGoodsList = orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0)
                        oderGoodsList?.refund_type = 0
                        goTo(
                            RefundDetailsActivity::class.java,
                            orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0)
                        )
                    }
                    9, 5 -> {
                        val oderGoodsList = orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0)
                        // Status 9 and 5 open refund details with refund_type 1 here, while the
                        // center button uses 0. In detailsSuccess the left button is labelled
                        // txt_reason_for_rejection and the center txt_refund_cause.
                        oderGoodsList?.refund_type = 1
                        goTo(
                            RefundDetailsActivity::class.java,
                            orderDetailsP?.order_list?.info_list?.get(0)?.goods_list?.get(0)
                        )
                    }
                }
            }

        }

    }

    /**
     * Redraws the screen from one detail response. It runs on every emission, so it resets what it
     * owns first: rows and goodsList are cleared and the old timer is cancelled. Fields that later
     * clicks depend on (integral_exchange, order_type, statusOrder, and orderVo's order_no and
     * total) are copied as it goes.
     */
    override fun detailsSuccess(orderDetailsP: OrderDetailsP) {
        this.orderDetailsP = orderDetailsP
        // Copied early because the status branches below read orderViewModel.integral_exchange to
        // choose between exchange and repurchase labels. A null value keeps the previous one.
        orderDetailsP.order_list?.integral_exchange?.let { orderViewModel.integral_exchange = it }

        // Keeps orderVo's order_no in step with the response, since clicks, the service card, the
        // copy button and later fetches read it from orderVo.
        orderDetailsP.order_list?.let { orderVo?.order_no = it.order_no }
        // The nested goods adapter's first button reads this through presenter.order_type.
        orderDetailsP.order_list?.order_type?.let { orderViewModel.order_type = it }

        // Always the same distribution text, whatever the response.
        findViewById<TextView>(R.id.tv_express_type).text =
            getString(R.string.txt_express_sf_distribution)

        val orderList = orderDetailsP.order_list

        // A null order_list skips list building and keeps the old rows and adapter.
        if (orderList != null) {
            // Both lists are refilled from scratch on each call; without clearing them, another
            // fetch would duplicate rows and repurchase entries.
            data.clear()
            orderViewModel.goodsList?.clear()
            // Each info_list entry adds rows in one of two layouts. The layout is chosen by the
            // order-level same_address, not per entry.
            orderList.info_list.forEachIndexed { index, brandListP ->
                val same_address = orderList.same_address
                // 是否是同一个地址(1.相同地址，只显示一个地址，地址直接拿取info_list中的地址)
                if (same_address == 1) {
                    // Only the first entry adds the single address row (type 0), built from its
                    // first goods; later entries add goods rows only.
                    if (index == 0) {
                        val address = Address()
                        address.whole_address = brandListP.goods_list?.get(0)?.whole_address
                        address.accept_mobile = brandListP.goods_list?.get(0)?.accept_mobile
                        address.accept_name = brandListP.goods_list?.get(0)?.accept_name
                        address.address_id = brandListP.goods_list?.get(0)?.address_id?.toInt()
                        address.express_text = orderList.express_text
                        address.express_date = orderList.express_date
                        data.add(OrderItem(0, null, address))
                    }

                    // 按品牌合并的商品列表
                    val hashMap = HashMap<String?, OrderItem>()
                    // Groups this entry's goods by each goods' brand_name into type-1 rows, using
                    // a map that is new for every entry. For example, goods with brands A, B, A
                    // give two rows: A holding two goods and B one. The row header still takes
                    // brand_name, logo and shop_name from the enclosing entry.
                    brandListP.goods_list?.forEachIndexed { index, oderGoodsList ->
                        if (oderGoodsList != null) {
                            val oderGoodsList1 = hashMap[oderGoodsList.brand_name]
                            // A new one-element list on each pass. It either becomes the goods
                            // list of a new row or is appended to the list of an existing row.
                            val brandListP2 = ArrayList<OderGoodsList>()

                            if (oderGoodsList1 == null) {
                                val brandListP1 = BrandListP(
                                    brandListP.brand_name,
                                    brandListP.brand_logo,
                                    brandListP2,
                                    shop_name = brandListP.shop_name
                                )
                                brandListP2.add(oderGoodsList)
                                hashMap[oderGoodsList.brand_name] = OrderItem(1, brandListP1, null)
                            } else {
                                brandListP2.add(oderGoodsList)
                                // Appends to the list created for the first goods of this brand,
                                // which the map's row still references.
                                oderGoodsList1.order?.goods_list?.addAll(brandListP2)
                            }
                        }


                        // Adds one MoreGoodsParam per goods, in traversal order, with goods_nums
                        // as a Double. These positions are what repurchase(pos) and removeAt(pos)
                        // index into.
                        orderViewModel.goodsList?.add(
                            MoreGoodsParam(
                                oderGoodsList.goods_nums.toDouble(),
                                oderGoodsList.goods_id,
                                oderGoodsList.order_info_id,
                                oderGoodsList.goods_image,
                                oderGoodsList.goods_number
                            )
                        )
                    }

                    // Rows follow HashMap iteration order, which need not match the order the
                    // goods arrived in.
                    data.addAll(hashMap.values)

                } else {
                    // 每个商品单独显示收货地址
                    brandListP.goods_list?.forEach { oderGoodsList ->
                        val address = Address()
                        // Here every goods becomes its own type-2 row. Its address is copied from
                        // the goods, with the order-wide express text and date added, so the
                        // adapter shows an address above each goods.
                        address.whole_address = oderGoodsList.whole_address
                        address.accept_mobile = oderGoodsList.accept_mobile
                        address.accept_name = oderGoodsList.accept_name
                        address.address_id = oderGoodsList.address_id
                        address.express_text = orderList.express_text
                        address.express_date = orderList.express_date
                        val goodsList = ArrayList<OderGoodsList>()
                        // The one-goods brand group for this row; shop_name is not passed on this
                        // path.
                        val brandListP1 = BrandListP(
                            brandListP.brand_name,
                            brandListP.brand_logo,
                            goodsList
                        )
                        goodsList.add(oderGoodsList)
                        data.add(OrderItem(2, brandListP1, address))

                        // The same repurchase entry as in the grouped path, so goodsList holds
                        // every goods in either layout.
                        orderViewModel.goodsList?.add(
                            MoreGoodsParam(
                                oderGoodsList.goods_nums.toDouble(),
                                oderGoodsList.goods_id,
                                oderGoodsList.order_info_id,
                                oderGoodsList.goods_image,
                                oderGoodsList.goods_number
                            )
                        )

                    }

                }

                // Refund total from order-level data, written once per entry. It shows only when
                // the user is logged in, has a grade below 4 and price control is off: grade 3
                // shows the amount, grade 4 shows "--".
                findViewById<TextView>(R.id.tv_details_refund_count).text =
                    if (UserApi.isLogin()
                        && UserApi.getUserGrade() < 4 &&
                        !UserApi.getIsControlPrice()
                    ) orderDetailsP.order_list.refund_count.toMoneyString() else
                        "--"
            }
            // A new adapter each time, over the same data list.
            adapter = OrderDetailsAdapter(data, orderViewModel)
            // 设置布局管理器
            findViewById<RecyclerView>(R.id.rv_order_details).apply {
                // The list sits inside the NestedScrollView, so its own nested scrolling and focus
                // are turned off.
                this.layoutManager = LinearLayoutManager(this@OrderDetailActivity)
                this.setHasFixedSize(true)
                this.isNestedScrollingEnabled = false
                this.isFocusable = false
                this.adapter = this@OrderDetailActivity.adapter
            }
        }


        // The status text goes to both the page header and the toolbar title that appears after
        // scrolling.
        findViewById<TextView>(R.id.tv_pay_status).text = orderList?.status_text
        findViewById<TextView>(R.id.tv_title).text = orderList?.status_text
        // 如果是积分兑换
        if (orderList?.integral_exchange == 1) {
            // For exchange orders, the coupon and freight rows and their dividers are hidden and
            // the paid label changes.
            findViewById<RelativeLayout>(R.id.rl_coupon).setGone()
            findViewById<View>(R.id.view_coupon).setGone()
            findViewById<RelativeLayout>(R.id.rl_transportation_expenses).setGone()
            findViewById<View>(R.id.view_transportation_expenses).setGone()
            findViewById<TextView>(R.id.tv_pay_money).setText(R.string.txt_order_exchange_price)
        }

        // The coupon shows as "- " plus the amount, or "- --" when prices are masked. A null
        // coupon_count leaves the previous text.
        orderDetailsP.order_list?.coupon_count?.let {
            findViewById<TextView>(R.id.tv_details_coupon).text =
               "- " +  (if (UserApi.isLogin()
                && UserApi.getUserGrade() < 4 &&
                !UserApi.getIsControlPrice()
            ) it.toMoneyString() else "--")
        }

        // Stores the paid total on orderVo, which the status 10 pay button passes on.
        orderDetailsP.order_list.let { orderVo?.total = it.order_pay_count
        }
        // Freight uses the same masking rule with a "+ " prefix, so a masked value reads "+ --".
        orderDetailsP.order_list?.all_freight_count?.let {
            findViewById<TextView>(R.id.tv_details_freight).text =
                "+ " + (if (UserApi.isLogin()
                    && UserApi.getUserGrade() < 4 &&
                    !UserApi.getIsControlPrice()
                ) it.toMoneyString() else "--")
        }

        // Exchange orders show integral_count followed by the integral label in both price fields,
        // with no masking. Other orders show the paid total and the goods total under the masking
        // rule.
        if (orderDetailsP.order_list?.integral_exchange == 1) {
            orderDetailsP.order_list?.let {
                orderDetailsP.order_list?.integral_count?.let { count ->
                    findViewById<TextView>(R.id.tv_goods_price).text = "$count ${getString(R.string.txt_integral)}"
                    findViewById<TextView>(R.id.tv_details_order_price).text = "$count ${getResString(R.string.txt_integral)}"
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_details_order_price).text =
                if (UserApi.isLogin()
                    && UserApi.getUserGrade() < 4 &&
                    !UserApi.getIsControlPrice()
                ) orderDetailsP.order_list?.order_pay_count.toMoneyString() else
                    "--"

            findViewById<TextView>(R.id.tv_goods_price).text = if (UserApi.isLogin()
                && UserApi.getUserGrade() < 4 &&
                !UserApi.getIsControlPrice()
            ) orderList?.goods_count.toMoneyString() else "--"
        }

        // Stops the countdown left by an earlier response and clears its text before the branches
        // below may start a new one. The field keeps its old reference, so from the second redraw
        // on this clear runs every time.
        if (timer != null) {
            timer?.cancel()
            findViewById<TextView>(R.id.tv_pay_status_details).text = ""
        }

        // 拼团订单显示拼团状态图
        if (orderList?.is_group_buying == 1) {
            findViewById<RelativeLayout>(R.id.rl_coupon).setVisibility(false)
            when (orderList.status) {
                10 -> {
                    findViewById<ImageView>(R.id.iv_group_status).setVisibility()
                    findViewById<ImageView>(R.id.iv_group_status)
                        .setImageResource(R.mipmap.img_group_pay)
                }
                20 -> {
                    findViewById<ImageView>(R.id.iv_group_status).setVisibility()
                    findViewById<ImageView>(R.id.iv_group_status)
                        .setImageResource(R.mipmap.img_group_1)
                }
                30 -> {
                        findViewById<ImageView>(R.id.iv_group_status).setVisibility()
                        findViewById<ImageView>(R.id.iv_group_status)
                            .setImageResource(R.mipmap.img_group_2)

                }
                40, 50 -> {
                        findViewById<ImageView>(R.id.iv_group_status).setVisibility()
                        findViewById<ImageView>(R.id.iv_group_status)
                            .setImageResource(R.mipmap.img_group_3)
                 }
                70 -> {
                    findViewById<ImageView>(R.id.iv_group_status).setVisibility()
                    // Set after the clear above, so this text survives the redraw.
                    findViewById<TextView>(R.id.tv_pay_status_details).text = "耐心等待成团"
                    findViewById<ImageView>(R.id.iv_group_status)
                        .setImageResource(R.mipmap.img_group_0)
                    findViewById<ImageView>(R.id.iv_pay_status)
                        .setImageResource(R.drawable.icon_no_pay)
                }
            }
        }


        // Lists the order_list.bottom time entries; DateAdapter gives the first row a copy button.
        findViewById<RecyclerView>(R.id.rv_order_date).apply {
            this.layoutManager = LinearLayoutManager(this@OrderDetailActivity)
            this.adapter = DateAdapter(orderList?.bottom as MutableList<OrderTime>)
            addItemDecoration(RecycleViewDivider(this@OrderDetailActivity, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(
                this@OrderDetailActivity, R.color.color_F8F8F8), true))
        }

        // Saved for onClick, which picks each button's action from this value. It comes from the
        // same response as the labels drawn below, so clicks match what is shown.
        orderViewModel.statusOrder = orderList?.status
        // Only order_type 1 gets status-specific buttons; other types get just the repurchase
        // button in the final else.
        if (orderList?.order_type == 1) {
            when (orderList.status) {
                // Status 0 and 2: right shows repurchase (hidden for group orders), center shows
                // delete, left is hidden. The two codes differ only in their hint text.
                0 -> {
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_order_details_close
                    )
                    findViewById<TextView>(R.id.tv_pay_status_right).text =
                        getString(R.string.txt_repurchase)
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                    }
                    findViewById<TextView>(R.id.tv_pay_status_center).text =
                        getString(R.string.txt_order_delete)
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_order_no_pay_hint)
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_order_details_close
                    )
                    findViewById<TextView>(R.id.tv_pay_status_right).text =
                        getString(R.string.txt_repurchase)
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                    }
                    findViewById<TextView>(R.id.tv_pay_status_center).text =
                        getString(R.string.txt_order_delete)
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_order_cancel_hint)
                }
                // Status 3 shows right and center in both branches. isMore forces the repurchase
                // label; otherwise exchange orders get the exchange label. Group orders hide both,
                // so no bottom button stays.
                3 -> {
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_order_successful_trade_hint)
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_success
                    )
                    if (orderViewModel.isMore) {
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_order_delete)
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        if (orderViewModel.integral_exchange == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_right).text =
                                getString(R.string.txt_order_exchange)
                        } else {
                            findViewById<TextView>(R.id.tv_pay_status_right).text =
                                getString(R.string.txt_repurchase)
                        }
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_order_delete)
                    }
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                    }
                }
                // Status 4 shows the refund rows and replaces the order price with the refund
                // total under the masking rule, overwriting the value written above.
                4 -> {
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_left).setVisibility()
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_order_details_close
                    )
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_refund_success_hint)
                    findViewById<View>(R.id.view_refund_count).setVisibility()
                    findViewById<LinearLayout>(R.id.ll_refund_count).setVisibility()
                    findViewById<TextView>(R.id.tv_details_order_price).text =
                        if (UserApi.isLogin()
                            && UserApi.getUserGrade() < 4 &&
                            !UserApi.getIsControlPrice()
                        ) orderDetailsP?.order_list?.refund_count.toMoneyString() else "--"

                    // With isMore the left button is gone, leaving delete and repurchase. Group
                    // orders also lose repurchase, and the left button is restyled white on black.
                    if (orderViewModel.isMore) {
                        findViewById<TextView>(R.id.tv_pay_status_left).setGone()
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_order_delete)
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_left).text =
                            getString(R.string.txt_refund_cause)
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_order_delete)
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                    }
                    // 拼团隐藏一个按钮
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_left).setTextColor(
                            findViewById<TextView>(R.id.tv_pay_status_left).getColorRes(R.color.white)
                        )
                        findViewById<TextView>(R.id.tv_pay_status_left).setBackgroundResource(R.drawable.shape_bg_black_round6)
                    }
                }
                // Status 9 with isMore shows only repurchase. Otherwise it shows repurchase, the
                // refund cause (center) and the rejection reason (left), which onClick maps to
                // refund_type 0 and 1.
                9 -> {
                    findViewById<ImageView>(R.id.iv_pay_status)
                        .setImageResource(R.drawable.icon_order_details_refund_dismissal
                        )
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_refund_dismissal_hint)
                    if (orderViewModel.isMore) {
                        findViewById<LinearLayout>(R.id.rl_order_details_bottom).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)

                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                    } else {
                        findViewById<LinearLayout>(R.id.rl_order_details_bottom).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility()

                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_refund_cause)
                        findViewById<TextView>(R.id.tv_pay_status_left).text =
                            getString(R.string.txt_reason_for_rejection)
                    }

                    // 拼团隐藏一个按钮
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                    }
                }
                // Status 5 mirrors status 9 except for the icon and the hint text.
                5 -> {
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_success
                    )
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_for_you_as_soon_as_possible)

                    if (orderViewModel.isMore) {
                        findViewById<LinearLayout>(R.id.rl_order_details_bottom).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                    } else {
                        findViewById<LinearLayout>(R.id.rl_order_details_bottom).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_refund_cause)
                        findViewById<TextView>(R.id.tv_pay_status_left).text =
                            getString(R.string.txt_reason_for_rejection)
                    }
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                    }
                }
                // Status 6 and 7 show only the right button. Status 7 labels it exchange for
                // exchange orders, but onClick repurchases for both codes.
                6 -> {
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_fly
                    )
                    findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                    findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_right).text =
                        getString(R.string.txt_repurchase)
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_for_you_as_soon_as_possible)
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                    }
                }
                7 -> {
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_success
                    )
                    findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                    findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                    if (orderViewModel.integral_exchange == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_order_exchange)
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                    }
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_for_you_as_soon_as_possible)

                    // 拼团隐藏一个按钮
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                    }
                }
                // Status 8 without isMore shows txt_refund_cause in the center, which onClick
                // turns into refund details with refund_type 0.
                8 -> {
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_refund
                    )
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_as_soon_as_possible_process_order)
                    if (orderViewModel.isMore) {
                        findViewById<LinearLayout>(R.id.rl_order_details_bottom).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                    } else {
                        findViewById<LinearLayout>(R.id.rl_order_details_bottom).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_refund_cause)
                    }
                    if (orderDetailsP?.order_list?.is_group_buying == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                    }
                }
                // Status 10 shows the pay, cancel and edit buttons and starts a countdown from
                // count_down seconds, passing the group flag so the wording can differ.
                10 -> {
                    findViewById<ImageView>(R.id.iv_pay_status)
                        .setImageResource(R.drawable.icon_no_pay
                        )
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_left).setVisibility()

                    findViewById<TextView>(R.id.tv_pay_status_right).text =
                        getString(R.string.txt_now_pay)
                    findViewById<TextView>(R.id.tv_pay_status_center).text =
                        getString(R.string.txt_cancel_order)
                    findViewById<TextView>(R.id.tv_pay_status_left).text =
                        getString(R.string.txt_order_update_order)

                    // 取消时间倒计时
                    orderList.count_down?.let {
                        // count_down is in seconds: 900 runs a 900000 ms timer that updates the
                        // text once a second.
                        countTimer(
                            it.toLong(),
                            orderDetailsP.order_list.status,
                            orderDetailsP.order_list.is_group_buying
                        )
                    }


                }
                // Status 20 puts repurchase (or exchange) in the center and the reminder toast on
                // the right. Group orders hide the center repurchase and the left button.
                20 -> {
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_success
                    )
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        getString(R.string.txt_goods_for_you_as_soon_as_possible)
                    if (orderViewModel.isMore) {

                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_repurchase)
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_reminder_shipment)

                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        if (orderDetailsP?.order_list?.is_group_buying == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)

                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                                    getString(R.string.txt_reminder_shipment)

                        if (orderViewModel.integral_exchange != 1) {
                            findViewById<TextView>(R.id.tv_pay_status_center).text =
                                getString(R.string.txt_repurchase)
                            if (orderDetailsP?.order_list?.is_group_buying == 1) {
                                findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                            }
                        } else {
                            findViewById<TextView>(R.id.tv_pay_status_center).text =
                                getString(R.string.txt_order_exchange)
                        }
                        if (orderDetailsP?.order_list?.is_group_buying == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        }

                    }
                }
                // Status 30 starts a countdown with the shut_ok wording. The center is hidden in
                // both branches even though its label is set, so without isMore only confirm
                // receipt shows.
                30 -> {
                    findViewById<ImageView>(R.id.iv_pay_status)
                        .setImageResource(R.drawable.icon_pay_fly
                        )
                    orderList.count_down?.let { it ->
                        countTimer(
                            it.toLong(),
                            orderDetailsP.order_list.status
                        )
                    }

                    findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()

                    if (orderViewModel.isMore) {
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                        if (orderDetailsP?.order_list?.is_group_buying == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                        }
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)

                        if (orderViewModel.integral_exchange == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_center).text =
                                getString(R.string.txt_order_exchange)
                        } else {
                            findViewById<TextView>(R.id.tv_pay_status_center).text =
                                getString(R.string.txt_repurchase)
                            if (orderDetailsP?.order_list?.is_group_buying == 1) {
                                findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                            }
                        }

                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_confirm_receipt)
                    }
                }
                // Status 40 starts a countdown and puts evaluate on the right. Without isMore, the
                // left refund button shows only for non-exchange orders. Group orders hide the
                // left button, and for non-exchange orders the center as well.
                40 -> {
                    orderList.count_down?.let { it ->
                        countTimer(
                            it.toLong(),
                            orderDetailsP.order_list.status
                        )
                    }
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_success
                    )
                    if (orderViewModel.isMore) {
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_order_evaluate)
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_repurchase)
                        if (orderDetailsP?.order_list?.is_group_buying == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                        }
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        if (orderViewModel.integral_exchange == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_center).text =
                                getString(R.string.txt_order_exchange)
                        } else {
                            findViewById<TextView>(R.id.tv_pay_status_left).setVisibility()
                            findViewById<TextView>(R.id.tv_pay_status_center).text =
                                getString(R.string.txt_repurchase)
                            if (orderDetailsP?.order_list?.is_group_buying == 1) {
                                findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                            }
                        }
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_order_evaluate)
                        findViewById<TextView>(R.id.tv_pay_status_left).text =
                            getString(R.string.txt_apply_refund)
                        if (orderDetailsP?.order_list?.is_group_buying == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        }
                    }
                }
                // Status 50 puts repurchase or exchange on the right and delete in the center.
                // Without isMore, group orders hide the left and center buttons, and non-exchange
                // group orders hide the right one too.
                50 -> {
                    orderList.count_down?.let { it ->
                        countTimer(
                            it.toLong(),
                            orderDetailsP.order_list.status
                        )
                    }
                    findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                        R.drawable.icon_pay_success
                    )
                    if (orderViewModel.isMore) {
                        findViewById<TextView>(R.id.tv_pay_status_right).text =
                            getString(R.string.txt_repurchase)
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_order_delete)
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                        if (orderDetailsP?.order_list?.is_group_buying == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                        findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                        if (orderViewModel.integral_exchange != 1) {
                            findViewById<TextView>(R.id.tv_pay_status_left).setVisibility()
                            findViewById<TextView>(R.id.tv_pay_status_right).text =
                                getString(R.string.txt_repurchase)
                            if (orderDetailsP?.order_list?.is_group_buying == 1) {
                                findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
                            }
                        } else {
                            findViewById<TextView>(R.id.tv_pay_status_right).text =
                                getString(R.string.txt_order_exchange)
                        }
                        findViewById<TextView>(R.id.tv_pay_status_center).text =
                            getString(R.string.txt_order_delete)
                        findViewById<TextView>(R.id.tv_pay_status_left).text =
                            getString(R.string.txt_apply_refund)
                        if (orderDetailsP?.order_list?.is_group_buying == 1) {
                            findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)
                            findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
                        }
                    }
                }
                70 -> {
                    // Status 70: the right button opens PayGroupSuccessActivity and the center
                    // opens the refund screen for the first goods. The left button's visibility is
                    // not changed here.
                    findViewById<TextView>(R.id.tv_pay_status_right).text = "查看团详情"
                    findViewById<TextView>(R.id.tv_pay_status_center).text =
                        getString(R.string.txt_apply_refund)
                    findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
                    findViewById<TextView>(R.id.tv_pay_status_center).setVisibility()
                }
            }
        } else {
            // Orders that are not type 1 get only the right repurchase button, hidden for group
            // orders.
            findViewById<ImageView>(R.id.iv_pay_status).setImageResource(
                R.drawable.icon_pay_success
            )
            findViewById<TextView>(R.id.tv_pay_status_right).setVisibility()
            findViewById<TextView>(R.id.tv_pay_status_center).setVisibility(false)
            findViewById<TextView>(R.id.tv_pay_status_left).setVisibility(false)

            findViewById<TextView>(R.id.tv_pay_status_right).text =
                getString(R.string.txt_repurchase)
            findViewById<TextView>(R.id.tv_pay_status_right).text =
                getString(R.string.txt_repurchase)
            if (orderDetailsP.order_list?.is_group_buying == 1) {
                findViewById<TextView>(R.id.tv_pay_status_right).setVisibility(false)
            }
        }

    }

    override fun cancelSuccess() {
        // Sends ProcessBus.onSendOrderAll and a toast; this screen is neither fetched again nor
        // closed here.
        ProcessBus.onSendOrderAll()
        showToast(R.string.txt_cancel_success)
    }

    override fun repurchaseSuccess(oderInventory: OderInventory, pos: Int) {
        // A null msg does nothing. Status 0 or 2 shows msg in a one-button dialog, and on OK
        // status 0 drops goodsList[pos] when pos is not -1. Any other status opens
        // ConfirmOrderActivity: pos -1 sends the whole goodsList, any other pos sends only that
        // entry's goods_id and goods_nums.
        oderInventory.msg?.let {
            if (oderInventory.status == 0 || oderInventory.status == 2) {
                RsDialogManager.Instance().showCommonDialog(
                    getActivity() as Activity?,
                    it, "", null,
                    getResString(R.string.txt_ok),
                    object : RsDialogManager.EventListener() {
                        override fun sureListener() {
                            if (oderInventory.status == 0) {
                                if (orderViewModel.goodsList != null) {
                                    if (pos != -1)
                                        // Removal shifts later indexes down by one: removing 1
                                        // from [a, b, c] leaves c at index 1.
                                        orderViewModel.goodsList?.removeAt(pos)
                                }
                            }
                        }
                    },
                )


            } else {
                if (pos == -1) {
                    goTo(
                        ConfirmOrderActivity::class.java,
                        ConfirmOrder(null, null, null, orderViewModel.goodsList)
                    )
                } else {
                    goTo(
                        ConfirmOrderActivity::class.java,
                        ConfirmOrder(
                            orderViewModel.goodsList?.get(pos)?.goods_id,
                            orderViewModel.goodsList?.get(pos)?.goods_nums,
                            null,
                            null
                        )
                    )
                }

            }
        }
    }

    override fun deleteSuccess() {
        // Notifies the bus and closes the screen, since the order is gone.
        ProcessBus.onSendOrderAll()
        showToast(R.string.txt_delete_success)
        finish()
    }

    /**
     * 确认收货成功
     */
    override fun confirmReceiptSuccess() {
        // For a single-goods receipt, the status is set to 40 locally before the new fetch, so the
        // buttons act as status 40 until the new detail arrives. With isMore, only the new fetch
        // changes the status.
        showToast(R.string.txt_received_goods_hint)
        if (!orderViewModel.isMore) {
            orderVo?.status = 40
            orderViewModel.statusOrder = 40
        }

        // The status was just set to 40 when isMore is false, so the status 60 path can only be
        // taken when isMore is set.
        var isGroup = false
        if(orderVo != null&& orderVo?.status == 60){
            isGroup = true
        }
        if(isGroup){
            orderVo?.order_info_id?.let {
                orderViewModel.getAfterDetails(it.toString(),
                    orderVo?.status, orderVo?.user_message_id)
            }
        }else{
            orderViewModel.getDetails(
                orderVo?.order_no,
                orderVo?.order_info_id, orderVo?.status, orderVo?.user_message_id
            )
        }

        // Notifies the bus after the new detail request has been sent.
        ProcessBus.onSendOrderAll()
    }

    /**
     * Fills the refund target with this order's order_no and the goods-level flag, then opens the
     * refund screen. When isMoreGoods is false, orderVo.order_info_id is overwritten with the
     * goods' id, which later fetches, the logistics link and status 60 deletes then use.
     */
    fun goToOrderRefund(param: OderGoodsList?, isMoreGoods: Boolean) {
        param?.order_no = orderVo?.order_no
        param?.isMoreGoods = isMoreGoods
        if (param != null && !param.isMoreGoods)
            orderVo?.order_info_id = param.order_info_id
        goTo(OrderRefundActivity::class.java, param)
    }

    /**
     * Starts a countdown of time seconds (1000 * time ms, ticking every 1000 ms) and stores it in
     * timer. Status 10 uses the surplus and shut-off wording, with separate group wording when
     * groupType is 1; any other status uses the shut_ok suffix. DateUtils.getOrderDownTime formats
     * the remaining time.
     */
    private fun countTimer(time: Long, status: Int?, groupType: Int? = 0) {
        val activity = this@OrderDetailActivity

        timer = object : CountDownTimer(1000 * time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive while the activity is finishing; this skips the view
                // update then.
                if (isFinishing) return
                if (status == 10) {
                    if (groupType == 1) {
                        findViewById<TextView>(R.id.tv_pay_status_details).text =
                            DateUtils.getOrderDownTime(
                                millisUntilFinished, activity
                            ) + getResString(R.string.txt_automatic_group_shut_off)
                    } else {
                        findViewById<TextView>(R.id.tv_pay_status_details).text =
                            getResString(R.string.txt_surplus) + DateUtils.getOrderDownTime(
                                millisUntilFinished, activity
                            ) + getResString(R.string.txt_automatic_shut_off)
                    }
                } else {
                    findViewById<TextView>(R.id.tv_pay_status_details).text =
                        DateUtils.getOrderDownTime(
                            millisUntilFinished, activity
                        ) + getResString(R.string.txt_automatic_shut_ok)
                }
            }

            // Nothing runs at zero, so the text from the last tick stays on screen.
            override fun onFinish() {

            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep ticking after the activity is destroyed.
        timer?.cancel()
    }

    /**
     * Rows for OrderDetailsAdapter: type 0 is an address, 1 a brand group, 2 a brand group with
     * its own address. detailsSuccess clears and refills it.
     */
    val data: MutableList<OrderItem> = ArrayList()

    /**
     * Multi-type adapter over data. As an inner class it reads orderVo and orderDetailsP from the
     * activity at bind and click time, so clicks see the latest detail.
     */
    inner class OrderDetailsAdapter(val list: MutableList<OrderItem>, val presenter: OrderDetailViewModel?) :
        BaseMultiItemQuickAdapter<OrderItem, BaseViewHolder>(list) {

        init {

            // These item types must match the itemType values detailsSuccess puts into OrderItem.
            addItemType(0, R.layout.item_order_address)
            addItemType(1, R.layout.item_product_order_update)
            addItemType(2, R.layout.item_product_order_update_02)

        }

        override fun convert(holder: BaseViewHolder, item: OrderItem) {
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // row with its nested list and listeners.
            holder.setIsRecyclable(false)
            if (item.itemType == 0) {
                // With no address, the details block shows and ll_date is hidden; setGone with
                // false shows a view and with true hides it.
                if (item.address == null) {
                    holder.setGone(R.id.ll_order_details, false)
                    holder.getView<LinearLayout>(R.id.ll_order_details).visibility = View.VISIBLE
                    holder.setGone(R.id.ll_date, true)

                } else {
                    holder.setGone(R.id.ll_date, false)
                    holder.setGone(R.id.ll_order_details, true)
                    item.address?.let { address ->
                        this@OrderDetailActivity.let {
                            holder.setImageResource(
                                R.id.iv_order_address,
                                R.drawable.icon_address_location_black
                            )
                            holder.setText(R.id.tv_order_details_name, address.accept_name)
                            holder.setText(R.id.tv_order_details_phone, address.accept_mobile)
                            holder.setText(R.id.tv_order_details_address, address.whole_address)

                            // The logistics row shows only when express_date is non-empty. Tapping
                            // it opens logistics for orderVo's order_no and order_info_id, not for
                            // this row's goods.
                            if (!BaseUtils.isEmptyStr(address.express_date)) {
                                holder.setGone(R.id.rl_logistics, false)
                                holder.setGone(R.id.view_logistics, false)
                                holder.setText(
                                    R.id.tv_logistics_details,
                                    address.express_text.toNoNullString()
                                )
                                holder.setText(
                                    R.id.tv_logistics_details_date,
                                    address.express_date.toNoNullString()
                                )
                                holder.getView<RelativeLayout>(R.id.rl_logistics)
                                    .setOnClickListener {
                                        goTo(
                                            ViewLogisticsActivity::class.java,
                                            ViewLogisticsForm(
                                                orderVo?.order_no,
                                                orderVo?.order_info_id
                                            )
                                        )
                                    }
                            } else {
                                holder.setGone(R.id.rl_logistics, true)
                                holder.setGone(R.id.view_logistics, true)
                            }
                        }
                    }
                }

            } else {

                // Type 2 rows repeat the address binding, then build the goods list below just
                // like type 1 rows.
                if (item.itemType == 2) {
                    if (item.address == null) {
                        holder.setGone(R.id.ll_order_details, false)
                        holder.getView<LinearLayout>(R.id.ll_order_details).visibility = View.VISIBLE
                        holder.setGone(R.id.ll_date, true)

                    } else {
                        holder.setGone(R.id.ll_date, false)
                        holder.setGone(R.id.ll_order_details, true)
                        item.address?.let { address ->
                            this@OrderDetailActivity.let {
                                holder.setImageResource(
                                    R.id.iv_order_address,
                                    R.drawable.icon_address_location_black
                                )
                                holder.setText(R.id.tv_order_details_name, address.accept_name)
                                holder.setText(R.id.tv_order_details_phone, address.accept_mobile)
                                holder.setText(R.id.tv_order_details_address, address.whole_address)

                                if (!BaseUtils.isEmptyStr(address.express_date)) {
                                    holder.setGone(R.id.rl_logistics, false)
                                    holder.setGone(R.id.view_logistics, false)
                                    holder.setText(
                                        R.id.tv_logistics_details,
                                        address.express_text.toNoNullString()
                                    )
                                    holder.setText(
                                        R.id.tv_logistics_details_date,
                                        address.express_date.toNoNullString()
                                    )
                                    holder.getView<RelativeLayout>(R.id.rl_logistics)
                                        .setOnClickListener {
                                            goTo(
                                                ViewLogisticsActivity::class.java,
                                                ViewLogisticsForm(
                                                    orderVo?.order_no,
                                                    orderVo?.order_info_id
                                                )
                                            )
                                        }
                                } else {
                                    holder.setGone(R.id.rl_logistics, true)
                                    holder.setGone(R.id.view_logistics, true)
                                }
                            }
                        }
                    }
                }

                // Every type 1 and type 2 row hosts a nested list of its goods. It gets the view
                // model as presenter and the order's group flag.
                holder.getView<RecyclerView>(R.id.rv_product_order_item).apply {
                    this@OrderDetailActivity.let {
                        // 设置布局管理器
                        this.layoutManager = LinearLayoutManager(this.context).apply {
                            this.orientation = LinearLayoutManager.VERTICAL
                        }
                        this.setHasFixedSize(true)
                        this.isNestedScrollingEnabled = false
                        this.isFocusable = false

                        val adapter1 = OrderDetailBrandAdapter(
                            item.order?.goods_list as MutableList<OderGoodsList>,
                            presenter, orderDetailsP?.order_list?.is_group_buying
                        )
                        this.adapter = adapter1
                        // Child button clicks act on the goods at position within this row's list.
                        // presenter.order_type and the goods' single_status and afterSales_status
                        // pick the action.
                        adapter1.setOnItemChildClickListener { adapter, view, position ->
                            if (view.id == R.id.tv_details_btn_01) {
                                // First button with order_type 1: single_status 10, 40 or 30
                                // starts a goods-level refund (isMoreGoods true, so orderVo keeps
                                // its order_info_id), and 20 or 50 repurchases this position.
                                // Other order types always repurchase.
                                when (presenter?.order_type) {
                                    1 -> {
                                        when (item.order?.goods_list?.get(position)?.single_status) {
                                            10, 40, 30 ->
                                                goToOrderRefund(item.order?.goods_list?.get(position), true)
                                            20, 50 -> {
                                                presenter?.repurchase(position)
                                            }
                                        }
                                    }
                                    else -> presenter?.repurchase(position)
                                }
                            } else if (view.id == R.id.tv_details_btn_02) {
                                // Second button with no after-sales (0): single_status 10, 30 or
                                // 40 repurchases, and 20 confirms receipt of this goods'
                                // order_info_id. After-sales 20 or 30 opens its refund details.
                                when (item.order?.goods_list!![position].afterSales_status) {
                                    0 -> {
                                        when (item.order?.goods_list!![position].single_status) {
                                            10, 30, 40 ->
                                                presenter?.repurchase(position)
                                            20 -> {
                                                presenter?.confirmReceipt(
                                                    item.order?.goods_list?.get(position)?.order_info_id
                                                )
                                            }
                                        }
                                    }
                                    20, 30 -> {
                                        item.order?.goods_list?.get(position)?.refund_type
                                        goTo(
                                            RefundDetailsActivity::class.java,
                                            item.order?.goods_list?.get(position)
                                        )
                                    }
                                }
                            } else if (view.id == R.id.tv_details_btn_03) {

                                // Third button with no after-sales: single_status 10 only shows a
                                // toast, and 30 opens evaluation of the whole order. After-sales
                                // 20 repurchases, and 10 or 30 open refund details.
                                when (item.order?.goods_list!![position].afterSales_status) {
                                    0 -> {
                                        when (item.order?.goods_list!![position].single_status) {
                                            10 -> showToast("提醒发送成功！")
                                            30 -> goTo(
                                                WriteEvaluateActivity::class.java,
                                                orderDetailsP?.order_list
                                            )
                                        }
                                    }
                                    20 -> {
                                        presenter?.repurchase(position)
                                    }
                                    10,30 -> {
                                        item.order?.goods_list?.get(position)?.refund_type
                                        goTo(
                                            RefundDetailsActivity::class.java,
                                            item.order?.goods_list?.get(position)
                                        )
                                    }

                                }
                            }

                        }
                        // Opens product details. A positive group_buying_id opens the group
                        // product; a group_buying_id of 0 or null sends goods_common_id instead,
                        // with type 3 for exchange orders.
                        adapter1.setOnItemClickListener { adapter, view, position ->
                            item.order?.goods_list?.get(position)?.let {
                                ProductDetailsForm().apply {
                                    if (it.group_buying_id != null && it.group_buying_id!! > 0) {
                                        this.group_buying_id = it.group_buying_id

                                    } else {
                                        this.goods_common_id = it.goods_common_id.toString()
                                        if (presenter?.integral_exchange == 1) {
                                            this.type = 3
                                        }
                                    }

                                }.let {
                                    goTo(ProductDetailsActivity::class.java, it)
                                }
                            }

                        }
                        item.order?.let {
                            // Row header: brand and shop names come from the row's BrandListP, and
                            // Coil loads the logo.
                            holder.setText(R.id.tv_brand_name, it.brand_name)
                            holder.setText(R.id.tv_shop_name, it.shop_name.toNoNullString())
                            // 加载品牌logo
                            val imageView = holder.getView<ImageView>(R.id.iv_brand)
                            val brandLogo = it.brand_logo
                            imageView.load(brandLogo) {
                                // ViewSizeResolver takes the size from the measured ImageView, so
                                // the logo is loaded at that size.
                                size(ViewSizeResolver(imageView))
                            }
                        }
                    }
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        // Layout resource returned to the base class for this screen.
        return R.layout.activity_order_detail
    }


    /**
     * Created in initView; null until that runs.
     */
    private var cancelOrderDialogFragment: CancelOrderDialogFragment? = null

    inner class DateAdapter(data: MutableList<OrderTime>) :
        BaseQuickAdapter<OrderTime, BaseViewHolder>(R.layout.item_order_time, data) {

        override fun convert(helper: BaseViewHolder, item: OrderTime) {
            // Each row reads "text:time" from one order_list.bottom entry.
            helper.setText(R.id.tv_details_order_no, item.text + ":" + item.time)

            // The copy button is visible only at adapter position 0 and hidden on every other row.
            helper.setGone(R.id.tv_copy, helper.adapterPosition != 0)

            helper.getView<TextView>(R.id.tv_copy).setOnClickListener { v ->
                this@OrderDetailActivity.let {
                    val clipboard =
                        it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies orderVo's order_no rather than the row's text; detailsSuccess keeps
                    // that value in step with the response.
                    val clip = ClipData.newPlainText("Label", orderVo?.order_no)
                    clipboard.setPrimaryClip(clip)
                    it.showToast(R.string.txt_copy_success)
                }
            }

        }
    }
}
