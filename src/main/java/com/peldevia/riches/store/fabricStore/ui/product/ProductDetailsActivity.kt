/*
 * Shows one product's detail screen in one of three modes chosen by the incoming
 * ProductDetailsForm's type: 2 loads a look through onLookDetail, 3 is the redeem mode that pays
 * through integralExchange, and any other value loads ordinary goods through onClothDetails.
 * initData reads the form, shapes the layout for the mode and asks ProductViewModel to load; the
 * productData observer then runs getDetailsSuccess, which fills every section, stores the product
 * and rebuilds the tab list together with the scroll offsets in viewList. The skuItemData observer
 * stores the SKU that the buy and add-to-cart popups need, so those popups stay closed until it
 * arrives. Shared mutable state (product, skuItem, params, type, viewList, allHeight and two
 * timers) links the click handlers, the scroll listener and the reload path. initListener makes
 * the add-to-cart and buy-now buttons unclickable, and only getDetailsSuccess or getSkuSuccess
 * make them clickable again.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.content.ClipData
import android.content.ClipboardManager
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils.isEmptyList
import com.app.baseProduct.util.BaseUtils.isEmptyObj
import com.app.baseProduct.util.BaseUtils.isEmptyStr
import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.CustomToast
import com.app.util.DateUtils
import com.app.util.Util
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sobot.chat.api.model.ConsultingContent
import com.sobot.chat.api.model.Information
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Attribute
import com.peldevia.base.been.CartNum
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.IntegralParams
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.RecommendProductP
import com.peldevia.base.been.ShareInfoB
import com.peldevia.base.been.SkuItem
import com.peldevia.base.been.StandardCode
import com.peldevia.base.been.Token
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.addTextTab
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.getMeasureHeight
import com.peldevia.base.ext.onTabSelected
import com.peldevia.base.ext.setHtmlText
import com.peldevia.base.ext.setInvisible
import com.peldevia.base.ext.setTabStyle
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.base.umeng.UMengShareManager
import com.peldevia.base.util.DiscountCountTimer
import com.peldevia.base.widget.PopImageLoader
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.WebActivity
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall
import com.peldevia.riches.store.fabricStore.bus.GroupEvent
import com.peldevia.riches.store.fabricStore.bus.HomeEvent
import com.peldevia.riches.store.fabricStore.model.HomeViewModel
import com.peldevia.riches.store.fabricStore.model.ProductViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.BannerImageDetailsAdapter
import com.peldevia.riches.store.fabricStore.ui.adapter.EvaluationAdapter
import com.peldevia.riches.store.fabricStore.ui.adapter.ProductListAttributeAdapter
import com.peldevia.riches.store.fabricStore.ui.integral.IntegralScreenListActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookPersonalActivity
import com.peldevia.riches.store.fabricStore.view.LookBuyPopWindow
import com.peldevia.riches.store.fabricStore.view.ProductBuyPopWindow
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.app.baseProduct.R as BaseR

/**
 * 商品详情页面
 */
class ProductDetailsActivity : SimpleBaseActivity(), View.OnClickListener {

    /**
     * Loads details and SKU data and performs buy, redeem, group-purchase, cart and
     * recommend-collect calls; it is also the model handed to the base activity through
     * getViewModel.
     */
    private val productViewModel by viewModels<ProductViewModel>()
    /**
     * Serves the cart badge count and the collect toggle for the main product, whose result
     * arrives on its collectData.
     */
    private val homeModel by viewModels<HomeViewModel>()
    /**
     * Kept as a field so the productViewModel.collectData observer can redraw the recommend row
     * hearts; a new instance is made on every load that has recommendations.
     */
    private var productDetailsRecommendAdapter: ProductDetailsRecommendAdapter? = null
    /**
     * Null until the first productData emission; getDetailsSuccess assigns it, and the click
     * handlers guard or assert it before use.
     */
    var product: Product? = null
    /**
     * Created on the first buy or add-to-cart tap and reused afterwards, so later taps only push
     * new data into it and show it again.
     */
    private var productBuyPopWindow: ProductBuyPopWindow? = null
    /**
     * Look-mode counterpart of productBuyPopWindow; it receives product only when it is created,
     * so it keeps that product across reloads.
     */
    private var lookBuyPopWindow: LookBuyPopWindow? = null
    /**
     * Banner dot views, one per image and in page order, so index i matches banner page i; cleared
     * and refilled on every load.
     */
    private var listSmallZero: MutableList<ImageView> = ArrayList()
    /**
     * Set by getSkuSuccess from skuItemData; for a "start" group buy it is patched or built from
     * product fields before the popup opens.
     */
    private var skuItem: SkuItem? = null
    /**
     * The form this activity was opened with; reloads, share links and service links read its ids.
     */
    var params: ProductDetailsForm? = null
    var productListAttributeAdapter: ProductListAttributeAdapter? = null
    /**
     * Discount countdown started by countTimer; it is cancelled before each rebuild and in
     * onDestroy so two timers never write the same label.
     */
    private var timer: CountDownTimer? = null
    /**
     * Display mode copied from the form: 2 look, 3 redeem, any other value ordinary goods; without
     * a form it stays 1.
     */
    var type = 1
    /**
     * Running total of section heights added up in getDetailsSuccess; each time it grows, the new
     * value is appended to viewList as a tab scroll target.
     */
    private var allHeight = 0

    // 各标签对应的滚动位置
    private val viewList = ArrayList<Int>()
    /**
     * Group-buy countdown; it is replaced only when the product carries a now value, and the old
     * one is stopped first.
     */
    private var discountCountTimer: DiscountCountTimer? = null
    /**
     * Copied from product.is_collect after every load.
     */
    var status: Int? = 1

    /**
     * Hands productViewModel to the base activity as this screen's model.
     */
    override fun getViewModel(): BaseViewModel = productViewModel

    /**
     * Registers the data observers; each productData emission rebuilds the whole page and
     * refreshes the cart badge only for a logged-in user.
     */
    override fun initView() {
        productViewModel.productData.observe(this) { product: Product ->
            getDetailsSuccess(product)
            if (UserApi.isLogin) {
                getCartNum()
            }
        }
        // Result text of toggling the main product's collect state; a text equal to
        // txt_add_success shows the success icon, and any other non-null text shows the cancel
        // icon.
        homeModel.collectData.observe(this) { s: String? ->
            if (s != null) {
                if (s == getString(BaseR.string.txt_add_success)) {
                    CustomToast.Instance().showToastCustom(
                        this, "$s!",
                        BaseR.layout.toast_collect_msg,
                        BaseR.id.txt_collect_toast_message, Gravity.CENTER,
                        -1, -1,
                        BaseR.id.iv_collect_toast, BaseR.drawable.icon_collect_success
                    )
                } else {
                    CustomToast.Instance().showToastCustom(
                        this, "$s!",
                        BaseR.layout.toast_collect_msg,
                        BaseR.id.txt_collect_toast_message, Gravity.CENTER,
                        -1, -1,
                        BaseR.id.iv_collect_toast, BaseR.drawable.icon_collect_cancle
                    )
                }
                // Both heart icons are redrawn from product.is_collect as it stands when the
                // message arrives; this observer does not change that field itself.
                if (product != null) {
                    val integer = product!!.is_collect
                    // A null is_collect or any value other than 1 counts as not collected and
                    // draws the black heart.
                    if (integer == null || integer != 1) {
                        findViewById<ImageView>(R.id.iv_collect)
                            .setImageResource(R.drawable.icon_home_collect_black)
                        findViewById<ImageView>(R.id.iv_work_collect)
                            .setImageResource(R.drawable.icon_home_collect_black)
                    } else {
                        findViewById<ImageView>(R.id.iv_collect)
                            .setImageResource(R.drawable.icon_home_collect_red)
                        findViewById<ImageView>(R.id.iv_work_collect)
                            .setImageResource(R.drawable.icon_home_collect_red)
                    }
                }
            }
        }
        // Result of a collect toggle on a recommend row; the row already flipped item.is_collect
        // locally, so notifyDataSetChanged only redraws the hearts from those flags.
        productViewModel.collectData.observe(this) { s ->
            if (s != null) {
                if (s == getString(BaseR.string.txt_add_success)) {
                    CustomToast.Instance().showToastCustom(
                        this, "$s!",
                        BaseR.layout.toast_collect_msg,
                        BaseR.id.txt_collect_toast_message, Gravity.CENTER,
                        -1, -1,
                        BaseR.id.iv_collect_toast, BaseR.drawable.icon_collect_success
                    )
                } else {
                    CustomToast.Instance().showToastCustom(
                        this, "$s!",
                        BaseR.layout.toast_collect_msg,
                        BaseR.id.txt_collect_toast_message, Gravity.CENTER,
                        -1, -1,
                        BaseR.id.iv_collect_toast, BaseR.drawable.icon_collect_cancle
                    )
                }
                productDetailsRecommendAdapter?.notifyDataSetChanged()
            }
        }
        // A null SKU is ignored, which leaves the buttons in whatever clickable state
        // getDetailsSuccess gave them.
        productViewModel.skuItemData.observe(this) { skuItem: SkuItem? ->
            if (skuItem != null) {
                getSkuSuccess(
                    skuItem
                )
            }
        }
        // Styles the look-only attribute category tabs, which initData shows only when type is 2.
        findViewById<TabLayout>(R.id.tab_attribute).setTabStyle(
            12f,
            R.color.color_B7B7B7,
            14f,
            R.color.color_191919
        )
        // Any GroupEvent posted on the bus reloads the details through onLoad while this activity
        // is observing.
        LiveEventBus.get(GroupEvent::class.java).observe(this) {
            onLoad()
        }
    }

    /**
     * Pads the top bar below the status bar and uses dark status bar icons to suit the light
     * header.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<RelativeLayout>(R.id.rl_details_top_01), true)
            statusBarDarkFont(true)
            navigationBarEnable(false)
        }.init()
    }

    /**
     * Reads the launch form, switches the layout for the mode, starts the first load and wires the
     * lists, pull-to-refresh and cart icon; without a form nothing is loaded.
     */
    override fun initData() {
        params = getParam<Any?>() as ProductDetailsForm?
        val form = params
        if (form != null) {
            type = form.type
            // The view model keeps its own copy of the mode, which recommend rows later copy into
            // the forms they open.
            productViewModel.type = form.type
            // Type 2 swaps the static header image for a banner and the work information block;
            // type 3 hides cart, service, add-to-cart and collect and relabels buy-now; other
            // types show the calculator icon and a rounded header image.
            when (type) {
                2 -> {
                    hideView(findViewById<ImageView>(R.id.iv_details_bg))
                    showView(findViewById<View>(R.id.banner_product_details_bg))
                    findViewById<LinearLayout>(R.id.ll_details_information).setInvisible()
                    showView(findViewById<LinearLayout>(R.id.ll_work_information))
                    hideView(findViewById<TextView>(R.id.tv_attribute))
                    showView(findViewById<TabLayout>(R.id.tab_attribute))
                }
                3 -> {
                    hideView(findViewById<FrameLayout>(R.id.fl_product_cart))
                    hideView(findViewById<LinearLayout>(R.id.ll_product_details_service))
                    hideView(findViewById<TextView>(R.id.tv_add_cart))
                    findViewById<TextView>(R.id.tv_details_buy_now)
                        .setText(getResString(R.string.txt_redeem_now))
                    hideView(findViewById<ImageView>(R.id.iv_collect))
                    hideView(findViewById<View>(R.id.banner_product_details_bg))
                    // Only the two bottom corners of the header image are rounded, by 5 dp each;
                    // the first two radii are zero.
                    findViewById<ImageView>(R.id.iv_details_bg).load(R.drawable.img_integral_exchange_details_bg) {
                        transformations(
                            RoundedCornersTransformation(
                                0f, 0f, findViewById<ImageView>(R.id.iv_details_bg).dpF(5f),
                                findViewById<ImageView>(R.id.iv_details_bg).dpF(5f)
                            )
                        )
                    }
                }
                else -> {
                    showView(findViewById<ImageView>(R.id.iv_productdetails_calculator))
                    findViewById<ImageView>(R.id.iv_details_bg).load(R.drawable.img_product_details_top_bg) {
                        transformations(
                            RoundedCornersTransformation(
                                0f, 0f, findViewById<ImageView>(R.id.iv_details_bg).dpF(5f),
                                findViewById<ImageView>(R.id.iv_details_bg).dpF(5f)
                            )
                        )
                    }
                }
            }
            // Same dispatch as onLoad: looks use onLookDetail, every other type uses
            // onClothDetails.
            if (type == 2) {
                productViewModel.onLookDetail(form)
            } else {
                productViewModel.onClothDetails(form)
                // A goods_common_id of exactly the string "0" switches ordinary goods into
                // group-activity styling: red location and price, group icon, delivery and group
                // labels, buy-now text "我要参团", the alternate calculator row, and add-to-cart, tag
                // row and collect hidden.
                if (form.goods_common_id == "0") {
                    findViewById<ImageView>(R.id.iv_location).setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.color_C9251F
                        )
                    )
                    findViewById<TextView>(R.id.tv_details_location).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_C9251F
                        )
                    )
                    findViewById<TextView>(R.id.tv_details_discounted_price).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_C9251F
                        )
                    )
                    findViewById<TextView>(R.id.tv_details_cost_price).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_191919
                        )
                    )
                    findViewById<ImageView>(R.id.iv_vip)
                        .setImageResource(R.mipmap.ic_group_activity)
                    findViewById<ImageView>(R.id.iv_vip).setVisibility()
                    findViewById<TextView>(R.id.tv_product_deliver).setVisibility()
                    findViewById<TextView>(R.id.tv_product_group).setVisibility()
                    findViewById<TextView>(R.id.tv_add_cart).setVisibility(false)
                    findViewById<TagFlowLayout>(R.id.flow_layout_disposition).setVisibility(false)
                    findViewById<TextView>(R.id.tv_details_buy_now).text = "我要参团"
                    findViewById<RelativeLayout>(R.id.rl_product_calculator).setVisibility()
                    findViewById<ImageView>(R.id.iv_productdetails_calculator).setVisibility(false)
                    findViewById<ImageView>(R.id.iv_collect).setVisibility(false)
                }
            }
        }
        // Recommendations scroll sideways inside the vertical page.
        findViewById<RecyclerView>(R.id.rv_productdetails_recommend).layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        findViewById<RecyclerView>(R.id.rv_productdetails_evaluation).layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        // The evaluation list is laid out in full inside the NestedScrollView, so nested scrolling
        // and focus are turned off to let the outer view do all the scrolling.
        findViewById<RecyclerView>(R.id.rv_productdetails_evaluation).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_productdetails_evaluation).isNestedScrollingEnabled =
            false
        findViewById<RecyclerView>(R.id.rv_productdetails_evaluation).isFocusable = false
        // Seeds viewList with 0 before any data; getDetailsSuccess clears the list and seeds 0
        // again on every load.
        viewList.add(allHeight)
        // Pull-to-refresh repeats the first load; onUiState stops the spinner once a network END
        // state arrives.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout_product_details).setOnRefreshListener {
            onLoad()
        }
        // The cart icon checks the stored token first; without one it shows the login dialog and,
        // on confirm, passes opening the cart to SingleCall behind a LoginValid check instead of
        // opening it now.
        findViewById<ImageView>(R.id.iv_product_cart).clickWithTrigger {
            val token = UserApi.token
            if (isEmptyStr(token?.token)) {
                RsDialogManager.Instance()
                    .showCommonDialog(
                        activity,
                        getResString(R.string.txt_no_login),
                        "",
                        getResString(R.string.txt_cancel),
                        getResString(R.string.txt_go_login),
                        object : RsDialogManager.EventListener() {
                            override fun sureListener() {
                                SingleCall.getInstance()
                                    .addAction { goTo(CartActivity::class.java) }
                                    .addValid(LoginValid())
                                    .doCall()
                            }
                        })
                // Returns so a logged-out tap never reaches the direct goTo below.
                return@clickWithTrigger
            }
            goTo(CartActivity::class.java)
        }
    }

    /**
     * Reloads with the stored form using the same look or clothing dispatch as initData; without a
     * form it does nothing. Refresh, GroupEvent and the post-login actions all come through here.
     */
    private fun onLoad() {
        val form = params
        if (form != null) {
            if (type == 2) {
                productViewModel.onLookDetail(form)
            } else {
                productViewModel.onClothDetails(form)
            }
        }
    }

    /**
     * Wires every tap target and the scroll and tab listeners; buy-now and the evaluation header
     * use clickWithTrigger, and the rest go through onClick.
     */
    override fun initListener() {
        findViewById<RelativeLayout>(R.id.rl_productdetails_evaluation).clickWithTrigger {
            // The evaluation page gets a fresh form carrying only goods_common_id, plus goods_type
            // "look" in look mode.
            val itemBean = ProductDetailsForm()
            itemBean.goods_common_id = params?.goods_common_id
            if (type == 2) {
                itemBean.goods_type = "look"
            }
            goTo(EvaluationActivity::class.java, itemBean)
        }
        // Buy-now runs its gates in order: login, display-only (just_show == 1), off the shelf
        // (goods_status == 0), then the group-buy state in product.type, then the buy popup for
        // the current mode.
        findViewById<TextView>(R.id.tv_details_buy_now).clickWithTrigger {
            if (!UserApi.isLogin) {
                RsDialogManager.Instance()
                    .showCommonDialog(
                        activity,
                        getResString(R.string.txt_no_login),
                        "",
                        getResString(R.string.txt_cancel),
                        getResString(R.string.txt_go_login),
                        object : RsDialogManager.EventListener() {
                            override fun sureListener() {
                                // After login the page reloads instead of continuing the purchase,
                                // so the user taps again with fresh prices and state.
                                SingleCall.getInstance()
                                    .addAction { onLoad() }
                                    .addValid(LoginValid())
                                    .doCall()
                            }
                        })
                return@clickWithTrigger
            }
            // A null just_show or any value other than 1 lets the purchase continue.
            val justShow = product != null && product!!.just_show != null && product!!.just_show == 1
            if (justShow) {
                CustomToast.Instance().showToastCenter(this@ProductDetailsActivity, "非卖品，仅展示不出售")
                return@clickWithTrigger
            }
            val isDown =
                product != null && product!!.goods_status != null && product!!.goods_status == 0
            if (isDown) {
                CustomToast.Instance().showToastCenter(this@ProductDetailsActivity, "商品已下架")
                return@clickWithTrigger
            }
            // product.type steers group buys: "future" toggles a reminder, "end" ignores the tap,
            // "start" opens the group purchase popup, and any other value, null included, falls
            // through to the normal purchase flow.
            when (product?.type) {
                "future" -> {
                    // Sends 0 when the user is already subscribed (subscribe not 0) and 1
                    // otherwise; the observed result only refreshes the button label through
                    // onSubscribeChanged.
                    productViewModel.onCollect(
                        product!!.group_buying_id,
                        if (product!!.subscribe != 0) 0 else 1, product!!
                    ).observe(
                        this@ProductDetailsActivity
                    ) { token: Token? -> onSubscribeChanged(token) }
                    return@clickWithTrigger
                }
                "end" -> {
                    return@clickWithTrigger
                }
                "start" -> {
                    // Joining a group requires the rule checkbox to be ticked; the same checkbox
                    // also switches the button background in getDetailsSuccess.
                    if (!this@ProductDetailsActivity.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked) {
                        showToast("必须勾选并阅读《用户拼团规则》")
                        return@clickWithTrigger
                    }
                    // The window is passed this click listener object and the popup is reused
                    // across taps.
                    if (isEmptyObj(productBuyPopWindow)) {
                        productBuyPopWindow = ProductBuyPopWindow(this@ProductDetailsActivity, this)
                    }
                    val groupProduct = product
                    if (groupProduct != null) {
                        // A bought value of 1 means the user already joined, so a second join is
                        // refused before any SKU work.
                        if (groupProduct.bought != null && groupProduct.bought == 1) {
                            showToast("您已参团，不能重复参团")
                            return@clickWithTrigger
                        }
                        // An SKU from the SKU fetch is reused, with its minimum quantity and
                        // decimal places overwritten by the group values; without one, a minimal
                        // SKU is built from the product's group price, image and unit with an
                        // empty goods_detail list. Either way purchase_quantity and
                        // reserve_decimal must be non-null.
                        if (skuItem != null) {
                            skuItem!!.minimum_purchasing = product?.purchase_quantity!!
                            skuItem!!.reserve_decimal = product?.reserve_decimal!!
                        } else {
                            skuItem = SkuItem(
                                minimum_purchasing = product?.purchase_quantity!!,
                                goods_image = product?.goods_image,
                                goods_price = product?.group_buying_price,
                                reserve_decimal = product?.reserve_decimal!!,
                                unit_name = product?.unit_name,
                                goods_detail = ArrayList(),
                                appraise_star = product?.appraise_star
                            )
                        }
                        productBuyPopWindow?.setData(skuItem!!)
                        productBuyPopWindow?.seParamProduct(groupProduct)
                    }
                    // The group button sends the chosen SKU, quantity and remark to groupPurchase;
                    // the popup is shown after the button is set.
                    productBuyPopWindow?.setButton(getResString(R.string.txt_buy_now)) { sku, num, remark ->
                        productViewModel.groupPurchase(sku, num, remark)
                    }
                    productBuyPopWindow?.showBuyPop()
                    return@clickWithTrigger
                }
            }
            // Look products use their own window. Its callback buys the chosen standard codes
            // (lookBuy), or opens LookPersonalActivity for the onMassing path.
            if (type == 2) {
                // The first look tap only creates the window and gives it the product, without a
                // showBuyPop call; only later taps call showBuyPop. The button and callback are
                // set again on every tap.
                if (isEmptyObj(lookBuyPopWindow)) {
                    lookBuyPopWindow = LookBuyPopWindow(this@ProductDetailsActivity, this)
                    lookBuyPopWindow?.setData(product)
                } else {
                    lookBuyPopWindow?.showBuyPop()
                }
                lookBuyPopWindow?.setButton(getResString(R.string.txt_buy_now),
                    ProductLookBuyCallback(this@ProductDetailsActivity))
            } else {
                // Ordinary and redeem modes do nothing until skuItem has arrived; the window is
                // then filled with the SKU and product, shown, and given its button.
                if (isEmptyObj(productBuyPopWindow)) {
                    productBuyPopWindow = ProductBuyPopWindow(this@ProductDetailsActivity, this)
                }
                if (isEmptyObj(skuItem)) return@clickWithTrigger
                skuItem?.let { productBuyPopWindow?.setData(it) }
                product?.let { productBuyPopWindow?.seParamProduct(it) }
                productBuyPopWindow?.showBuyPop()
                // Redeem mode labels the button with txt_redeem_now and pays through
                // integralExchange.
                if (type == 3) {
                    productBuyPopWindow?.setButton(getResString(R.string.txt_redeem_now)) { sku, num, remark ->
                        productViewModel.integralExchange(sku, num, remark)
                    }
                } else {
                    var text = getResString(R.string.txt_buy_now)
                    // A goods_type_flag of "SAMPLE_DRESS" changes only the button text to "立即定制";
                    // the action is still buyNow.
                    if (product?.goods_type_flag.equals("SAMPLE_DRESS")) {
                        text = "立即定制"
                    }
                    productBuyPopWindow?.setButton(text) { sku, num, remark ->
                        productViewModel.buyNow(sku, num, remark)
                    }
                }
            }
        }
        // Both calculator icons open LossProposalActivity; getDetailsSuccess shows them only when
        // unit_id is 1.
        findViewById<ImageView>(R.id.iv_productdetails_calculator).setOnClickListener { view: View? ->
            goTo(
                LossProposalActivity::class.java
            )
        }
        findViewById<ImageView>(R.id.iv_product_calculator)
            .setOnClickListener { view: View? ->
                goTo(
                    LossProposalActivity::class.java
                )
            }
        // Every scroll change goes to onDetailsScrolled, which fades the top bar and follows the
        // current section in the tab bar.
        findViewById<NestedScrollView>(R.id.scrollView_product_details).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                onDetailsScrolled(
                    v, scrollX, scrollY, oldScrollX, oldScrollY
                )
            }
        )
        // The tab at position i scrolls to viewList[i]; viewList starts with 0 and gets one more
        // entry each time getDetailsSuccess adds a tab.
        findViewById<TabLayout>(R.id.tab_layout_details).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<NestedScrollView>(R.id.scrollView_product_details).scrollTo(
                    0,
                    viewList[tab.position]
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting scrolls again, so tapping the current tab jumps back to the start of its
            // offset.
            override fun onTabReselected(tab: TabLayout.Tab) {
                findViewById<NestedScrollView>(R.id.scrollView_product_details).scrollTo(
                    0,
                    viewList[tab.position]
                )
            }
        })
        findViewById<ImageView>(R.id.iv_details_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_details_share).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_product_home).setOnClickListener(this)
        // Add-to-cart goes through onClick, while buy-now already has its own clickWithTrigger
        // handler.
        findViewById<TextView>(R.id.tv_add_cart).setOnClickListener(this)
        // Both buy buttons stay unclickable until a load result or an SKU result turns them back
        // on.
        findViewById<TextView>(R.id.tv_add_cart).isClickable = false
        findViewById<TextView>(R.id.tv_details_buy_now).isClickable = false
        findViewById<RelativeLayout>(R.id.rl_recommend).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_collect).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_work_collect).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_product_details_service).setOnClickListener(this)
    }

    /**
     * The token is not read; the label comes from product.subscribe as held when the result
     * arrives: 0 shows "提醒我", anything else "取消提醒".
     */
    private fun onSubscribeChanged(token: Token?) {
        findViewById<TextView>(R.id.tv_details_buy_now)?.text = if (product!!.subscribe == 0)
            "提醒我" else "取消提醒"
    }

    /**
     * Links the header fade, tab indicator and icon tints to the vertical scroll offset.
     */
    private fun onDetailsScrolled(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Above the header image height, the alpha is scrollY divided by the information block
        // height: with a block 600 px high, scrollY 150 gives top bar and tabs 0.25 and the cart
        // badge 0.75.
        if (scrollY < findViewById<ImageView>(R.id.iv_details_bg).getMeasureHeight()) {
            val alpha =
                scrollY.toFloat() / findViewById<LinearLayout>(R.id.ll_details_information).getMeasureHeight()
            findViewById<RelativeLayout>(R.id.rl_details_top).alpha = alpha
            findViewById<TabLayout>(R.id.tab_layout_details).alpha = alpha
            findViewById<TextView>(R.id.tv_message_count).alpha = 1 - alpha
            // At the very top the bar turns transparent and the section tabs are hidden; any
            // positive offset gives a white bar with visible tabs.
            if (scrollY > 0) {
                findViewById<RelativeLayout>(R.id.rl_details_top)
                    .setBackgroundResource(R.color.white)
                findViewById<TabLayout>(R.id.tab_layout_details).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.rl_details_top)
                    .setBackgroundResource(R.color.transparent)
                findViewById<TabLayout>(R.id.tab_layout_details).visibility = View.GONE
            }
        } else {
            // Past the header image the bar and tabs are fully opaque regardless of how far the
            // page scrolls.
            findViewById<RelativeLayout>(R.id.rl_details_top).alpha =
                1f
            findViewById<TabLayout>(R.id.tab_layout_details).alpha =
                1f
            findViewById<RelativeLayout>(R.id.rl_details_top)
                .setBackgroundResource(R.color.white)
            findViewById<TabLayout>(R.id.tab_layout_details).visibility =
                View.VISIBLE
        }
        // setScrollPosition only moves the indicator without selecting the tab, so following the
        // scroll does not fire onTabSelected and scroll the page again.
        findViewById<TabLayout>(R.id.tab_layout_details).setScrollPosition(
            getCurrentPosition(scrollY, viewList),
            0f, true
        )
        // Past half the header height the icons switch to black to stay visible on the white bar;
        // above that they are white over the image.
        if (scrollY > findViewById<ImageView>(R.id.iv_details_bg).getMeasureHeight() / 2) {
            findViewById<ImageView>(R.id.iv_details_back)
                .setImageResource(R.drawable.icon_back_black)
            findViewById<ImageView>(R.id.iv_details_share)
                .setColorFilter(ContextCompat.getColor(this, R.color.black))
            findViewById<ImageView>(R.id.iv_product_home)
                .setColorFilter(ContextCompat.getColor(this, R.color.black))
            findViewById<ImageView>(R.id.iv_product_cart)
                .setColorFilter(ContextCompat.getColor(this, R.color.black))
            findViewById<TextView>(R.id.tv_message_count).alpha = 1f
        } else {
            findViewById<ImageView>(R.id.iv_details_back)
                .setImageResource(R.drawable.icon_back_white)
            findViewById<ImageView>(R.id.iv_details_share)
                .setColorFilter(ContextCompat.getColor(this, R.color.white))
            findViewById<ImageView>(R.id.iv_product_home)
                .setColorFilter(ContextCompat.getColor(this, R.color.white))
            findViewById<ImageView>(R.id.iv_product_cart)
                .setColorFilter(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Fetches the cart counts and hands the result to updateCartCount; it runs after each load for
     * logged-in users and after cart additions.
     */
    private fun getCartNum() {
        homeModel.cartsNum().observe(this) { num ->
            updateCartCount(num)
        }
    }

    /**
     * Look mode shows the process count and other modes the fabric count; a count of 0 or less
     * hides the badge but keeps its space.
     */
    private fun updateCartCount(num: CartNum) {
        if (type == 2) {
            if (num.process > 0) {
                findViewById<TextView>(R.id.tv_message_count).setVisibility()
                findViewById<TextView>(R.id.tv_message_count).text = num.process.toString()
            } else {
                findViewById<TextView>(R.id.tv_message_count).setInvisible()
            }
        } else {
            if (num.fabric > 0) {
                findViewById<TextView>(R.id.tv_message_count).setVisibility()
                findViewById<TextView>(R.id.tv_message_count).text = num.fabric.toString()
            } else {
                findViewById<TextView>(R.id.tv_message_count).setInvisible()
            }
        }
    }

    /**
     * After the base handling, a network END state stops both refresh and load-more spinners; the
     * null check covers a layout without the refresh view.
     */
    override fun onUiState(state: UiState) {
        super.onUiState(state)
        val refreshLayout =
            findViewById<SmartRefreshLayout>(R.id.refreshLayout_product_details)
        if (state.networkState == NetworkState.END && refreshLayout != null) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore() //刷新结束
        }
    }

    /**
     * Gives both banners an adapter for this product, rebuilds the page dots from img_list, turns
     * auto-loop off and opens a full-screen viewer on a tap.
     */
    private fun initBannerView(product: Product) {
        findViewById<Banner<String, BannerImageDetailsAdapter>>(R.id.banner_details).setAdapter(
            BannerImageDetailsAdapter(
                product
            )
        )
        findViewById<Banner<String, BannerImageDetailsAdapter>>(R.id.banner_product_details_bg).setAdapter(
            BannerImageDetailsAdapter(
                product
            )
        )
        findViewById<Banner<String, BannerImageDetailsAdapter>>(R.id.banner_details).addOnPageChangeListener(object :
            OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only banner_details moves the dots: the selected page's dot gets the selected
            // drawable and every other dot the normal one.
            override fun onPageSelected(position: Int) {
                if (listSmallZero == null) return
                for (i in listSmallZero.indices) {
                    if (position == i) {
                        listSmallZero[i].setBackgroundResource(
                            R.drawable.icon_banner_dot_sel
                        )
                    } else {
                        listSmallZero[i].setBackgroundResource(
                            R.drawable.icon_banner_dot
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Old dots are removed before new ones are added so a reload does not stack extra dots;
        // img_list must be non-null here.
        findViewById<LinearLayout>(R.id.layout_round).removeAllViews()
        listSmallZero.clear()
        for (i in product.img_list!!.indices) {
            initSmallZero()
        }
        findViewById<Banner<String, BannerImageDetailsAdapter>>(R.id.banner_details).isAutoLoop(false)
        findViewById<Banner<String, BannerImageDetailsAdapter>>(R.id.banner_product_details_bg).isAutoLoop(false)
        // Click listeners and the first selected dot are set up only when there is at least one
        // image.
        if (listSmallZero.size > 0) {
            listSmallZero[0].setBackgroundResource(R.drawable.icon_banner_dot_sel)
            val img_list = ArrayList<Any>()
            if (product.img_list != null) {
                for (src in product.img_list!!) {
                    // Each image URL is wrapped in an ImageItem so the viewer can page through
                    // every image starting from the tapped position.
                    img_list.add(ImageItem(null, null, src, 1, 1))
                }
            }
            //设置Banner的点击事件
            findViewById<Banner<String, BannerImageDetailsAdapter>>(R.id.banner_details).setOnBannerListener { _, position: Int ->
                XPopup.Builder(this)
                    .asImageViewer(
                        null,
                        position,
                        img_list,
                        null,
                        PopImageLoader()
                    )
                    .isShowSaveButton(false)
                    .show()
            }
            // The background banner opens the same viewer, with the save button hidden as in the
            // other banner.
            findViewById<Banner<String, BannerImageDetailsAdapter>>(R.id.banner_product_details_bg).setOnBannerListener { _, position: Int ->
                XPopup.Builder(this)
                    .asImageViewer(
                        null,
                        position,
                        img_list,
                        null,
                        PopImageLoader()
                    )
                    .isShowSaveButton(false)
                    .show()
            }
        }
    }

    /**
     * Adds one 6 dp square dot with a 3 dp right gap, vertically centred, both to layout_round and
     * to listSmallZero so the view and list indices stay aligned.
     */
    private fun initSmallZero() {
        val view = ImageView(this)
        view.setBackgroundResource(R.drawable.icon_banner_dot)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams(
                Util.dip2px(this, 6f).toInt(),
                Util.dip2px(this, 6f).toInt()
            )
        )
        params.leftMargin = 0
        params.rightMargin = Util.dip2px(this, 3f).toInt()
        params.gravity = Gravity.CENTER_VERTICAL
        findViewById<LinearLayout>(R.id.layout_round)?.let {
            it.addView(view, params)
        }
        listSmallZero.add(view)
    }

    /**
     * Handles the taps routed here by initListener; the collect, service and add-to-cart branches
     * share the same login dialog, whose confirm action reloads the page.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            // Toggles collect on the main product: is_collect == 1 sends 0 to remove it, any other
            // value sends 1; nothing is sent unless both the form id and product are present. The
            // current type goes with the call.
            R.id.iv_collect -> {
                val token = UserApi.token
                if (isEmptyStr(token?.token)) {
                    RsDialogManager.Instance()
                        .showCommonDialog(
                            activity,
                            getResString(R.string.txt_no_login),
                            "",
                            getResString(R.string.txt_cancel),
                            getResString(R.string.txt_go_login),
                            object : RsDialogManager.EventListener() {
                                override fun sureListener() {
                                    SingleCall.getInstance()
                                        .addAction { onLoad() }
                                        .addValid(LoginValid())
                                        .doCall()
                                }
                            })
                    return
                }
                val isExist = product != null && product!!.is_collect != null && product!!.is_collect == 1
                if (isExist) {
                    if (params?.goods_common_id != null && product != null) {
                        homeModel.onCartsToCollect(params?.goods_common_id.toString(), 0, product!!, type)
                    }
                } else {
                    if (params?.goods_common_id != null && product != null) {
                        homeModel.onCartsToCollect(params?.goods_common_id.toString(), 1, product!!, type)
                    }
                }
            }
            R.id.iv_details_back -> finish()
            // The share card uses the first image as logo, goods_number as title and goods_brand
            // as body; look mode builds its links from params.look_id, other modes from
            // goods_common_id.
            R.id.iv_details_share -> {
                val bean = ShareInfoB()
                if (!isEmptyList(product?.img_list)) {
                    bean.logo = product?.img_list?.get(0)
                }
                when (type) {
                    2 -> {
                        bean.url =
                            "http://store.example/webview/#/mobile-store-detail?id=${params?.look_id}&tp=2"
                        bean.path = "pages/fabric/pages/goodsDetail/index?id=${params?.look_id}"
                    }
                    3 -> {
                        // In redeem and ordinary modes the web link takes the id from product
                        // while the page path takes it from params.
                        bean.url =
                            "http://store.example/webview/#/mobile-good-details?id=${product?.goods_common_id}&tp=1"
                        bean.path = "pages/fabric/pages/goodsDetail/index?id=${params?.goods_common_id}"
                    }
                    else -> {
                        bean.url =
                            "http://store.example/webview/#/mobile-good-details?id=${product?.goods_common_id}&tp=0"
                        bean.path = "pages/fabric/pages/goodsDetail/index?id=${params?.goods_common_id}"
                    }
                }
                bean.title = product?.goods_number
                bean.body = product?.goods_brand
                val popupWindow = UMengShareManager.instance.showSharePopup(this, bean)
                // When the share manager returns no popup, the tap does nothing.
                if (popupWindow == null) return
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            // Posts HomeEvent(0) before opening FabricStoreActivity so the store screen can react
            // to the event.
            R.id.iv_product_home -> {
                LiveEventBus.get(HomeEvent::class.java).post(HomeEvent(0))
                goTo(FabricStoreActivity::class.java)
            }
            // Same collect toggle as iv_collect for the work-information heart, except that no
            // type is passed to onCartsToCollect.
            R.id.iv_work_collect -> {
                val token = UserApi.token
                if (isEmptyStr(token?.token)) {
                    RsDialogManager.Instance()
                        .showCommonDialog(
                            activity,
                            getResString(R.string.txt_no_login),
                            "",
                            getResString(R.string.txt_cancel),
                            getResString(R.string.txt_go_login),
                            object : RsDialogManager.EventListener() {
                                override fun sureListener() {
                                    SingleCall.getInstance()
                                        .addAction { onLoad() }
                                        .addValid(LoginValid())
                                        .doCall()
                                }
                            })
                    return
                }
                val isExist = product != null && product!!.is_collect != null && product!!.is_collect == 1
                if (isExist) {
                    if (params?.goods_common_id != null && product != null) {
                        homeModel.onCartsToCollect(params?.goods_common_id.toString(), 0, product!!)
                    }
                } else {
                    if (params?.goods_common_id != null && product != null) {
                        homeModel.onCartsToCollect(params?.goods_common_id.toString(), 1, product!!)
                    }
                }
            }
            // Customer service needs login; look mode opens the plain service screen, and other
            // modes open a product-specific chat.
            R.id.ll_product_details_service -> {
                val token = UserApi.token
                if (isEmptyStr(token?.token)) {
                    RsDialogManager.Instance()
                        .showCommonDialog(
                            activity,
                            getResString(R.string.txt_no_login),
                            "",
                            getResString(R.string.txt_cancel),
                            getResString(R.string.txt_go_login),
                            object : RsDialogManager.EventListener() {
                                override fun sureListener() {
                                    SingleCall.getInstance()
                                        .addAction { onLoad() }
                                        .addValid(LoginValid())
                                        .doCall()
                                }
                            })
                    return
                }
                if (type == 2) {
                    ZCSobotManage.getInstance().gotoService(this)
                } else {
                    // The chat gets app_key from online_service and a product card with brand as
                    // title, first image, a web link by mode, goods_number as description and
                    // goods_describe as label; isAutoSend false leaves the card unsent until the
                    // user acts.
                    val information = Information()
                    information.app_key = product?.online_service
                    val productInfoParams =
                        ConsultingContent()
                    productInfoParams.sobotGoodsTitle = product?.goods_brand
                    if (!isEmptyList(product?.img_list)) {
                        product?.img_list?.get(0)?.let {
                            productInfoParams.sobotGoodsImgUrl = it
                        }
                    }
                    when (type) {
                        2 -> {
                            productInfoParams.sobotGoodsFromUrl =
                                "http://store.example/webview/#/mobile-store-detail?id=${params?.look_id}&tp=2"
                        }
                        3 -> {
                            productInfoParams.sobotGoodsFromUrl =
                                "http://store.example/webview/#/mobile-good-details?id=${params?.goods_common_id}&tp=1"
                        }
                        else -> {
                            productInfoParams.sobotGoodsFromUrl =
                                "http://store.example/webview/#/mobile-good-details?id=${params?.goods_common_id}&tp=0"
                        }
                    }
                    productInfoParams.sobotGoodsDescribe = product?.goods_number
                    productInfoParams.sobotGoodsLable = product?.goods_describe
                    productInfoParams.isAutoSend = false
                    information.content = productInfoParams
                    ZCSobotManage.getInstance().gotoProductService(this, information)
                }
            }
            // The recommend header opens a list that depends on the mode: look recommendations
            // keyed by look_recommend and cloth_type_id, the redeem list with module_type
            // "recommend", or the product list with mold "merchant_recommend".
            R.id.rl_recommend -> when (type) {
                2 -> {
                    val productParams = ProductParams()
                    productParams.module_type = product?.look_recommend?.module_type
                    productParams.cloth_type_id = product?.cloth_type_id
                    productParams.category_id = product?.look_recommend?.category_id
                    goTo(LookListActivity::class.java, productParams)
                }
                3 -> {
                    val screenBean = IntegralParams()
                    screenBean.module_type = "recommend"
                    goTo(IntegralScreenListActivity::class.java, screenBean)
                }
                else -> {
                    val productParams = ProductParams()
                    productParams.mold = "merchant_recommend"
                    goTo(ProductListActivity::class.java, productParams)
                }
            }
            // Add-to-cart runs the same login, display-only and off-the-shelf gates as buy-now,
            // then opens the popup for the mode with an add-to-cart button.
            R.id.tv_add_cart -> {
                val token = UserApi.token
                if (isEmptyStr(token?.token)) {
                    RsDialogManager.Instance()
                        .showCommonDialog(
                            activity,
                            getResString(R.string.txt_no_login),
                            "",
                            getResString(R.string.txt_cancel),
                            getResString(R.string.txt_go_login),
                            object : RsDialogManager.EventListener() {
                                override fun sureListener() {
                                    SingleCall.getInstance()
                                        .addAction { onLoad() }
                                        .addValid(LoginValid())
                                        .doCall()
                                }
                            })
                    return
                }
                val justShow = product != null && product!!.just_show != null && product!!.just_show == 1
                if (justShow) {
                    CustomToast.Instance().showToastCenter(this, "非卖品，仅展示不出售")
                    return
                }
                val isDown =
                    product != null && product!!.goods_status != null && product!!.goods_status == 0
                if (isDown) {
                    CustomToast.Instance().showToastCenter(this, "商品已下架")
                    return
                }
                // In look mode the window follows the same first-tap rule as buy-now; its callback
                // adds the chosen standard codes to the cart and asks for a new count at once,
                // without waiting for the add result.
                if (type == 2) {
                    if (isEmptyObj(lookBuyPopWindow)) {
                        lookBuyPopWindow = LookBuyPopWindow(this, v)
                        lookBuyPopWindow!!.setData(product)
                    } else {
                        lookBuyPopWindow?.showBuyPop()
                    }
                    lookBuyPopWindow?.setButton(getResString(R.string.txt_add_shop_car),
                        object : LookBuyPopWindow.Callback {
                            override fun onAdded(list: MutableList<StandardCode>) {
                                productViewModel.addLookCart(list, product?.look_id)
                                getCartNum()
                            }

                            // The window passes its own product, which shadows the field, to
                            // LookPersonalActivity.
                            override fun onMassing(product: Product?, quantity: Double) {
                                goTo(LookPersonalActivity::class.java, product)
                            }
                        })
                } else {
                    // A newly created window gets its data but no showBuyPop call here; an
                    // existing one is shown. Both paths stop without an SKU.
                    if (isEmptyObj(productBuyPopWindow)) {
                        productBuyPopWindow = ProductBuyPopWindow(this, v)
                        if (isEmptyObj(skuItem)) return
                        skuItem?.let { productBuyPopWindow?.setData(it) }
                        product?.let { productBuyPopWindow?.seParamProduct(it) }
                    } else {
                        if (isEmptyObj(skuItem)) return
                        productBuyPopWindow?.showBuyPop()
                    }
                    // The cart count is fetched again only after the addCart result is observed,
                    // so the badge includes the new item.
                    productBuyPopWindow?.setButton(getResString(R.string.txt_add_shop_car)) { sku, num, remark ->
                        productViewModel.addCart(sku?.goods_id, num, remark)
                            .observe(this) { getCartNum() }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Applies a loaded product to the whole page, restarts timers and countdowns, and rebuilds the
     * section tabs together with their scroll offsets in viewList.
     */
    private fun getDetailsSuccess(product: Product) {
        // When unit_name is "米", the header shows the product's first image in place of the
        // drawable loaded in initData; other units clear the header image. img_list must be
        // non-null on the "米" path.
        if (product.unit_name.equals("米")) {
            if (product.img_list!!.size > 0) {
                findViewById<ImageView>(R.id.iv_details_bg)
                    .load(product.img_list!![0])
            }
        } else {
            findViewById<ImageView>(R.id.iv_details_bg).setImageResource(0)
        }
        // Stored early so click handlers and timer callbacks that fire later see this product.
        this.product = product
        if (type == 2) {
            if (product.model != null) {
                // Add-to-cart is shown only if some model has a look_measure_type other than 2:
                // types [2, 1] make access false and show it, while all 2s or an empty list hide
                // it.
                var access = true
                for (lookSizeModel in product.model!!) {
                    if (lookSizeModel.look_measure_type != 2) {
                        access = false
                    }
                }
                findViewById<TextView>(R.id.tv_add_cart).setVisibility(!access)
            }
        }
        val workDes = findViewById<TextView>(R.id.tv_work_des)
        if (product.goods_describe.isNullOrEmpty()) {
            workDes.setVisibility(false)
        } else {
            workDes.setVisibility(true)
            workDes.text = product.goods_describe.toString()
        }
        // Long-press copies the description to the clipboard; returning false leaves the long
        // click unconsumed.
        findViewById<TextView>(R.id.tv_work_des).setOnLongClickListener { v: View? ->
            val manager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(
                ClipData.newPlainText(
                    null,
                    product.goods_describe?.toNoNullString()
                )
            )
            CustomToast.Instance().showToastCenter(this, "已复制")
            false
        }
        // Matches the buy-now label set in the click handler for "SAMPLE_DRESS" goods.
        if (product.goods_type_flag.equals("SAMPLE_DRESS")) {
            findViewById<TextView>(R.id.tv_details_buy_now).text = "立即定制"
        }
        val specialDesc = findViewById<TextView>(R.id.tv_special_desc)
        if (product.goods_special_desc.isNullOrEmpty()) {
            specialDesc.setVisibility(false)
        } else {
            specialDesc.setVisibility(true)
            specialDesc.text = product.goods_special_desc.toString()
        }
        // Clickability ladder: display-only items are clickable so the tap can show the
        // display-only toast; on-sale goods (status 1) or any group buy also get the dark enabled
        // styling; off-the-shelf goods (status 0) are clickable for their toast; otherwise only
        // look mode shows a stopped-sale toast.
        if (product.just_show != null && product.just_show == 1) {
            findViewById<TextView>(R.id.tv_add_cart).isClickable = true
            findViewById<TextView>(R.id.tv_details_buy_now).isClickable = true
        } else if (product.goods_status != null && product.goods_status == 1 || product.group_buying_id != 0) {
            findViewById<TextView>(R.id.tv_add_cart).isClickable = true
            findViewById<TextView>(R.id.tv_add_cart).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_191919
                )
            )
            findViewById<TextView>(R.id.tv_add_cart)
                .setBackgroundResource(R.drawable.shape_stroke_black_round10)
            findViewById<TextView>(R.id.tv_details_buy_now).isClickable = true
            findViewById<TextView>(R.id.tv_details_buy_now)
                .setBackgroundResource(R.drawable.shape_bg_black_round10)
        } else if (product.goods_status != null && product.goods_status == 0) {
            findViewById<TextView>(R.id.tv_add_cart).isClickable = true
            findViewById<TextView>(R.id.tv_details_buy_now).isClickable = true
        } else if (type == 2) {
            showToast("商品已停售")
        }
        // Both calculator icons appear only when unit_id is exactly 1.
        findViewById<ImageView>(R.id.iv_productdetails_calculator).setVisibility(
            product.unit_id != null && product.unit_id == 1
        )
        findViewById<ImageView>(R.id.iv_product_calculator).setVisibility(
            product.unit_id != null && product.unit_id == 1
        )
        // Group-buy branch: a non-zero group_buying_id drives the price, rule link, countdown,
        // labels and buy-now text; a user who already bought gets the grey background.
        if (product.group_buying_id != 0) {
            if (product.bought == null || product.bought != 1) {
                findViewById<TextView>(R.id.tv_details_buy_now)
                    .setBackgroundResource(R.drawable.shape_bg_black_round10)
            } else {
                findViewById<TextView>(R.id.tv_details_buy_now)
                    .setBackgroundResource(R.drawable.shape_bg_91_round10)
            }
            // Ticking the rule checkbox darkens the button and unticking greys it, matching the
            // check buy-now makes before a "start" purchase.
            findViewById<AppCompatCheckBox>(R.id.cb_check).setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean
                ->
                if (isChecked) {
                    findViewById<TextView>(R.id.tv_details_buy_now)
                        .setBackgroundResource(R.drawable.shape_bg_black_round10)
                } else {
                    findViewById<TextView>(R.id.tv_details_buy_now)
                        .setBackgroundResource(R.drawable.shape_bg_91_round10)
                }
            }
            findViewById<ImageView>(R.id.iv_productdetails_calculator).setVisibility(false)
            findViewById<TextView>(R.id.tv_details_discounted_price)
                .setText(product.group_buying_price.toMoneyString())
            // The rule row appears only for a group_buying_status above 0.
            findViewById<LinearLayout>(R.id.ll_rule).setVisibility(product.group_buying_status > 0)
            findViewById<TextView>(R.id.tv_rule).clickWithTrigger {
                WebActivity.onGroupRule(this@ProductDetailsActivity)
            }
            findViewById<LinearLayout>(R.id.ll_group).setVisibility()
            // A new countdown is made only when the product carries now; without it the previous
            // timer, if any, keeps running.
            product.now?.let {
                discountCountTimer?.onStopTime()
                discountCountTimer = DiscountCountTimer(it)
            }
            findViewById<TextView>(R.id.tv_group_label).text = product.description
            // While the group has not ended, each tick appends the remaining time to the
            // description; an ended group disables the button through onGroupEnd.
            if (product.type != "end") {
                discountCountTimer?.onTime { time ->
                    findViewById<TextView>(R.id.tv_group_label).text = "${product.description}$time"
                }
            } else {
                onGroupEnd()
                discountCountTimer?.onRemove(0)
            }
            findViewById<TextView>(R.id.tv_product_deliver).text =
                "发货周期:" + product.delivery_cycle_description?.toNoNullString()
            if (product.type == "start") {
                findViewById<TextView>(R.id.tv_product_group).text =
                    product.detail_description
                findViewById<TextView>(R.id.tv_details_buy_now).text = "我要参团"
            } else {
                // A non-empty quantity_description shows "限量" with max_quantity and the unit;
                // otherwise it shows min_quantity and the unit followed by "可成团", for example
                // min_quantity 50 and unit "米" give "50米可成团".
                if (product.quantity_description != null && product.quantity_description!!.length > 0) {
                    findViewById<TextView>(R.id.tv_product_group).text =
                        "限量" + product.max_quantity + product.unit_name
                } else {
                    findViewById<TextView>(R.id.tv_product_group).text =
                        "${product.min_quantity}${product.unit_name}可成团"
                }
                findViewById<TextView>(R.id.tv_details_buy_now).text =
                    if (product.subscribe == 0) "提醒我" else "取消提醒"
            }
            // Re-enabled at the end so reminder taps on "future" groups reach the handler.
            findViewById<TextView>(R.id.tv_details_buy_now).isClickable = true
        }
        // Offsets and tabs are rebuilt from scratch: viewList restarts as [0] and the section tab
        // bar is emptied.
        viewList.clear()
        allHeight = 0
        viewList.add(0)
        findViewById<TabLayout>(R.id.tab_layout_details).removeAllTabs()
        initBannerView(product)
        // Cancels the last discount countdown before countTimer may start a new one below.
        if (timer != null) {
            timer!!.cancel()
        }
        if (product.is_collect == 1) {
            findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_home_collect_red)
            findViewById<ImageView>(R.id.iv_work_collect)
                .setImageResource(R.drawable.icon_home_collect_red)
        } else {
            findViewById<ImageView>(R.id.iv_collect)
                .setImageResource(R.drawable.icon_home_collect_black)
            findViewById<ImageView>(R.id.iv_work_collect)
                .setImageResource(R.drawable.icon_home_collect_black)
        }
        status = product.is_collect
        // Up to two tags are built: storage_type with its colour and deploy_desc with an empty
        // colour; initAttribute shows only the name, and the flow layout keeps its old adapter
        // when both are empty.
        val attributeArrayList: MutableList<Attribute> =
            ArrayList()
        if (!isEmptyStr(product.storage_type)) {
            attributeArrayList.add(
                Attribute(
                    product.storage_type,
                    product.storage_type_color
                )
            )
        }
        if (!isEmptyStr(product.deploy_desc)) {
            attributeArrayList.add(
                Attribute(
                    product.deploy_desc, ""
                )
            )
        }
        if (!isEmptyList(attributeArrayList)) {
            initAttribute(attributeArrayList)
        }
        findViewById<RatingBar>(R.id.rb_product_details).rating =
            product.appraise_star.toFloat()
        findViewById<RatingBar>(R.id.rb_work_product_details).rating =
            product.appraise_star.toFloat()
        // The discount countdown runs for end minus now seconds: end 1000 and now 940 give 60
        // seconds, or 60000 ms for CountDownTimer.
        if (product.is_discount != null && product.is_discount == 1) {
            showView(findViewById<ImageView>(R.id.iv_alarm_clock))
            showView(findViewById<TextView>(R.id.tv_countdown))
            product.discount_info?.let {
                countTimer(it.end - it.now)
            }
        } else {
            findViewById<ImageView>(R.id.iv_alarm_clock).setInvisible()
            findViewById<TextView>(R.id.tv_countdown).setInvisible()
        }
        if (!isEmptyStr(product.goods_brand)) {
            findViewById<TextView>(R.id.tv_brand_name).text =
                product.goods_brand
            findViewById<TextView>(R.id.tv_work_brand_name).text =
                product.goods_brand
        }
        if (type == 2) {
            findViewById<TextView>(R.id.tv_details_brand).text =
                product.look_brand_name.toNoNullString()
        } else {
            findViewById<TextView>(R.id.tv_details_brand).text =
                product.goods_brand?.toNoNullString()
        }
        if (!isEmptyStr(product.goods_number)) {
            findViewById<TextView>(R.id.tv_product_number).text =
                product.goods_number.toNoNullString()
            findViewById<TextView>(R.id.tv_work_product_number).text =
                product.goods_number.toNoNullString()
        }
        findViewById<TextView>(R.id.tv_details_location)?.text =
            product.goods_producing_area?.toNoNullString()
        // For integral exchange goods the price row is hidden unless integral_nums is non-empty,
        // and then shows that number followed by the txt_integral text.
        if (product.goods_integral_exchange != null && product.goods_integral_exchange == 1) {
            findViewById<LinearLayout>(R.id.ll_discounted_price).setVisibility(false)
            product.integral_nums?.let { integralNums ->
                if (integralNums.length != 0) {
                    findViewById<LinearLayout>(R.id.ll_discounted_price).setVisibility(true)
                    findViewById<TextView>(R.id.tv_details_discounted_price).text =
                        integralNums.toNoNullString() + " " +
                            getResString(R.string.txt_integral)
                }
            }
        } else {
            // Prices read "--" for a logged-out user, a user grade of 4 or more, or the
            // control-price flag; a group price pairs with goods_price as the crossed price, and
            // otherwise goods_price pairs with goods_marketprice.
            if (product.group_buying_price != null) {
                findViewById<TextView>(R.id.tv_details_discounted_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.group_buying_price.toMoneyString()
                findViewById<TextView>(R.id.tv_work_discounted_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.group_buying_price.toMoneyString()
                findViewById<TextView>(R.id.tv_details_cost_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.goods_price.toMoneyString()
                findViewById<TextView>(R.id.tv_work_cost_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.goods_price.toMoneyString()
            } else {
                if (product.is_vip == 1) {
                    findViewById<ImageView>(R.id.iv_vip).setVisibility()
                }
                findViewById<TextView>(R.id.tv_details_discounted_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.goods_price.toMoneyString()
                findViewById<TextView>(R.id.tv_work_discounted_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.goods_price.toMoneyString()
                findViewById<TextView>(R.id.tv_details_cost_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.goods_marketprice.toMoneyString()
                findViewById<TextView>(R.id.tv_work_cost_price).text =
                    if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else product.goods_marketprice.toMoneyString()
                // The details cost price is hidden and shown again only for a logged-in user whose
                // goods_price is below the market price, for example 80 against 100; goods_price
                // must then be non-null.
                if (product.goods_marketprice != null) {
                    findViewById<TextView>(R.id.tv_details_cost_price).setVisibility(false)
                    if (UserApi.isLogin && product.goods_price!!
                            .toDouble() < product.goods_marketprice!!.toDouble()
                    ) {
                        findViewById<TextView>(R.id.tv_details_cost_price).setVisibility(true)
                    }
                }
            }
        }
        // The information block is hidden when both attribute lists are empty, and then it adds no
        // offset and no goods tab.
        if (isEmptyList(product.attribute) && isEmptyList(product.look_attribute)) {
            findViewById<LinearLayout>(R.id.ll_product_information).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_product_information).visibility = View.VISIBLE
            if (type == 2) {
                // Category tabs are added only while the attribute tab bar is empty, so reloads do
                // not repeat them.
                if (findViewById<TabLayout>(R.id.tab_attribute).tabCount == 0) {
                    if (product.look_attribute != null) {
                        for (attributeP in product.look_attribute!!) {
                            findViewById<TabLayout>(R.id.tab_attribute).addTextTab(
                                attributeP.category_name?.toNoNullString()
                            )
                        }
                    }
                    // Selecting a category builds a new adapter from that category's list, using
                    // position 0 when the tab is null.
                    findViewById<TabLayout>(R.id.tab_attribute).onTabSelected {
                        onTabSelected { tab ->
                            productListAttributeAdapter = ProductListAttributeAdapter(
                                productViewModel.getAttributeItem(
                                    product.look_attribute?.get(tab?.position ?: 0)?.list
                                )
                            )
                            findViewById<RecyclerView>(R.id.rv_productlist_attribute)
                                .adapter = productListAttributeAdapter
                        }
                    }
                }
                // The first category is shown before any tab is selected.
                productListAttributeAdapter = ProductListAttributeAdapter(
                    productViewModel.getAttributeItem(
                        product.look_attribute?.get(0)?.list
                    )
                )
            } else {
                productListAttributeAdapter = ProductListAttributeAdapter(
                    productViewModel.getAttributeItem(product.attribute)
                )
            }
            findViewById<RecyclerView>(R.id.rv_productlist_attribute).layoutManager =
                LinearLayoutManager(this).apply {
                    orientation =
                        LinearLayoutManager.VERTICAL
                }
            findViewById<RecyclerView>(R.id.rv_productlist_attribute).isNestedScrollingEnabled =
                false
            findViewById<RecyclerView>(R.id.rv_productlist_attribute)
                .adapter = productListAttributeAdapter
            // Goods tab offset: look mode adds banner, work information, information block and 220
            // dp; other modes add header image and information block and subtract 220 dp. With a
            // 900 px image, a 400 px block and 220 dp at 660 px, the result is 640.
            allHeight = if (type == 2) {
                allHeight +
                    findViewById<View>(R.id.banner_product_details_bg).getMeasureHeight() +
                    findViewById<LinearLayout>(R.id.ll_work_information).getMeasureHeight() +
                    findViewById<LinearLayout>(R.id.ll_product_information).getMeasureHeight() +
                    Util.dip2px(this, 220f).toInt()
            } else {
                allHeight +
                    findViewById<ImageView>(R.id.iv_details_bg).getMeasureHeight() +
                    findViewById<LinearLayout>(R.id.ll_product_information).getMeasureHeight() -
                    Util.dip2px(this, 220f).toInt()
            }
            viewList.add(allHeight)
            val t =
                findViewById<TabLayout>(R.id.tab_layout_details).newTab()
                    .setText(
                        getResString(R.string.txt_goods)
                    )
            // Adding the tab with select true fires onTabSelected at position 0, which scrolls to
            // viewList[0], the top.
            findViewById<TabLayout>(R.id.tab_layout_details).addTab(t, true)
        }
        // With a comment object present, the count and good rate are formatted into string
        // resources and the list is filled; a row tap opens evaluations with the full launch form.
        if (!isEmptyObj(product.comment)) {
            findViewById<RecyclerView>(R.id.rv_productdetails_evaluation).setVisibility()
            product.comment?.count?.let {
                findViewById<TextView>(R.id.tv_evaluate_count).text =
                    String.format(
                        getString(
                            R.string.txt_evaluation_count
                        ), it.toString().toNoNullString()
                    )
            }
            product.comment?.good_rate?.let {
                findViewById<TextView>(R.id.tv_evaluate_good_rate).text =
                    String.format(
                        getString(R.string.txt_evaluation_good_rate),
                        it.toNoNullString()
                    )
            }
            product.comment?.list?.let { list ->
                val evaluationAdapter =
                    EvaluationAdapter(list.toMutableList())
                findViewById<RecyclerView>(R.id.rv_productdetails_evaluation).adapter =
                    evaluationAdapter
                evaluationAdapter.setOnItemClickListener { adapter1, view, position ->
                    goTo(EvaluationActivity::class.java, params)
                }
            }
        } else {
            findViewById<RecyclerView>(R.id.rv_productdetails_evaluation).visibility = View.GONE
        }
        // The evaluation offset and tab are added whether or not comments exist, so the evaluate
        // tab is always present.
        allHeight += findViewById<LinearLayout>(R.id.ll_productdetails_evaluation).getMeasureHeight()
        viewList.add(allHeight)
        findViewById<TabLayout>(R.id.tab_layout_details).addTab(
            findViewById<TabLayout>(R.id.tab_layout_details)
                .newTab()
                .setText(getResString(R.string.txt_evaluate))
        )
        // Recommendations add an offset and a tab only when the list is non-empty; each load makes
        // a new adapter holding the view model.
        if (!isEmptyList(product.recommend)) {
            findViewById<LinearLayout>(R.id.ll_recommend).visibility = View.VISIBLE
            productDetailsRecommendAdapter =
                ProductDetailsRecommendAdapter(
                    product.recommend?.toMutableList(),
                    productViewModel
                )
            findViewById<RecyclerView>(R.id.rv_productdetails_recommend)?.adapter =
                productDetailsRecommendAdapter
            allHeight += findViewById<LinearLayout>(R.id.ll_recommend).getMeasureHeight()
            viewList.add(allHeight)
            findViewById<TabLayout>(R.id.tab_layout_details).addTab(
                findViewById<TabLayout>(R.id.tab_layout_details)
                    .newTab()
                    .setText(getResString(R.string.txt_recommended))
            )
        } else {
            findViewById<LinearLayout>(R.id.ll_recommend).visibility = View.GONE
        }
        // The description section adds an offset from ll_goods_body and a details tab; body and
        // brand story are rendered as HTML, and a missing one also hides view_des.
        if (isEmptyStr(product.goods_body) && isEmptyStr(product.brand_story)) {
            findViewById<LinearLayout>(R.id.cv_description).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.cv_description).visibility = View.VISIBLE
            allHeight += findViewById<LinearLayout>(R.id.ll_goods_body).getMeasureHeight()
            viewList.add(allHeight)
            findViewById<TabLayout>(R.id.tab_layout_details).addTab(
                findViewById<TabLayout>(R.id.tab_layout_details)
                    .newTab()
                    .setText(getResString(R.string.txt_details))
            )
            if (!isEmptyStr(product.goods_body)) {
                showView(findViewById<LinearLayout>(R.id.ll_goods_body))
                findViewById<TextView>(R.id.tv_details_goods_body).setHtmlText(
                    product.goods_body
                )
            } else {
                hideView(findViewById<LinearLayout>(R.id.ll_goods_body))
                hideView(findViewById<View>(R.id.view_des))
            }
            if (!isEmptyStr(product.brand_story)) {
                showView(findViewById<LinearLayout>(R.id.ll_brand_story))
                findViewById<TextView>(R.id.tv_details_brand_story).setHtmlText(
                    product.brand_story
                )
            } else {
                hideView(findViewById<LinearLayout>(R.id.ll_brand_story))
                hideView(findViewById<View>(R.id.view_des))
            }
        }
    }

    /**
     * Posted to the button's queue so it runs after pending view work: the button becomes
     * unclickable, reads "活动已结束" and turns grey.
     */
    fun onGroupEnd() {
        findViewById<TextView>(R.id.tv_details_buy_now)?.post {
            findViewById<TextView>(R.id.tv_details_buy_now).isClickable = false
            findViewById<TextView>(R.id.tv_details_buy_now).text = "活动已结束"
            findViewById<TextView>(R.id.tv_details_buy_now)
                .setBackgroundResource(R.drawable.shape_bg_91_round10)
        }
    }

    /**
     * Stores the SKU, stamps the current mode on it and enables both buttons only when the SKU is
     * on sale and the product is not display-only; a product not loaded yet also passes this
     * check.
     */
    private fun getSkuSuccess(skuItem: SkuItem) {
        this.skuItem = skuItem
        skuItem.type = type
        if (skuItem.goods_status != null && skuItem.goods_status == 1
            && product?.just_show != 1
        ) {
            findViewById<TextView>(R.id.tv_add_cart).isClickable = true
            findViewById<TextView>(R.id.tv_add_cart).setTextColor(
                ContextCompat.getColor(this, R.color.color_191919)
            )
            findViewById<TextView>(R.id.tv_add_cart)
                .setBackgroundResource(R.drawable.shape_stroke_black_round10)
            findViewById<TextView>(R.id.tv_details_buy_now).isClickable = true
            findViewById<TextView>(R.id.tv_details_buy_now)
                .setBackgroundResource(R.drawable.shape_bg_black_round10)
        }
    }

    /**
     * Inflates one item_attribute_tag TextView per attribute showing its name and sets the adapter
     * on flow_layout_disposition.
     */
    private fun initAttribute(dataList: List<Attribute>) {
        val mInflater = LayoutInflater.from(this)
        val mAdapter: TagAdapter<Attribute> = object : TagAdapter<Attribute>(dataList) {
            override fun getView(parent: FlowLayout, position: Int, attribute: Attribute): View {
                val tagView =
                    mInflater.inflate(R.layout.item_attribute_tag, parent, false) as TextView
                tagView.text = attribute.name
                return tagView
            }
        }
        findViewById<TagFlowLayout>(R.id.flow_layout_disposition)!!.adapter = mAdapter
    }

    //获取当前的位置
    private fun getCurrentPosition(scrollY: Int, arrayDistance: ArrayList<Int>): Int {
        // Returns the first index i with viewList[i] <= scrollY < viewList[i + 1], and the last
        // index when none matches: with [0, 640, 1200], scrollY 700 gives 1 and 1500 gives 2; an
        // empty list gives 0.
        var position = 0
        for (i in arrayDistance.indices) {
            if (i == arrayDistance.size - 1) {
                position = i
            } else if (scrollY >= arrayDistance[i] && scrollY < arrayDistance[i + 1]) {
                position = i
                break
            }
        }
        return position
    }

    private fun countTimer(time: Long) {
        // time is in seconds and is turned into milliseconds, with one tick per second.
        timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Skips the text update once the activity is finishing.
                if (!isFinishing) findViewById<TextView>(R.id.tv_countdown)
                    .text = DateUtils.getProductDownTime(millisUntilFinished, this@ProductDetailsActivity)
            }

            // When the discount ends, details are reloaded through onClothDetails so prices and
            // the countdown refresh.
            override fun onFinish() {
                val form = params
                if (form != null) {
                    productViewModel.onClothDetails(form)
                }
            }
        }
        timer!!.start()
    }

    /**
     * Stops both countdowns so their callbacks stop after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
        if (discountCountTimer != null) {
            discountCountTimer!!.onStopTime()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_product_details

    /**
     * Recommendation row adapter; as an inner class it uses the activity's goTo, dialogs and
     * strings, and it sends collect toggles to the given view model.
     */
    inner class ProductDetailsRecommendAdapter(
        data: MutableList<RecommendProductP>?,
        var viewModel: ProductViewModel
    ) : BaseQuickAdapter<RecommendProductP, BaseViewHolder>(
        R.layout.item_poroduct_details_recommend,
        data
    ) {
        override fun convert(helper: BaseViewHolder, item: RecommendProductP) {
            val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
            val ratingBar = helper.getView<RatingBar>(R.id.rating_bar)
            // The spacer view_spec shows only on the first row and is gone on every other row.
            if (helper.adapterPosition == 0) {
                helper.setGone(R.id.view_spec, false)
            } else {
                helper.setGone(R.id.view_spec, true)
            }
            helper.setText(R.id.tv_goods_name, item.brand_name.toNoNullString())
            if (item.is_collect == 1) {
                helper.setImageResource(R.id.iv_collect, R.drawable.icon_home_collect_red)
            } else {
                helper.setImageResource(R.id.iv_collect, R.drawable.icon_home_collect_white)
            }
            // Integral exchange items hide the collect button.
            if (item.goods_integral_exchange == 1) {
                helper.setGone(R.id.ll_collect, true)
            } else {
                helper.setGone(R.id.ll_collect, false)
            }
            if (ivGoods != null) {
                ivGoods.load(item.goods_image) {
                    transformations(RoundedCornersTransformation(ivGoods.dpF(6f)))
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    crossfade(true)
                }
            }
            if (item.storage_type.isNullOrEmpty()) {
                helper.setGone(R.id.tv_storage, true)
            } else {
                helper.setGone(R.id.tv_storage, false)
                helper.setText(R.id.tv_storage, item.storage_type.toNoNullString())
            }
            // The rating is set only when appraise_star is present.
            if (item.appraise_star != null) {
                ratingBar.rating = item.appraise_star!!.toFloat()
            }
            // Integral items show the raw goods_price followed by the txt_integral text; other
            // items use the same "--" price masking as the main page.
            if (item.goods_integral_exchange == 1) {
                helper.setText(
                    R.id.tv_price, item.goods_price.toNoNullString() + " " +
                        context.getString(R.string.txt_integral)
                )
            } else {
                helper.setText(
                    R.id.tv_price, if (!UserApi.isLogin || UserApi.getUserGrade() >= 4 ||
                        UserApi.getIsControlPrice()
                    ) "--" else item.goods_price.toMoneyString()
                )
            }
            helper.setText(R.id.tv_specification, item.goods_number.toNoNullString())
            // Opening a recommended product reuses this activity with type 3 for points-exchange
            // items and the view model's current type otherwise.
            helper.itemView.setOnClickListener {
                val form = ProductDetailsForm()
                // The form carries only the id and mode; for example, a non-integral item opened
                // from a look page keeps type 2.
                form.goods_common_id = item.goods_common_id.toString()
                if (item.goods_integral_exchange == 1) {
                    form.type = 3
                } else {
                    form.type = viewModel.type
                }
                goTo(ProductDetailsActivity::class.java, form)
            }
            helper.getView<LinearLayout>(R.id.ll_collect).setOnClickListener { v: View? ->
                val token = UserApi.token
                // Without a token the row shows the login dialog, whose confirm action redraws the
                // list rather than toggling.
                if (isEmptyStr(token?.token)) {
                    RsDialogManager.Instance()
                        .showCommonDialog(
                            activity,
                            getResString(R.string.txt_no_login),
                            "",
                            getResString(R.string.txt_cancel),
                            getResString(R.string.txt_go_login),
                            object : RsDialogManager.EventListener() {
                                override fun sureListener() {
                                    SingleCall.getInstance()
                                        .addAction { notifyDataSetChanged() }
                                        .addValid(LoginValid())
                                        .doCall()
                                }
                            })
                    return@setOnClickListener
                }
                // The heart is toggled locally right away: 1 is sent to collect and 0 to remove,
                // only when goods_common_id is present, and is_collect flips in either case; the
                // redraw follows when productViewModel.collectData emits.
                if (item.is_collect != 1) {
                    if (item.goods_common_id != null) {
                        viewModel.cartsToCollect(item.goods_common_id!!, 1)
                    }
                    item.is_collect = 1
                } else {
                    if (item.goods_common_id != null) {
                        viewModel.cartsToCollect(item.goods_common_id!!, 0)
                    }
                    item.is_collect = 0
                }
            }
        }
    }
}
