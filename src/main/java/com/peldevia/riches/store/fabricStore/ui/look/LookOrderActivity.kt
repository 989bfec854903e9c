/*
 * Drives an order confirmation screen for looks, built from a LookOrderP passed in as the screen's
 * parameter. initData turns that order into list rows: each standard in `list` becomes a type-3
 * row when look_order_type is "1", otherwise each template in `measure_list` becomes a type-1 row.
 * onPriceChange turns the rows into totals and writes them back into lookOrderP. The coupon query,
 * the coupon dialog and the address result from AddressActivity also write into that same shared
 * lookOrderP. The buy button sends lookOrderP to lookViewModel.crateOrder and moves to
 * PayModeActivity. The adapters change quantities on the row objects in place and call back into
 * onPriceChange, so totals follow every edit.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.view.LinesEditView
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.CouponOrderListParam
import com.peldevia.base.been.CouponOrderParam
import com.peldevia.base.been.CouponParam
import com.peldevia.base.been.LookOrderItem
import com.peldevia.base.been.LookOrderP
import com.peldevia.base.been.MeasureTemplate
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.getColorRes
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toAddNum
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.ext.toSubtractNum
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.LookViewModel
import com.peldevia.riches.store.fabricStore.ui.fragment.CouponDialogFragment
import com.peldevia.riches.store.fabricStore.ui.my.AddressActivity
import com.peldevia.riches.store.fabricStore.ui.order.PayModeActivity

/**
 * 看版订单确认页
 */
class LookOrderActivity : SimpleBaseActivity() {
    /**
     * Last address returned by AddressActivity under request code 300; only written in
     * onActivityResult.
     */
    private var address: Address? = null
    private val lookViewModel by viewModels<LookViewModel>()
    private var orderAdapter: OrderAdapter? = null
    /**
     * Replaced in initView by the passed parameter when there is one. It is then mutated by
     * onPriceChange, the coupon confirm callback and the address result before crateOrder receives
     * it.
     */
    var lookOrderP = LookOrderP()
    /**
     * Most recent non-null selection from the coupon dialog; stays null until one is confirmed.
     * Its coupon_count decides whether the coupon row shows an amount or a count of available
     * coupons.
     */
    var couponParam: CouponParam? = null
    /**
     * One dialog instance is created lazily and reused on every tap of the coupon row; each tap
     * sets new data and replaces its confirm listener.
     */
    val couponDialogFragment: CouponDialogFragment? by lazy { CouponDialogFragment() }

    override fun getViewModel(): BaseViewModel {
        return lookViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.look_activiyt_order
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        // The screen draws under the status bar, and titleBar pads the toolbar so its content
        // stays below it.
        immersionBar.fitsSystemWindows(false)
        immersionBar.titleBar(findViewById<Toolbar>(R.id.toolbar), true)
        immersionBar.init()
    }
    override fun initView() {
        // The `as LookOrderP?` cast throws ClassCastException if the parameter is some other type;
        // a null parameter keeps the default empty LookOrderP.
        val mLookOrderP = getParam<Any?>() as LookOrderP?
        val llChooseAddress = findViewById<LinearLayout>(R.id.ll_choose_address)
        // The default state shows the address chooser and hides the address block; a preset
        // whole_address below reverses this.
        llChooseAddress.setVisibility()
        findViewById<LinearLayout>(R.id.ll_address).setGone()
        if (mLookOrderP != null) {
            lookOrderP = mLookOrderP
            if (!mLookOrderP.whole_address.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ll_choose_address).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_name).text = mLookOrderP.accept_name.toNoNullString()
                findViewById<TextView>(R.id.tv_tel).text = mLookOrderP.accept_mobile.toNoNullString()
                findViewById<TextView>(R.id.tv_address).text = mLookOrderP.whole_address.toNoNullString()
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBack()
        }
        // The toolbar styling follows the scroll position: at the top it is fully transparent with
        // a white back icon and no title, and once scrolled it turns white with a black icon and a
        // visible title.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 0) {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.argb((0), 0, 87, 75))
                findViewById<ImageView>(R.id.iv_back).setColorFilter(Color.WHITE)
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            } else {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.WHITE)
                findViewById<ImageView>(R.id.iv_back).setColorFilter(Color.BLACK)
                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            }
        })
        val rvData = findViewById<RecyclerView>(R.id.rv_data)
        orderAdapter = OrderAdapter()
        rvData.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so the list scrolls as part of the NestedScrollView instead of
        // on its own.
        rvData.isNestedScrollingEnabled = false
        rvData.adapter = orderAdapter
        // The extra ADDRESS=1 is passed to the picker, and the chosen address comes back through
        // onActivityResult with code 300.
        findViewById<RelativeLayout>(R.id.rl_address).clickWithTrigger {
            val intent = Intent(this@LookOrderActivity, AddressActivity::class.java)
            intent.putExtra("ADDRESS", 1)
            startActivityForResult(intent, 300)
        }
    }

    /**
     * Row type 3 holds a standard (lookOrderStandard), and type 1 holds a MeasureTemplate
     * (lookOrder); OrderAdapter maps these numbers to layouts.
     */
    override fun initData() {
        if (lookOrderP != null) {
            val orderItems = ArrayList<LookOrderItem>()
            val isLookType = lookOrderP.look_order_type == "1"
            if (isLookType) {
                lookOrderP.list?.let {
                    for (standard in it) {
                        orderItems.add(LookOrderItem(null, standard, 3))
                    }
                }
            } else {
                lookOrderP.measure_list?.let {
                    for (template in it) {
                        // Each template's look_fabric_num starts at its minimum_purchasing value
                        // before it becomes a row.
                        template.look_fabric_num = template.minimum_purchasing
                        orderItems.add(LookOrderItem(template, null, 1))
                    }
                }
            }
            // setNewData must come first, because both onPriceChange and onUseCoupon (through
            // getGoodsIdNumData) read the adapter's rows.
            orderAdapter?.setNewData(orderItems)
            onPriceChange()
            onUseCoupon()
        }
    }

    /**
     * Asks the server, inside rxHttp, which coupons fit the current rows and updates the coupon
     * row text. When no coupon amount is chosen, the count is the sum of coupon_list sizes over
     * every factory group and fabric group. For example, factory groups holding 2 and 1 coupons
     * plus a fabric group holding 3 give 6 available.
     */
    fun onUseCoupon() {
        rxHttp {
            // If no request can be built, the block returns early and leaves the coupon row
            // untouched.
            val couponOrderParam = getGoodsIdNumData() ?: return@rxHttp
            couponOrderParam.is_look = "1"
            val resultCoupon = OrderApi.processCoupon(couponOrderParam)
            resultCoupon.coupon?.is_look = "1"
            val resultData = OrderApi.processCoupon(couponOrderParam)
            var couponNum = 0
            resultData.coupon?.applicative?.factory?.forEach {
                couponNum += it?.coupon_list?.size ?: 0
            }
            resultData.coupon?.applicative?.fabric?.forEach {
                couponNum += it?.coupon_list?.size ?: 0
            }
            // A count is shown only when the chosen amount is missing or ≤ 0 and at least one
            // coupon fits. Otherwise the chosen amount is shown as a deduction in grey.
            if ((couponParam?.coupon_count ?: 0.0) <= 0.0 && couponNum > 0) {
                findViewById<TextView>(R.id.tv_coupon_price).text = "有" + couponNum + "张优惠券可用"
                findViewById<TextView>(R.id.tv_coupon_price).setTextColor(findViewById<TextView>(R.id.tv_coupon_price).getColorRes(R.color.color_3E6DC1))
                onPriceChange()
            } else {
                findViewById<TextView>(R.id.tv_coupon_price).text = "¥ -" + couponParam?.coupon_count.toPriceString()
                findViewById<TextView>(R.id.tv_coupon_price).setTextColor(findViewById<TextView>(R.id.tv_coupon_price).getColorRes(R.color.color_7E7E7E))
            }
        }
    }

    override fun initListener() {
        // An order is only sent once whole_address is set, by a preset parameter or the address
        // result. Without it the page scrolls back to the top, where the address row is. Totals
        // are recomputed just before submitting so lookOrderP carries current amounts.
        findViewById<TextView>(R.id.tv_product_buy_now).clickWithTrigger {
            if (lookOrderP.whole_address.isNullOrEmpty()) {
                showToast(getResString(R.string.txt_please_select_distribution_area))
                this@LookOrderActivity.findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollTo(0, 0)
                return@clickWithTrigger
            }
            onPriceChange()
            // When the order is created, the result is tagged with order_type "2" and isCommint,
            // the view model clears activities, and this screen finishes after opening
            // PayModeActivity.
            lookViewModel.crateOrder(lookOrderP).observe(this@LookOrderActivity) {
                it.order_type = "2"
                it.isCommint = true
                lookViewModel.clearActivity()
                goTo(PayModeActivity::class.java, it)
                finish()
            }
        }
        // The button starts out not clickable; onPriceChange and the address result make it
        // clickable again.
        findViewById<TextView>(R.id.tv_product_buy_now).isClickable = false
        findViewById<RelativeLayout>(R.id.rl_coupon).clickWithTrigger {
            rxHttp {
                // The dialog gets fresh coupon data each time, and the earlier selection's
                // coupon_list is copied into that data before it is handed over.
                val couponOrderParam = getGoodsIdNumData() ?: return@rxHttp
                couponOrderParam.is_look = "1"
                val result = OrderApi.processCoupon(couponOrderParam)
                result.coupon?.is_look = "1"
                couponParam?.let { result.coupon_list = it.coupon_list }
                couponDialogFragment?.setCouponParam(result)
                couponDialogFragment?.showF(supportFragmentManager)
                couponDialogFragment?.setOnConfirmListener(object : CouponDialogFragment.OnConfirmListener {
                    // A non-null selection updates both deduction labels and becomes the stored
                    // couponParam. When its amount is exactly 0.0, onUseCoupon runs again so the
                    // row goes back to showing how many coupons are available.
                    override fun onConfirm(couponParam: CouponParam?) {
                        if (couponParam != null) {
                            this@LookOrderActivity.findViewById<TextView>(R.id.tv_coupon_price).text = "¥ -" + couponParam.coupon_count.toPriceString()
                            this@LookOrderActivity.findViewById<TextView>(R.id.tv_coupon_price_02).text = "¥ -" + couponParam.coupon_count.toPriceString()
                            this@LookOrderActivity.couponParam = couponParam
                        }
                        if (couponParam?.coupon_count == 0.0) {
                            onUseCoupon()
                        }
                        // These three fields are written even when the dialog returns null, so a
                        // null result removes the earlier coupon ids and amount from the order.
                        lookOrderP.main_coupon_ids = couponParam?.coupon_ids
                        lookOrderP.main_fabric_coupon_count = couponParam?.coupon_count
                        lookOrderP.coupon_amount = couponParam?.coupon_count
                        onPriceChange()
                    }
                })
            }
        }
    }

    /**
     * Fills the address block and hides the chooser; a null address leaves the view as it is.
     */
    private fun setAddress(item: Address?) {
        if (null != item) {
            findViewById<LinearLayout>(R.id.ll_choose_address).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_name).text = item.accept_name
            findViewById<TextView>(R.id.tv_tel).text = item.accept_mobile
            findViewById<TextView>(R.id.tv_address).text = item.whole_address
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300 && null != data) {
            // The "item" extra is cast to a non-null Address, so a result with data but no such
            // extra throws here.
            address = data.getSerializableExtra("item") as Address
            setAddress(address)
            if (address != null) {
                // Writing whole_address here is what lets the buy button's address check pass.
                lookOrderP.address_id = address?.address_id.toString()
                lookOrderP.whole_address = address?.whole_address
                findViewById<TextView>(R.id.tv_product_buy_now).isClickable = true
                findViewById<TextView>(R.id.tv_product_buy_now).setBackgroundResource(R.drawable.shape_bg_black_round10)
            }
        }
    }

    /**
     * Totals are recomputed from the adapter rows on every call. For look type "1", each size adds
     * look_nums × look_size_price; sizes of 2×50 and 1×80 give 180. Otherwise each template adds
     * look_nums × look_detail_price and its fields are copied into the category_info entry with
     * the same look_detail_id. The coupon amount is then subtracted to give main_count and
     * total_amount. Prices are shown only for a logged-in user with userGrade below 4 and no
     * isControlPrice; everyone else sees "--".
     */
    fun onPriceChange() {
        var price = 0.0
        val isLookType = lookOrderP.look_order_type == "1"
        if (isLookType) {
            orderAdapter?.data?.forEach {
                it.lookOrderStandard?.list?.forEach { standard ->
                    price += standard.look_nums * standard.look_size_price
                }
            }
        } else {
            orderAdapter?.data?.forEach { it ->
                val lookOrder = it.lookOrder
                if (lookOrder != null) {
                    price += lookOrder.look_nums * lookOrder.look_detail_price
                    if (!BaseUtils.isEmptyList(lookOrderP.category_info)) {
                        lookOrderP.category_info?.forEach {
                            if (lookOrder.look_detail_id == it.look_detail_id) {
                                it.factory_id = lookOrder.factory_id
                                it.purchase_quantity = lookOrder.look_nums
                                // This stores this item's own subtotal, rounded through
                                // toPriceString. Matching is by look_detail_id, and the matched entry
                                // also supplies customer_id and measure_model_id for the whole
                                // order.
                                it.look_count = (lookOrder.look_nums * lookOrder.look_detail_price).toPriceString().toDouble()
                                it.category_id = lookOrder.category_id
                                it.look_detail_price = lookOrder.look_detail_price
                                it.user_remarks = lookOrder.user_remarks
                                lookOrderP.customer_id = it.customer_id.toString()
                                lookOrderP.measure_model_id = it.measure_model_id.toString()
                            }
                        }
                    }
                }
            }
            // When no category_info exists, measure_list is assigned in its place, so the order
            // still carries the template list.
            if(BaseUtils.isEmptyList(lookOrderP.category_info)){
                lookOrderP.category_info = lookOrderP.measure_list
            }

        }

        // goods_amount is taken before any coupon is subtracted.
        lookOrderP.goods_amount = price.toPriceString()
        findViewById<TextView>(R.id.tv_order_price).text = if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.isControlPrice) price.toMoneyString() else "--"
        if (lookOrderP != null) {
            // With a goods total of 180 and a main_fabric_coupon_count of 30, price becomes 150,
            // which then feeds tv_amount, main_count and total_amount.
            lookOrderP.main_fabric_coupon_count?.let { price -= it.toDouble() }
        }
        // The discount note appears only for a chosen coupon amount above zero; it is cleared
        // otherwise.
        if (couponParam?.coupon_count != null&& (couponParam?.coupon_count?:0.0)>0.0) {
            findViewById<TextView>(R.id.tv_coupon_amount).text = "(已优惠${couponParam?.coupon_count.toMoneyString()})"
        } else {
            findViewById<TextView>(R.id.tv_coupon_amount).text = ""
        }
        findViewById<TextView>(R.id.tv_amount).text = if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.isControlPrice) price.toMoneyString() else "--"
        lookOrderP.main_count = price.toPriceString()
        lookOrderP.total_amount = price.toPriceString()
        // Every recompute re-enables the buy button whether or not an address is set; the click
        // handler does the address check itself.
        findViewById<TextView>(R.id.tv_product_buy_now).isClickable = true
        findViewById<TextView>(R.id.tv_product_buy_now).setBackgroundResource(R.drawable.shape_bg_black_round10)
    }

    /**
     * Rows of type 1 use the single-template layout, and rows of type 3 use a standard header with
     * a nested OrderItemAdapter for its sizes.
     */
    inner class OrderAdapter : BaseMultiItemQuickAdapter<LookOrderItem, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.look_item_order)
            addItemType(3, R.layout.look_item_standard_order_list)
        }

        override fun convert(helper: BaseViewHolder, item: LookOrderItem) {
            // Holders are not recycled, so the listeners bound here stay tied to the row object
            // they were created for.
            helper.setIsRecyclable(false)
            when (item.itemType) {
                1 -> {
                    val lookOrder = item.lookOrder
                    if (null != lookOrder) {
                        val activity = this@LookOrderActivity
                        helper.setText(R.id.tv_category_name, lookOrder.category_name.toNoNullString())
                        helper.setText(R.id.tv_look_detail_number, lookOrder.look_detail_number.toNoNullString())
                        helper.setText(R.id.tv_look_detail_price, if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.isControlPrice) lookOrder.look_detail_price.toMoneyString() else "--")
                        helper.setText(R.id.tv_cart_product_count, lookOrder.look_nums.toNumberString(0))
                        helper.setText(R.id.tv_num, if (lookOrder.fabric_number != null) lookOrder.fabric_number.toNoNullString() else null)
                        helper.getView<LinesEditView>(R.id.edit_invoice_head).setContentText(lookOrder.user_remarks.toNoNullString())
                        // Remarks typed here go straight into the template; onPriceChange later
                        // copies user_remarks into the matching category_info entry.
                        helper.getView<LinesEditView>(R.id.edit_invoice_head).setInputListener(LinesEditView.InputListener {
                            lookOrder.user_remarks = helper.getView<LinesEditView>(R.id.edit_invoice_head).contentText.toNoNullString()
                        })
                        val productPrice = lookOrder.look_detail_price * lookOrder.look_nums
                        helper.setText(R.id.tv_subtotal_price, if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.isControlPrice) productPrice.toMoneyString() else "--")
                        // The row keeps its own subtotal rounded through toPriceString; for
                        // example, 12.5 × 3 stores 37.5.
                        lookOrder.look_count = productPrice.toPriceString().toDouble()
                        helper.getView<TextView>(R.id.tv_cart_product_count).setOnClickListener { //点击数量
                            RsDialogManager.Instance().showProductCountInputDialog(context as Activity, 1.0, null, lookOrder.look_nums.toNumberString(0), 0, "", object : RsDialogManager.EventListener() {
                                override fun sureListener() {}
                                override fun customListener(data: Any) {
                                    lookOrder.look_nums = data.toString().toDouble()
                                    activity.onPriceChange()
                                    notifyDataSetChanged()
                                }
                            })
                        }
                        //"增加按钮";
                        helper.getView<ImageView>(R.id.iv_cart_product_add).setOnClickListener {
                            // The quantity steps up through toAddNum(0), then totals and all rows
                            // are refreshed.
                            lookOrder.look_nums = lookOrder.look_nums.toAddNum(0)
                            activity.onPriceChange()
                            notifyDataSetChanged()
                        }
                        helper.getView<ImageView>(R.id.iv_subtract).setOnClickListener {
                            // The guard compares exactly to 1.0, shows the minimum hint with 1
                            // appended and leaves the quantity unchanged.
                            if (lookOrder.look_nums == 1.0) {
                                activity.showToast(context.getString(R.string.txt_buy_min_count_hint) + 1)
                                return@setOnClickListener
                            }
                            lookOrder.look_nums = lookOrder.look_nums.toSubtractNum(0)
                            activity.onPriceChange()
                            notifyDataSetChanged()
                        }
                    }
                }
                // A fresh nested adapter is built on every bind. toMutableList copies the list but
                // not its MeasureTemplate items, so edits in the nested rows change the same
                // objects onPriceChange reads.
                3 -> {
                    helper.setText(R.id.tv_look_name, item.lookOrderStandard?.look_name.toNoNullString())
                    helper.setText(R.id.tv_look_number, item.lookOrderStandard?.look_number.toNoNullString())
                    val rvDataStandard = helper.getView<RecyclerView>(R.id.rv_data_standard)
                    val linearLayoutManagerStandard = LinearLayoutManager(rvDataStandard.context)
                    linearLayoutManagerStandard.orientation = RecyclerView.VERTICAL
                    rvDataStandard.layoutManager = linearLayoutManagerStandard
                    rvDataStandard.setHasFixedSize(true)
                    rvDataStandard.isNestedScrollingEnabled = false
                    rvDataStandard.isFocusable = false // 不获取焦点
                    // When the standard has no list, the nested RecyclerView gets a null adapter
                    // and shows no sizes.
                    rvDataStandard.adapter = item.lookOrderStandard?.list?.let { OrderItemAdapter(it) }
                }
            }
        }
    }

    /**
     * Binds one size of a standard. It mirrors type-1 rows but prices by look_size_price and shows
     * its size name and a fixed unit.
     */
    inner class OrderItemAdapter(data: List<MeasureTemplate>) :
        BaseQuickAdapter<MeasureTemplate, BaseViewHolder>(R.layout.look_item_standard_order, data.toMutableList()) {
        override fun convert(helper: BaseViewHolder, item: MeasureTemplate) {
            helper.setIsRecyclable(false)
            val activity = this@LookOrderActivity
            helper.setText(R.id.tv_category_name, item.category_name.toNoNullString())
            helper.setText(R.id.tv_look_detail_number, item.look_detail_number.toNoNullString())
            helper.setText(R.id.tv_look_size_price, if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.isControlPrice) item.look_size_price.toMoneyString() else "--")
            helper.setText(R.id.tv_fabric_number, item.fabric_number.toNoNullString())
            helper.setText(R.id.tv_standard_name, context.getString(R.string.txt_size) + ": " + item.standard_name)
            helper.setText(R.id.tv_cart_product_count, item.look_nums.toNumberString(0))
            helper.setText(R.id.tv_unit, "件")
            helper.getView<LinesEditView>(R.id.edit_invoice_head).setContentText(item.user_remarks.toNoNullString())
            helper.getView<LinesEditView>(R.id.edit_invoice_head).setInputListener(LinesEditView.InputListener {
                item.user_remarks = helper.getView<LinesEditView>(R.id.edit_invoice_head).contentText.toNoNullString()
            })
            val productPrice = item.look_size_price * item.look_nums
            helper.setText(R.id.tv_subtotal_price, if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.isControlPrice) productPrice.toMoneyString() else "--")
            // The size row keeps its own subtotal; for example, look_size_price 50 with look_nums
            // 2 stores 100.0 in look_count.
            item.look_count = productPrice.toPriceString().toDouble()
            helper.getView<TextView>(R.id.tv_cart_product_count).setOnClickListener { //点击数量
                RsDialogManager.Instance().showProductCountInputDialog(context as Activity, 1.0, null, item.look_nums.toNumberString(0), 0, "件", object : RsDialogManager.EventListener() {
                    override fun sureListener() {}
                    override fun customListener(data: Any) {
                        item.look_nums = data.toString().toDouble()
                        activity.onPriceChange()
                        notifyDataSetChanged()
                    }
                })
            }
            helper.getView<ImageView>(R.id.iv_cart_product_add).setOnClickListener { //"增加按钮";
                item.look_nums = item.look_nums.toAddNum(0)
                activity.onPriceChange()
                notifyDataSetChanged()
            }
            helper.getView<ImageView>(R.id.iv_subtract).setOnClickListener {
                // The minimum check is the same as for type-1 rows: at exactly 1.0 the hint is
                // shown and the quantity is not decreased.
                if (item.look_nums == 1.0) {
                    activity.showToast(context.getString(R.string.txt_buy_min_count_hint) + 1)
                    return@setOnClickListener
                }
                item.look_nums = item.look_nums.toSubtractNum(0)
                activity.onPriceChange()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the coupon query from the current rows. Each size of a type-3 row adds a fabric entry
     * when fabric_goods_id > 0 and a factory entry when factory_id > 0. A type-1 row adds only a
     * factory entry, and only when factory_id > 0. Each factory entry carries the rounded subtotal
     * with the factory, category and fabric_type; for example, 50 × 2 gives 100.0.
     */
    fun getGoodsIdNumData(): CouponOrderParam? {
        val couponOrderParam = CouponOrderParam()
        val couponOrderFactoryParams:MutableList<CouponOrderListParam> = ArrayList()
        val couponOrderFabricParams:MutableList<CouponOrderListParam> = ArrayList()
        orderAdapter?.data?.forEach {
            if (it.itemType == 3) {
                it.lookOrderStandard?.list?.forEach { look ->
                    if (look.fabric_goods_id > 0) {
                        couponOrderFabricParams.add(
                            CouponOrderListParam(look.fabric_goods_id, look.size_fabric_nums, null, 0, null, null)
                        )
                    }
                    if (look.factory_id > 0) {
                        couponOrderFactoryParams.add(
                            CouponOrderListParam(
                                null, null, (look.look_size_price * look.look_nums).toPriceString().toDouble(), 0,
                                look.factory_id, look.category_id, look.fabric_type
                            )
                        )
                    }
                }
                // fabric is assigned only when at least one type-3 row exists, and it is the same
                // growing list each time; with only type-1 rows it keeps the default from
                // CouponOrderParam.
                couponOrderParam.fabric = couponOrderFabricParams
            } else if (it.itemType == 1) {
                val lookOrder = it.lookOrder
                if (lookOrder != null && lookOrder.factory_id > 0) {

                    couponOrderFactoryParams.add(CouponOrderListParam(
                        null, null, (lookOrder.look_detail_price * lookOrder.look_nums).toPriceString().toDouble(), 0,
                        lookOrder.factory_id, lookOrder.category_id, lookOrder.fabric_type
                    ))
                }
            }
        }
        // factory is always assigned, even as an empty list when no row has a positive factory_id.
        couponOrderParam.factory = couponOrderFactoryParams
        return couponOrderParam
    }
}
