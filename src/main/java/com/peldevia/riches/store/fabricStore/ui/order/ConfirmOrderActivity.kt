/*
 * Drives the order confirmation screen: it reads a ConfirmOrder from the launch parameters,
 * requests the order data, and keeps the product list adapter and the freight, coupon and total
 * labels in step. The adapter is the shared state: its submitOrder, couponParam, expressVo,
 * costData and list are read and written here, and after each freight or coupon change
 * setProductPrice redraws the totals. Switching address mode, picking a delivery choice or
 * returning from the address picker reruns onExpressPrice, which posts the cost data and refreshes
 * the list. Paying runs onConfirmPay, which needs freight to be set, then alterMessage and
 * createOrder, which opens PayModeActivity and finishes this screen.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.widget.RsDialogManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sobot.chat.api.model.Information
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.Cost
import com.peldevia.base.been.CouponParam
import com.peldevia.base.been.OderCouponP
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.been.OrderParam
import com.peldevia.base.been.ProductOderP
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.getColorRes
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent
import com.peldevia.riches.store.fabricStore.ui.adapter.ProductOrderAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.CouponDialogFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.DeliveryDialogFragment
import kotlinx.android.synthetic.main.activity_product_order.*

class ConfirmOrderActivity: SimpleBaseActivity() {
    var count: Int = 0
    internal var couponDialogFragment: CouponDialogFragment? = null
    // Created once in initView and reused on every tap of the express row, with fresh options
    // passed through setParam each time.
    var deliveryFragment: DeliveryDialogFragment? = null
    // Launch parameters read in initData; a non-null group_buying_id puts the screen in
    // group-buying mode, and order_no is copied into the order and coupon requests.
    var param: ConfirmOrder? = null
    var productOderP: ProductOderP? = null
    var productOrderAdapter: ProductOrderAdapter? = null
    // Order type handed to the payment screen: "1" by default, set to "9" in initData when the
    // order is a group purchase.
    internal var orderType = "1"

    /**
     * 初始化沉浸式状态栏
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar pads the toolbar by the status bar height, so content can sit under the status
        // bar while the toolbar starts fully transparent.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            titleBar(toolbar, true)
            init()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_product_order

    override fun initView() {
        deliveryFragment = DeliveryDialogFragment()
        couponDialogFragment = CouponDialogFragment()
        rv_product_order.run {
            val mLayoutManager = LinearLayoutManager(this@ConfirmOrderActivity).apply {
                this.orientation = RecyclerView.VERTICAL
            }
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
            isFocusable = false
        }

        // At the very top the toolbar is see-through with white icons and no title; once scrolled
        // it turns white with black icons and shows the title.
        scroll_view.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY <= 0) {   //设置标题的背景颜色
                // Alpha is 0, so the RGB part has no visible effect and the toolbar is fully
                // transparent.
                toolbar.setBackgroundColor(
                    Color.argb(
                        0,
                        0,
                        87,
                        75
                    )
                )
                iv_back.setColorFilter(ContextCompat.getColor(this, R.color.white))

                tv_title.visibility = View.GONE
                iv_service.setColorFilter(
                    ContextCompat.getColor(
                        this@ConfirmOrderActivity,
                        R.color.white
                    )
                )

            } else {
                toolbar.setBackgroundColor(Color.WHITE)
                iv_service.setColorFilter(
                    ContextCompat.getColor(
                        this@ConfirmOrderActivity,
                        R.color.black
                    )
                )
                iv_back.setColorFilter(ContextCompat.getColor(this@ConfirmOrderActivity, R.color.black))
                tv_title.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // Null when no ConfirmOrder was passed, in which case no data is requested and the
        // group-buying layout is not applied.
        param = getParam() as ConfirmOrder?
        param?.run {
            rxHttp { initDataRequest(this@run,this@ConfirmOrderActivity) }
            // Group orders show no coupon rows or express divider, and the total turns red with
            // the group icon shown.
            if (group_buying_id!=null){
                orderType = "9"
                rl_coupon.setVisibility(false)
                rl_coupon_txt.setVisibility(false)
                v_order_express.setVisibility(false)
                iv_group.setVisibility()
                tv_amount.setTextColor(tv_amount.getColorRes(R.color.color_C9251F))
            }
        }
    }

    fun setProductPrice() {
        // The amount is shown only for a logged-in user with grade below 4 who is not under price
        // control, otherwise "--"; if goods_total is null the label is cleared.
        tv_order_price.text =
            productOrderAdapter?.submitOrder?.goods_total?.let {
                if (UserApi.isLogin() && UserApi.getUserGrade()<4 && !UserApi.getIsControlPrice()) toMoneyString(
                    it
                ) else "--"
            }

        // Without a computed total the payable amount and coupon labels are left as they are.
        val total = productOrderAdapter?.submitOrder?.total ?: return
        // A negative total is never shown: for example -5 becomes "¥0.00", or "0" plus the
        // integral label for goods bought with integral.
        if (total < 0) {
            if (productOderP != null && productOderP?.goods_integral_exchange != null && productOderP?.goods_integral_exchange == 1) {
                tv_amount.text = "0" + getResString(R.string.txt_integral)
            }else {
                tv_amount.text =
                    "¥0.00"
            }

        } else {
            if (productOderP != null && productOderP?.goods_integral_exchange != null && productOderP?.goods_integral_exchange == 1) {
                // Integral goods show the total through toNumberString with 0 as its second
                // argument, then a space and the integral label, and skip the price gating.
                tv_amount.text = "${productOrderAdapter?.submitOrder?.total?.let { toNumberString(it, 0) }} ".plus(getResString(R.string.txt_integral))
            }else {
                tv_amount.text =
                    productOrderAdapter?.submitOrder?.total?.let {
                        if (UserApi.isLogin() && UserApi.getUserGrade()<4 && !UserApi.getIsControlPrice()) toMoneyString(
                            it
                        ) else "--"
                    }
                // The discount note appears only when coupon_count is above zero; a missing
                // couponParam counts as 0 and clears the note.
                if ((productOrderAdapter?.couponParam?.coupon_count ?: 0.0) > 0) {
                    tv_coupon_amount.text =
                        "(已优惠${toMoneyString(productOrderAdapter?.couponParam?.coupon_count)})"
                } else {
                    tv_coupon_amount.text = ""
                }
            }
        }
    }

    override fun initListener() {
        iv_back.clickWithTrigger { finish() }
        iv_service.clickWithTrigger {
            // Opens the support chat, using the product's online_service as the app key.
            ZCSobotManage.getInstance().gotoProductService(this@ConfirmOrderActivity,Information().apply { app_key = productOderP?.online_service })

        }
        tv_product_buy_now.clickWithTrigger {
            if (param?.group_buying_id!=null){  //检测是否存在未支付
                productOrderAdapter?.run {
                    this.data?.forEach {
                        it.order?.goods_list?.forEach {
                            // Only the first goods entry is examined, because both branches
                            // return; if the adapter holds no goods, the tap does nothing.
                            when(it.is_unpaid){
                                1->{
                                    // An unpaid earlier order is flagged with is_unpaid 1, and
                                    // payment continues only through the dialog's sure callback.
                                    RsDialogManager.Instance().showCommonDialog(
                                        activity,
                                        "",
                                        "同一商品，同一账号只能参团1次,若点击【确认】去支付，您之前创建的待支付订单将自动关闭。"
                                        , null
                                        , null
                                        , object :
                                            RsDialogManager.EventListener() {
                                            override fun sureListener() {
                                                onConfirmPay()
                                            }

                                        })
                                    return@clickWithTrigger
                                }
                                else->{
                                    onConfirmPay()
                                    return@clickWithTrigger
                                }
                            }
                        }
                    }
                }
            } else {
                onConfirmPay()
            }
        }
        cb_product_order.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Both branches switch the adapter's address mode and then refetch freight,
                // because the cost data depends on that mode.
                productOrderAdapter?.setOneAddress()
                rl_express.setVisibility()
                v_order_express.setVisibility()
                onExpressPrice()
            } else {
                productOrderAdapter?.setManyAddress()
                rl_express.setVisibility(false)
                v_order_express.setVisibility(false)
                onExpressPrice()
            }

        }

        rl_express.setOnClickListener {
                // Reads the express options of the first goods at list index 1 and throws if any
                // link in that chain is null, so that entry must exist before the row is tapped.
                deliveryFragment?.setParam(
                    productOrderAdapter?.run {
                        this.list?.get(1)?.order?.goods_list?.get(0)?.express
                    }!!, productOrderAdapter?.expressVo)
            deliveryFragment?.setOnConfirmListener(deliveryConfirmListener(this))
            deliveryFragment?.showF(this@ConfirmOrderActivity.supportFragmentManager)
        }

        // Group orders never get a coupon click handler, which matches the hidden coupon rows.
        if (param?.group_buying_id==null){
            rl_coupon.setOnClickListener {
                rxHttp { couponRequest(this@ConfirmOrderActivity) }
            }
        }
    }

    private fun onGradeDiscount() {

    }

    /**
     * 确认下单
     */
    internal fun onConfirmPay() {
        val params: OrderParam? = productOrderAdapter?.submitOrder
        // Freight stays null until a cost response has been applied, and a null submitOrder also
        // stops here; after this check params is known to be non-null.
        if (params?.freight == null) {
            showToast(getResString(R.string.txt_please_select_distribution_area))
            if (cb_product_order.isChecked) {
                // Scrolls back to the top only in single-address mode.
                scroll_view.smoothScrollTo(0, 0)
            }
            return
        }

        param?.order_no?.run { params.order_no = this }
        // The product's integral flag overrides the one on the order, and a flag of exactly 1
        // takes the exchange route.
        productOderP?.goods_integral_exchange?.run { params?.goods_integral_exchange = this }
        val isIntegralExchange =
            params?.let { it.goods_integral_exchange != null && it.goods_integral_exchange == 1 }
                ?: false
        if (isIntegralExchange) {
            // Integral exchanges go through a confirmation dialog and sureOrderRequest, skipping
            // alterMessage and createOrder.
            RsDialogManager.Instance().showCommonDialog(
                activity,
                "",
                getResString(R.string.txt_order_msg_exchange),
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        rxHttp { sureOrderRequest(params,this@ConfirmOrderActivity) }
                    }

                })

        } else {
            // Other orders may first ask about delivery choices; createOrder runs only when
            // alterMessage calls the block.
            alterMessage {
                createOrder(params)
            }
        }

    }

    private fun createOrder(params: OrderParam?) {
        rxHttp {
            param?.run {
                // For group orders each goods quantity is checked against max_quantity before
                // anything is sent.
                if (this.group_buying_id!=null){  // 检测是否超出限购数量
                    productOrderAdapter?.run {
                        this.data?.forEach {
                            it.order?.goods_list?.forEach {
                                val quantity = it.max_quantity
                                if (quantity != null) {
                                    if (it.goods_nums>quantity){
                                        showToast("您最多可购买"+ it.max_quantity +it.unit_name)
                                        // Returning from rxHttp cancels the order: with
                                        // max_quantity 2 and goods_nums 3 the toast reads
                                        // "您最多可购买2" plus the unit name, and createOrder is never
                                        // called.
                                        return@rxHttp
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // params is non-null here because onConfirmPay returned earlier when it was null.
            OrderApi.createOrder(params!!).let {
                // A discount_status of 1 shows the returned message with pay-later and pay-now
                // buttons, and createOrderListener decides what happens next.
                if (it.discount_status!=null && it.discount_status==1){
                    RsDialogManager.Instance().showCommonDialog(
                        activity,
                        "",
                        it.msg.toNoNullString()
                        , getResString(R.string.txt_pay_later)
                        , getResString(R.string.txt_now_pay)
                        , createOrderListener(params,it,this@ConfirmOrderActivity))
                }else{
                    // The returned order is tagged with the order type, commit flag and service
                    // key before it is passed to the payment screen.
                    it.order_type = orderType
                    it.isCommint = true
                    it.online_service = productOderP?.online_service
                    goTo(PayModeActivity::class.java,it)
                    // Notifies the cart, and notifies the "order" channel with 10 only when this
                    // screen was opened for an existing order_no.
                    LiveEventBus.get(ShopCartEvent::class.java).post(ShopCartEvent(0, true))
                    param?.takeIf { it.order_no!=null }?.run {
                        LiveEventBus.get<Int>("order").post(10)
                    }
                    finish()
                }
            }
        }
    }


    /**
     * 检查配送方式为到付的商品，提示是否改为寄付
     */
    private fun alterMessage(block: () -> Unit) {
        // With no expressVo the block runs here and the let below is skipped, so block runs
        // exactly once on every path.
        if (productOrderAdapter?.expressVo == null) {
            block()
        }
        productOrderAdapter?.expressVo?.let {
            //配送方式为到付的商品
            val list: MutableList<OderGoodsList> = mutableListOf()
            var ok = false
            // In type 1 mode the adapter-wide expressVo is checked against the goods at list index
            // 1; otherwise each goods' own expressVo is checked.
            if (productOrderAdapter?.type == 1) {
                if (it.id != null && it.id == 1 && productOrderAdapter?.list?.get(
                        1
                    )?.order?.goods_list?.get(0)?.express?.size!! > 1
                ) {
                    list.add(productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(0)!!)
                    ok = true
                }
            } else {
                productOrderAdapter?.data?.forEach { group ->
                    group?.order?.goods_list?.forEach {
                        // A goods item is listed when its chosen express id is 1 and it offers
                        // more than one express option.
                        if (it.expressVo != null && it.expressVo?.id != null && it.expressVo?.id == 1 && it.express.size > 1) {
                            list.add(it)
                            ok = true
                        }
                    }
                }
            }


            if (ok) {
                // Goods numbers are joined with commas and no comma after the last, for example A1
                // and B2 give "订单商品A1,B2配送方式为到付，是否需要寄付".
                val size = list.size - 1
                val builder = StringBuilder("订单商品")
                list.forEachIndexed { index, s ->
                    builder.append(s.goods_number)
                    if (index != size) {
                        builder.append(",")
                    }
                }
                builder.append("配送方式为到付，是否需要寄付")

                RsDialogManager.Instance().showCommonDialog(
                    activity, "",
                    builder.toString(), getResString(R.string.txt_yes),
                    getResString(R.string.txt_no), object :
                        RsDialogManager.EventListener() {
                        override fun sureListener() {
                            // Only the dialog's sure callback continues with the order.
                            block()
                        }

                    })
            } else {
                block()
            }
        }
    }

    /**
     * 运费
     */
    fun onExpressPrice() {
        rxHttp {
            // Without cost data nothing is posted and the buy button stays as it was.
            val data = productOrderAdapter?.costData ?: return@rxHttp
            data.forEach {
                param?.run {
                    // group_buying_id is copied onto each cost entry unless it is 0: for example 5
                    // is copied, null is copied as null, and 0 leaves the entry unchanged.
                    if (group_buying_id == null || group_buying_id != 0) {
                        it.group_buying_id = this.group_buying_id
                    }
                }
            }
            val cost: Cost = OrderApi.postCost(data)
            // The buy button is made clickable and restyled only after a cost response arrives.
            tv_product_buy_now.isClickable = true
            tv_product_buy_now.setBackgroundResource(R.drawable.shape_bg_black_round10)
            // Setting freight here is what lets onConfirmPay pass its freight check.
            productOrderAdapter?.freight = cost.cost
            cost.goods?.let {
                // The returned per-goods costs replace the adapter's cost data before the list is
                // redrawn.
                productOrderAdapter?.setCostData(it.toMutableList())
            }
            productOrderAdapter?.notifyDataSetChanged()
            tv_express_price.text = "¥ + ${toPriceString(cost.cost)}"
            // In type 1 mode with a chosen delivery, its name and the cost are shown together, for
            // example "name,¥ 12".
            if (productOrderAdapter?.type == 1 && productOrderAdapter?.expressVo != null) {
                tv_ex_name.text =
                    "${productOrderAdapter?.expressVo?.name?.toNoNullString()},¥ ${cost.cost}"
            }
            // Totals are recomputed last, so they use the new freight.
            setProductPrice()

        }
    }

    /**
     * 使用优惠券
     */
    fun onUseCoupon() {
        rxHttp {
            // Without goods data no coupon request is made.
            val goodsParam = productOrderAdapter?.goodsIdNumData ?: return@rxHttp
            param?.order_no?.run {
                goodsParam.order_no = this
            }
            val p:OderCouponP? = OrderApi.processCoupon(goodsParam)
            var totalCoupon = 0

            var refresh = false

            // totalCoupon adds up the coupon lists of both the factory and fabric groups; for
            // example 2 plus 1 gives "有3张优惠券可用".
            p?.coupon?.applicative?.factory?.forEach {
                totalCoupon += it?.coupon_list?.size ?: 0
                it?.coupon_list?.forEach {couponP->
                    if (productOrderAdapter?.couponParam!=null){
                        couponP.isCanSelect = true
                        productOrderAdapter?.couponParam?.coupon_list?.forEach {
                            if (couponP.user_coupon_id == it.user_coupon_id) {
                                refresh = true
                            }
                        }
                    }
                }
            }
            p?.coupon?.applicative?.fabric?.forEach {

                totalCoupon += it?.coupon_list?.size ?: 0
                it?.coupon_list?.forEach { couponP->
                    if (productOrderAdapter?.couponParam!=null){
                        couponP.isCanSelect = true
                        productOrderAdapter?.couponParam?.coupon_list?.forEach {
                            if (couponP.user_coupon_id == it.user_coupon_id) {
                                refresh = true
                            }
                        }
                    }
                }
            }

            // When no chosen coupon is still offered, the selection is replaced by a fresh
            // CouponParam and the totals are redrawn without it.
            if (!refresh) {
                val d = CouponParam()
                TextViewCompat.setTextAppearance(tv_coupon_price, R.style.fontFamilyLangTing)
                if (totalCoupon > 0) {
                    tv_coupon_price.text = "有${totalCoupon}张优惠券可用"
                    tv_coupon_price.setTextColor(tv_coupon_price.getColorRes(R.color.color_3E6DC1))
                } else {
                    tv_coupon_price.text = "暂无可用优惠券"
                    tv_coupon_price.setTextColor(tv_coupon_price.getColorRes(R.color.color_919191))
                    TextViewCompat.setTextAppearance(tv_coupon_price, R.style.fontFamilyNormal)
                }
                // The discount line shows the fresh CouponParam's coupon_count.
                tv_coupon_price_02.text =
                    "¥ -${toPriceString(d.coupon_count)}"
                productOrderAdapter?.couponParam = d
                setProductPrice()
            } else {
                // When a chosen coupon is still valid, the selection is kept and its amount is
                // shown in place of the count.
                tv_coupon_price.text =
                    "¥ -${toPriceString(productOrderAdapter?.couponParam?.coupon_count)}"
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 300 is the only request code handled; other results are ignored.
            300 -> {
                if (data != null) {
                    // A missing "ADDRESS" extra yields -1, and nothing changes.
                    val index = data.getIntExtra("ADDRESS", -1)
                    if (index != -1){
                        // The Serializable extra "item" must be an Address, or the cast throws.
                        val item = data.getSerializableExtra("item") as Address
                        // The address is stored on the list entry at the returned index, so
                        // freight is refetched for the new destination.
                        productOrderAdapter?.list?.get(index)?.address = item
                        productOrderAdapter?.run {
                            notifyDataSetChanged()
                        }
                        onExpressPrice()
                    }
                }
            }
        }

    }


}
