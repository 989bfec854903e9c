/*
 * Shows the result screen after an order is paid or redeemed with points, plus a three-column grid
 * of recommended products. initView reads the OrderVo passed in, shows the total and status text,
 * then requests the pay-success data and fills the grid adapter when a list comes back. Listeners
 * handle back, customer service, the toolbar fade on scroll, going home and opening the order,
 * each reading the shared orderVo field at click time. The inner adapter binds each product card
 * and toggles its collect state. After each toggle it re-requests the pay-success data to redraw
 * the grid.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.BaseUtils
import com.app.util.CustomToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ktx.immersionBar
import com.sobot.chat.api.model.Information
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.FactoryApi
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.PaySuccessP
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.RecommendProductP
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.bus.ProcessBus
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import kotlinx.android.synthetic.main.activity_pay_success.*

class PaySuccessActivity : SimpleBaseActivity() {


    // Stays null until initView reads the launch parameter; click handlers use null-safe access,
    // so with no order they pass null values on or skip their branch.
    var orderVo: OrderVo? = null

    override fun getLayoutId(): Int = R.layout.activity_pay_success
    override fun initImmersionBar() {
        super.initImmersionBar()

        immersionBar {
            fitsSystemWindows(false)
            // Lays the toolbar over the status bar and pads it so the header can sit behind the
            // transparent bar at the top of the scroll.
            titleBar(toolbar, true)
        }
    }

    override fun initListener() {
        iv_back.clickWithTrigger {
            finish()
        }

        iv_service.clickWithTrigger {
            val information = Information()
            // The order's online_service value is used as the service app key; it is null when the
            // order has none, and initView then keeps this icon hidden.
            information.app_key = orderVo?.online_service
            ZCSobotManage.getInstance().gotoProductService(this@PaySuccessActivity,information)
        }

        scroll_view.setOnScrollChangeListener { nestedScrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 0) {
                toolbar.setBackgroundColor(Color.WHITE)
                iv_back.setColorFilter(Color.BLACK)
                tv_title.visibility = View.VISIBLE
                iv_service.setColorFilter(ContextCompat.getColor(this, R.color.black))
            } else {
                toolbar.setBackgroundColor(Color.argb(0, 0, 87, 75))
                iv_back.setColorFilter(Color.WHITE)
                tv_title.visibility = View.GONE
                iv_service.setColorFilter(ContextCompat.getColor(this, R.color.white))
            }
        }

        tv_back_home.setOnClickListener {
            goTo(FabricStoreActivity::class.java)

            finish()
        }

        tv_look_order.clickWithTrigger {
            // Status is reset on the shared object before it may be handed on as the
            // OrderDetailActivity parameter below.
            orderVo?.status = 0
            when (orderVo?.order_type) {
                "1" -> {//购物车下单
                    goTo(OrderDetailActivity::class.java, orderVo)
                }
                "2" -> {//现货
                    // Spot orders go to a separate list screen only when isCommint is true;
                    // otherwise a bus event asks for the order tab instead.
                    if (orderVo?.isCommint==true){
                        goTo(MyLookOrderActivity::class.java,IndexParam(35))
                    }else{
                        ProcessBus.onSendOrderTab2()
                    }
                }
                "6" -> {//加工单
                    ProcessBus.onSendOrder()
                }
            }
            // Runs after every branch, so the screen closes even when order_type matches none of
            // the cases.
            finish()
        }
    }

    override fun initView() {
        iv_back.setOnClickListener {
            finish()
        }

        orderVo = getParam()
        orderVo?.let {
            // A value of 1 marks a points redemption: the total is shown as points with the redeem
            // message instead of a money amount.
            if (it.goods_integral_exchange == 1) {
                tv_total_price.text =
                    "${toPriceString(it.total)} ${getResString(R.string.txt_integral)}"
                tv_pay_status.text = getResString(R.string.txt_redeem_success)
            } else {
                val isControlPrice = UserApi.isControlPrice
                // A money amount appears only when all three checks pass. A logged-in user of
                // grade 3 without price control sees the formatted total; grade 4, a guest or a
                // price-controlled account sees "--".
                tv_total_price.text = if (UserApi.isLogin() && UserApi.userGrade < 4 && !isControlPrice) {
                    it.total.toMoneyString()
                } else {
                    "--"
                }
                tv_pay_status.text = getResString(R.string.txt_pay_success)
            }
            // Loads the recommendations in the background. The section and its divider are made
            // visible only when the response has a non-null list, and that list then goes to the
            // adapter assigned below.
            rxHttp {
                val paySuccessP = OrderApi.paySuccess(it.order_no, it.order_type)

                paySuccessP?.list?.let {
                    ll_you_like.setVisibility()
                    view_you_like.setVisibility()

                    setData(paySuccessP)
                }


            }

            // The service icon is shown only when the order carries a service key.
            if (it.online_service != null) {
                iv_service.setVisibility()
            }

        }

        mayLikeAdapter = MayLikeAdapter()
        rv_may_like.apply {
            layoutManager = GridLayoutManager(
                context,
                3
            )
            // 10dp of spacing is converted to pixels and shared across the 3 grid columns.
            dpI(10f).let {
                addItemDecoration(
                    SpaceItemDecoration(3, it)
                )
            }
            adapter = mayLikeAdapter
        }

    }

    // Holds the grid adapter so setData can reach it from both the initial load and the collect
    // refresh.
    var mayLikeAdapter: MayLikeAdapter? = null
    private fun setData(paySuccessP: PaySuccessP) {
        // Copies the list into a mutable list and replaces the adapter's whole data set; a null
        // list is passed on as null.
        mayLikeAdapter?.setNewData(paySuccessP.list?.toMutableList())
    }


    inner class MayLikeAdapter :
        BaseQuickAdapter<RecommendProductP, BaseViewHolder>(R.layout.item_home_limit_grid) {
        override fun convert(helper: BaseViewHolder, item: RecommendProductP) {
            // Keeps this holder out of the recycled pool, so views bound here are not rebound for
            // another position.
            helper.setIsRecyclable(false)

            // The red heart is used only when goods_collect is exactly true; null or false both
            // show the white heart.
            if (!BaseUtils.isEmptyObj(item.goods_collect) && item.goods_collect == true) {
                helper.setImageResource(R.id.iv_home_collect, R.drawable.icon_home_collect_red)
            } else {
                helper.setImageResource(R.id.iv_home_collect, R.drawable.icon_home_collect_white)
            }
            val ivGoodsIcon = helper.getView<ImageView>(R.id.iv_goods_icon)
            ivGoodsIcon.load(item.goods_image) {//商品图片
                placeholder(R.drawable.img_product_default)
                error(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        ivGoodsIcon.dpF(5f), ivGoodsIcon.dpF(5f), ivGoodsIcon.dpF(5f), ivGoodsIcon.dpF(5f)
                    )
                )
                // Loads the image at the view's measured size and rounds all four corners by 5dp.
                size(ViewSizeResolver(ivGoodsIcon))
            }



            // The storage label shows only for a non-empty value and is hidden otherwise.
            if (!BaseUtils.isEmptyStr(item.goods_storage)) {
                helper.setText(R.id.tv_storage, item.goods_storage.toNoNullString())
                helper.setGone(R.id.tv_storage, false)
            } else {
                helper.setGone(R.id.tv_storage, true)
            }

            item.appraise_star?.let {
                helper.getView<RatingBar>(R.id.ratingView).rating = it.toFloat()//评价星级
            }
            item.brand_name?.let {
                helper.setText(R.id.tv_product_brand, item.brand_name.toNoNullString())//商品品牌
                helper.setGone(R.id.tv_product_brand, false)
            }

            helper.setText(R.id.tv_sell_out_num, item.goods_number.toNoNullString())//销量

            // Points items show the price with the points suffix, or hide the price when it is
            // empty. Other items follow the same login, grade and price-control rule as the order
            // total.
            if (item.goods_integral_exchange == 1) {
                if (!BaseUtils.isEmptyStr(item.price)) {
                    helper.setGone(R.id.tv_goods_price, false)
                    helper.setText(
                        R.id.tv_goods_price,
                        item.price.toNoNullString() + context.getString(R.string.txt_integral)
                    )
                } else {
                    helper.setGone(R.id.tv_goods_price, true)
                }
            } else {
                val isControlPrice = UserApi.isControlPrice
                helper.setText(R.id.tv_goods_price, if (UserApi.isLogin() && UserApi.userGrade < 4 && !isControlPrice) {
                    item.price.toMoneyString()
                } else {
                    "--"
                })
            }

            // Tapping flips the current state: a collected item sends status 0 and any other sends
            // status 1.
            helper.getView<LinearLayout>(R.id.ll_collect).clickWithTrigger {
                if (item.goods_collect == true) {
                    onCollect(item.goods_common_id.toString(), 0)
                } else {
                    onCollect(item.goods_common_id.toString(), 1)
                }
            }

            helper.getView<LinearLayout>(R.id.ll_home_limit).clickWithTrigger {
                val productForm = ProductDetailsForm().apply {
                    this.goods_common_id = item.goods_common_id.toString()
                    // The order's type string becomes the form's numeric type, so "6" becomes 6.
                    // Without an order the form type is left unset.
                    orderVo?.order_type?.let {
                        this.type = it.toInt()
                    }
                }
                goTo(ProductDetailsActivity::class.java, productForm)
            }
        }

        /**
         * 收藏数据
         */
        private fun onCollect(collItemStr: String = "", status: Int) {
            rxHttp {

                // Every order type other than "1" uses the factory collect endpoint; cart orders
                // use the cart endpoint.
                val result = if (orderVo?.order_type != "1") {
                    FactoryApi.lookCollect(null, collItemStr, status)
                } else {
                    ShoppCartApi.cartsToCollect(null, collItemStr, status)
                }

                result.msg?.let {
                    // The toast icon is chosen by comparing the server message with the
                    // add-success text; any other message gets the cancel icon.
                    if (it == getString(R.string.txt_add_success)) {
                        CustomToast.Instance().showToastCustom(
                            this@PaySuccessActivity, "$it!",
                            R.layout.toast_collect_msg, R.id.txt_collect_toast_message,
                            Gravity.CENTER, -1, -1, R.id.iv_collect_toast,
                            R.drawable.icon_collect_success
                        )
                    } else {
                        CustomToast.Instance().showToastCustom(
                            this@PaySuccessActivity, "$it!",
                            R.layout.toast_collect_msg, R.id.txt_collect_toast_message,
                            Gravity.CENTER, -1, -1, R.id.iv_collect_toast,
                            R.drawable.icon_collect_cancle
                        )
                    }
                }


                // Requests the same pay-success data again so the grid shows the new collect
                // state. Unlike the first load, the response is passed on even when its list is
                // null.
                val paySuccessP = OrderApi.paySuccess(orderVo?.order_no, orderVo?.order_type)


                paySuccessP?.let { paySuccess ->
                    setData(paySuccess)
                }

            }
        }
    }
}
