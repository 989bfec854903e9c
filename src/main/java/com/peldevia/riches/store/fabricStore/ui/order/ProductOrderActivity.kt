/*
 * Order confirmation screen: it takes a ProductOderP passed in as the screen parameter, builds
 * adapter rows from it (an address row at position 0, then one row per order group), asks the
 * server for freight, and submits the order. ProductOrderAdapter holds the shared state
 * (submitOrder, freight, chosen express, coupon, addresses), and the activity's dialogs and
 * listeners write into it. onExpressPrice posts the adapter's cost data, stores the returned
 * freight and then calls setProductPrice, so every change to the express choice, address or
 * address mode ends in a fresh total. The buy button stays unclickable until the first freight
 * response arrives. Orders with goods_integral_exchange of 1 go through a confirmation dialog to
 * PaySuccessActivity; all others go to PayModeActivity.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.Cost
import com.peldevia.base.been.CouponParam
import com.peldevia.base.been.OderCouponP
import com.peldevia.base.been.OderExpress
import com.peldevia.base.been.OrderItem
import com.peldevia.base.been.ProductOderP
import com.peldevia.riches.store.fabricStore.bus.PersonalEvent
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.adapter.ProductOrderAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.CouponDialogFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.DeliveryDialogFragment
import com.peldevia.riches.store.fabricStore.ui.my.AddressActivity
import com.app.baseProduct.widget.RsDialogManager

import org.greenrobot.eventbus.EventBus

class ProductOrderActivity : SimpleBaseActivity() {
    var productOderP: ProductOderP? = null
    /**
     * Total number of goods across all order groups, summed in initView; it only decides whether
     * the select-all row is shown.
     */
    private var count = 0
    var productOrderAdapter: ProductOrderAdapter? = null
    var deliveryFragment: DeliveryDialogFragment? = null
    var couponDialogFragment: CouponDialogFragment? = null

    override fun initView() {
        // When no parameter is present the whole let block is skipped, productOrderAdapter stays
        // null and the RecyclerView gets a null adapter.
        val param = getParam<ProductOderP>()
        deliveryFragment = DeliveryDialogFragment()
        couponDialogFragment = CouponDialogFragment()
        param?.let {
            productOderP = it
            val orderList = ArrayList<OrderItem>()
            // Row type 0 is the address row; it starts with the first address from the parameter,
            // or with no address when the list is empty.
            if (it.address.size > 0) {
                orderList.add(OrderItem(0, null, it.address?.get(0)))
            } else {
                orderList.add(OrderItem(0, null, null))
            }
            // Each order group becomes a type 1 row. For example, groups holding 2 and 1 goods
            // give count 3, so the select-all row is shown.
            it.list?.forEach { order ->
                orderList.add(OrderItem(1, order, null))
                count += order.goods_list?.size ?: 0
            }
            if (count > 1) {
                findViewById<LinearLayout>(R.id.ll_select_all).showView()
            } else {
                findViewById<LinearLayout>(R.id.ll_select_all).hideView()
            }
            productOrderAdapter = ProductOrderAdapter(orderList)
            // The adapter position travels to AddressActivity as the "ADDRESS" extra under request
            // code 300, and onActivityResult reads it back to find the row to update.
            productOrderAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_address_modify) {
                    val intent = Intent(this, AddressActivity::class.java)
                    intent.putExtra("ADDRESS", position)
                    startActivityForResult(intent, 300)
                }
            }
            productOrderAdapter?.setFreight(it.freight)
            productOrderAdapter?.setBag_id(it.bag_id)
            if (it.freight != null) {
                findViewById<TextView>(R.id.tv_express_price).text =
                    "¥ + ${it.freight?.toString().toNoNullString()}"
            }
            //是否积分订单
            if (it.goods_integral_exchange != null && it.goods_integral_exchange == 1) {
                findViewById<TextView>(R.id.tv_product_buy_now).text =
                    getResString(R.string.txt_redeem_now)
                findViewById<LinearLayout>(R.id.ll_select_coupon_express).hideView()
                findViewById<LinearLayout>(R.id.ll_price_details).hideView()
            }
            // The default express is the first option of the first goods in the first order group,
            // at list index 1 because index 0 is the address row. The !! means this throws when
            // that goods has no express list, so the parameter must hold at least one group with
            // goods and express options.
            productOrderAdapter?.setExpressVo(productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(
                0
            )?.express!![0])
            // The unified express label starts with the name of that same default option.
            findViewById<TextView>(R.id.tv_ex_name).text = productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(
                0
            )?.express!![0].name.toNoNullString()
            // onClick handles a per-goods express picker: the confirmed option is stored on goods
            // i of that group, freight is fetched again and only the nested brand adapter is
            // refreshed. onPriceChange recomputes the displayed totals and then fetches freight
            // again.
            productOrderAdapter?.setOnExpressListener(object : ProductOrderAdapter.OnExpressListener {
                override fun onClick(
                    item: OrderItem,
                    i: Int,
                    ls: ArrayList<OderExpress>,
                    express: OderExpress?,
                    adapter: ProductOrderAdapter.ProductOrderBrandAdapter,
                    i1: Int
                ) {
                    deliveryFragment?.setParam(ls, express)
                    deliveryFragment?.showF(supportFragmentManager)
                    deliveryFragment?.setOnConfirmListener(object : DeliveryDialogFragment.OnConfirmListener {
                        override fun onConfirm(express: OderExpress) {
                            item.order?.goods_list?.get(i)?.expressVo = express
                            onExpressPrice()
                            adapter.notifyDataSetChanged()
                        }
                    })
                }

                override fun onPriceChange() {
                    setProductPrice()
                    onExpressPrice()
                }
            })
        }
        // Nested scrolling is turned off so the outer NestedScrollView does all the scrolling and
        // the list lays out at full height inside it.
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_product_order).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_product_order).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_product_order).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_product_order).isFocusable = false
        findViewById<RecyclerView>(R.id.rv_product_order).adapter = productOrderAdapter
        // At the top of the page the toolbar is fully transparent (alpha 0), with white icons and
        // no title. Any downward scroll switches it to a white bar with black icons and a visible
        // title.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= 0) {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                    Color.argb(
                        0,
                        0,
                        87,
                        75
                    )
                )
                findViewById<ImageView>(R.id.iv_back).setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_service).setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            } else {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.WHITE)
                findViewById<ImageView>(R.id.iv_service).setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                findViewById<ImageView>(R.id.iv_back).setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            }
        }
        onExpressPrice()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The toolbar is registered as the title bar so ImmersionBar pads it below the status bar
        // while the content itself does not fit system windows.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .titleBar(findViewById(R.id.toolbar), true)
            .init()
    }

    //设置商品总数  积分还是金额
    fun setProductPrice() {
        // The goods total is written before the null check on submitOrder. The payable amount
        // below is then formatted either as integral points or as a price.
        findViewById<TextView>(R.id.tv_order_price).text = "¥ " + productOrderAdapter?.submitOrder?.goods_total?.toPriceString()
        if (productOrderAdapter?.submitOrder == null) return
        // A negative total is shown as zero. For example, a total of -3.5 shows "¥0.00", or "0"
        // plus the integral label for an exchange order.
        if (productOrderAdapter?.submitOrder?.total!! < 0) {
            if (productOderP?.goods_integral_exchange != null && productOderP?.goods_integral_exchange == 1) {
                findViewById<TextView>(R.id.tv_amount).text = "0${getResString(R.string.txt_integral)}"
            } else {
                findViewById<TextView>(R.id.tv_amount).text = "¥0.00"
            }
            return
        }
        if (productOderP?.goods_integral_exchange != null && productOderP?.goods_integral_exchange == 1) {
            // Integral orders show the total with no decimal places, followed by the integral
            // label.
            findViewById<TextView>(R.id.tv_amount).text = "${productOrderAdapter?.submitOrder?.total?.toNumberString(0)} ${getResString(R.string.txt_integral)}"

        } else {
            findViewById<TextView>(R.id.tv_amount).text = "¥ ${productOrderAdapter?.submitOrder?.total?.toPriceString()}"
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).clickWithTrigger {
            finish()
        }
        findViewById<ImageView>(R.id.iv_service).clickWithTrigger {
            ZCSobotManage.getInstance().gotoService(this@ProductOrderActivity)
        }
        findViewById<TextView>(R.id.tv_product_buy_now).clickWithTrigger {
            // The submitted object is the adapter's submitOrder. The exchange flag is copied onto
            // it from the screen parameter before the branch reads it.
            var orderParam = productOrderAdapter?.submitOrder
            productOderP?.goods_integral_exchange?.let {
                orderParam?.goods_integral_exchange = it
            }
            if (orderParam?.goods_integral_exchange == null || orderParam.goods_integral_exchange != 1) {
                // Cash order: the created order is marked with order_type "1" and isCommint before
                // PayModeActivity opens. ShopCartEvent is posted so the cart can update, and this
                // screen finishes.
                rxHttp {
                    var data = OrderApi.createOrder(orderParam!!)
                    data.order_type = "1"
                    data.isCommint = true
                    goTo(PayModeActivity::class.java, data)
                    EventBus.getDefault().post(ShopCartEvent(0, true))
                    finish()
                }
            } else {
                // An exchange order needs the user to confirm in a dialog first. On confirm the
                // order is created, PersonalEvent is posted and the flow goes straight to
                // PaySuccessActivity without a payment choice.
                RsDialogManager.Instance().showCommonDialog(activity, "", getResString(R.string.txt_order_msg_exchange), getResString(R.string.txt_cancel), getResString(R.string.txt_ok),object : RsDialogManager.EventListener() {
                        override fun sureListener() {
                            rxHttp {
                                var data = OrderApi.createOrder(orderParam!!)
                                data.isCommint = true
                                EventBus.getDefault().post(PersonalEvent(true))
                                goTo(PaySuccessActivity::class.java, data)
                                finish()
                            }
                        }
                    })
            }
        }
        // This stays disabled until onExpressPrice gets its first cost response and makes the
        // button clickable again.
        findViewById<TextView>(R.id.tv_product_buy_now).isClickable = false
        // Checked means one address for all groups and shows the unified express row. Unchecked
        // means each group keeps its own address and the row is hidden. Either way the adapter's
        // cost data changes, so freight is fetched again.
        findViewById<CheckBox>(R.id.cb_product_order).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {//统一地址
                productOrderAdapter?.setOneAddress()
                findViewById<RelativeLayout>(R.id.rl_express).showView()
                findViewById<View>(R.id.v_order_express).showView()
                onExpressPrice()
            } else {
                productOrderAdapter?.setManyAddress()
                findViewById<RelativeLayout>(R.id.rl_express).hideView()
                findViewById<View>(R.id.v_order_express).hideView()
                onExpressPrice()
            }
        }
        // The unified express picker offers the options of the first goods in the first group and
        // preselects the adapter's current express.
        findViewById<RelativeLayout>(R.id.rl_express).setOnClickListener {
            deliveryFragment?.setParam(productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(
                0
            )?.express!!, productOrderAdapter?.getExpressVo())
            deliveryFragment?.setOnConfirmListener(object : DeliveryDialogFragment.OnConfirmListener {
                override fun onConfirm(express: OderExpress) {
                    //重新对接运费
                    rxHttp {
                        // When the adapter has no cost data, the request is skipped and no labels
                        // change.
                        val costData = productOrderAdapter?.getCostData() ?: return@rxHttp
                        var cost: Cost = OrderApi.postCost(costData)
                        productOrderAdapter?.setFreight(cost.cost)
                        // The label combines the express name with the raw returned cost, while
                        // the price label below uses the formatted cost.
                        findViewById<TextView>(R.id.tv_ex_name).text = "${express.name?.toNoNullString()},¥ ${cost.cost}"
                        findViewById<TextView>(R.id.tv_express_price).text = "¥ + ${cost.cost.toPriceString()}"
                        setProductPrice()
                    }
                    //修改运费模板
                    productOrderAdapter?.setExpressVo(express)
                    onExpressPrice()
                }
            })
            deliveryFragment?.showF(supportFragmentManager)
        }
        findViewById<RelativeLayout>(R.id.rl_coupon).setOnClickListener {
            // The goods ids and counts go to the server to get the usable coupons. The dialog is
            // filled with them only when the response has a coupon value, and it is shown from
            // inside the request block.
            rxHttp {
                val goodsIdNumData = productOrderAdapter?.getGoodsIdNumData() ?: return@rxHttp
                var oderCouponP: OderCouponP = OrderApi.processCoupon(goodsIdNumData)
                oderCouponP.coupon?.let {
                    couponDialogFragment?.setParam(it)
                }
                couponDialogFragment?.setOnConfirmListener(object : CouponDialogFragment.OnConfirmListener {
                    override fun onConfirm(p: CouponParam?) {
                        // The discount is written to both coupon labels. A null choice leaves the
                        // labels as they are but is still passed to the adapter.
                        p?.let {
                            findViewById<TextView>(R.id.tv_coupon_price).text = "¥ -${p.coupon_count.toPriceString()}"
                            findViewById<TextView>(R.id.tv_coupon_price_02).text = "¥ -${p.coupon_count.toPriceString()}"
                        }
                        productOrderAdapter?.setCouponParam(p)
                        setProductPrice()
                    }
                })
                couponDialogFragment?.showF(supportFragmentManager)
            }
        }
    }

    //获取总运费
    fun onExpressPrice() {
        // Returns early without touching the UI when getCostData gives null. On success it enables
        // and restyles the buy button, stores the freight, and sets the per-goods cost breakdown
        // when present. It then refreshes the list and the freight label, and recomputes the
        // totals.
        rxHttp {
            val costData = productOrderAdapter?.getCostData() ?: return@rxHttp
            var cost: Cost = OrderApi.postCost(costData)
            findViewById<TextView>(R.id.tv_product_buy_now).isClickable = true
            findViewById<TextView>(R.id.tv_product_buy_now).setBackgroundResource(R.drawable.shape_bg_black_round10)
            productOrderAdapter?.setFreight(cost.cost)
            cost.goods?.let {
                productOrderAdapter?.setCostData(it.toMutableList())
            }
            productOrderAdapter?.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_express_price).text = "¥ + ${cost.cost.toPriceString()}"
            // The express label shows the name and cost only when the adapter's type is 1 and an
            // express has been chosen.
            if (productOrderAdapter?.type == 1 && productOrderAdapter?.getExpressVo() != null) {
                findViewById<TextView>(R.id.tv_ex_name).text = "${productOrderAdapter?.getExpressVo()?.name?.toNoNullString()},¥ ${cost.cost}"
            }
            setProductPrice()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 300 with result data is handled. An index of -1 means the row extra
        // was missing.
        if (requestCode == 300 && data != null) {
            var index = data.getIntExtra("ADDRESS", -1)
            if (index != -1) {
                // The address returned under the "item" extra replaces the one on that row, and
                // freight is requested again for the new address data.
                var address = data.getSerializableExtra("item") as Address
                productOrderAdapter?.list?.get(index)?.address = address
                productOrderAdapter?.notifyDataSetChanged()
                onExpressPrice()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_order
    }

}
