/*
 * Shows a bottom popup where the user picks a SKU of a product, sets a purchase quantity and a
 * remark, and confirms through a callback. setData loads a SkuItem, preselects its first SKU and
 * opens the popup. seParamProduct adds group-buying values from a Product. setButton sets the
 * confirm label and the callback that receives the chosen SKU, quantity and remark. Selection
 * events from SkuSelectScrollView update the selected SKU, header and hint text, while the add,
 * subtract and confirm buttons check the quantity against limits stored on skuItem and product;
 * the activity window is dimmed while the popup is open and restored when it is dismissed.
 */
package com.peldevia.riches.store.fabricStore.view

import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.view.LinesEditView
import com.app.util.CustomToast
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Product
import com.peldevia.base.been.SkuItem
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setInvisible
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toAddNum
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toSubtractNum
import com.peldevia.base.widget.NumberInputFilter
import com.peldevia.core.base.BaseActivity
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProductViewModel
import com.wuhenzhizao.sku.bean.Sku
import com.wuhenzhizao.sku.bean.SkuAttribute
import com.wuhenzhizao.sku.view.OnSkuListener
import com.wuhenzhizao.sku.view.SkuSelectScrollView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Takes the activity whose window is dimmed and whose strings are used, the anchor view passed to
 * showAtLocation, and an optional view model that receives a report on each SKU selection.
 */
class ProductBuyPopWindow(
    private val activity: BaseActivity,
    private val view: View,
    private var productViewModel: ProductViewModel? = null
) :
    PopupWindow(), View.OnClickListener {

    private val ivPopProductClose: ImageView                                             //关闭窗口icon
    private val tv_pop_product_cost_price: TextView                                     //原价
    private val tv_pop_product_price: TextView                                          //商品价格
    private val iv_add: ImageView                                                       //增加数量
    private val iv_subtract: ImageView                                                  //减少数量
    private val et_number: EditText                                                     //输入购买数量
    private val tv_pop_buy_now: TextView                                                //购买
    /**
     * Remark editor whose content is the third callback argument; seParamProduct calls
     * setInvisible on it for group-buying products.
     */
    private val levRemark: LinesEditView
    private var ivProduct: ImageView? = null
    private var scrollSkuList: SkuSelectScrollView
    private val tv_describe: TextView
    /**
     * Purchase limit label: setData fills it with the maximum or minimum from skuItem, and
     * seParamProduct may replace it with the remaining group-buying amount.
     */
    private val tv_max_num: TextView
    private val tv_product_number: TextView
    private val rb_pop_product: RatingBar
    private val tv_unit_name: TextView
    private val iv_vip: ImageView
    private val view_sku: View

    /**
     * Set by setData; the handlers read its minimum_purchasing, max_purchasing and reserve_decimal
     * with !!, so it must be set before a quantity is adjusted.
     */
    var skuItem: SkuItem? = null                                                        //购买 mod

    /**
     * Receives the selected SKU (null when none is selected), the parsed quantity and the remark
     * once the confirm checks pass; installed by setButton.
     */
    private var callback: ((Sku?, Double, String) -> Unit)? = null
    /**
     * Set to the first SKU by updateSkuData, replaced on each onSkuSelected and cleared to null by
     * onUnselected.
     */
    var selectedSku: Sku? = null
    /**
     * Set by seParamProduct; a non-zero group_buying_id selects group-buying limits and messages.
     * The add and subtract toasts treat a null product like a group product because null != 0,
     * while the confirm path skips both maximum checks when it is null.
     */
    private var product: Product? = null
    /**
     * Non-empty while a spec attribute is still unselected; confirm shows it as a toast and stops.
     * onSkuSelected clears it.
     */
    private var hintStr: String = ""

    interface Callback {
        fun onAdded(sku: Sku, quantity: Double, remark: String)
    }

    init {
        // Inflated with a null parent, so the root's own layout params are not used and the width
        // and height set below apply instead.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_product_buy, null)
        ivPopProductClose = contentView.findViewById(R.id.iv_pop_product_close)             //关闭窗口icon
        tv_pop_product_cost_price = contentView.findViewById(R.id.tv_pop_product_cost_price)    //原价
        tv_pop_product_price = contentView.findViewById(R.id.tv_pop_product_price)          //商品价格
        iv_add = contentView.findViewById(R.id.iv_add)                                      //增加数量
        iv_subtract = contentView.findViewById(R.id.iv_subtract)                            //减少数量
        et_number = contentView.findViewById(R.id.et_number)                                //输入购买数量
        tv_pop_buy_now = contentView.findViewById(R.id.tv_pop_buy_now)                      //购买
        ivProduct = contentView.findViewById(R.id.iv_product)
        levRemark = contentView.findViewById(R.id.lev_remark)
        scrollSkuList = contentView.findViewById(R.id.scroll_sku_list)
        tv_describe = contentView.findViewById(R.id.tv_describe)
        tv_max_num = contentView.findViewById(R.id.tv_max_num)
        tv_product_number = contentView.findViewById(R.id.tv_product_number)
        rb_pop_product = contentView.findViewById(R.id.rb_pop_product)
        tv_unit_name = contentView.findViewById(R.id.tv_unit_name)
        iv_vip = contentView.findViewById(R.id.iv_vip)
        view_sku = contentView.findViewById(R.id.view_sku)

        initListener()

        this.contentView = contentView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches and focus let the popup close on a touch outside or a back press; focus
        // also lets et_number take keyboard input.
        isOutsideTouchable = true
        isFocusable = true

        this.animationStyle = R.style.animation_pop_menu
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // platform versions.
        setBackgroundDrawable(BitmapDrawable())
        // Restores full window alpha on every dismissal, including outside touches and back
        // presses that bypass the close icon and confirm button.
        setOnDismissListener {
            bgAlpha(1f)
            dismiss()
        }
        ivPopProductClose.setOnClickListener {
            bgAlpha(1f)
            dismiss()
        }
    }

    // 加载圆角商品图片
    private fun ImageView.loadImageCorner(data: Any?, radius: Float, placeholder: Int) {
        // Builds a Coil request targeting this view with corners rounded by dpF(radius); the
        // placeholder is also the error image, so null or failed data leaves the default picture.
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .transformations(RoundedCornersTransformation(dpF(radius)))
            .placeholder(placeholder)
            .error(placeholder)
            .crossfade(true)
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    private fun initListener() {

        // Selection events drive the header (image, VIP mark, price, stock, rating) and hintStr,
        // which gates the confirm button.
        scrollSkuList.setListener(object : OnSkuListener {
            override fun onSkuSelected(sku: Sku) {
                selectedSku = sku
                // A full selection clears the pending-attribute hint so confirm can proceed.
                hintStr = ""

                // Passes the common goods id and the new SKU's goods id as a string; nothing is
                // reported when no view model was given.
                productViewModel?.reportProduct(skuItem?.goods_common_id, selectedSku?.getGoods_id().toString())
                ivProduct?.let {
                    it.loadImageCorner(selectedSku?.getGoods_image(), 6f, R.drawable.img_product_default)
                }
                if (selectedSku?.is_vip == 1) {
                    iv_vip.setVisibility()
                } else {
                    iv_vip.setGone()
                }
                // Price appears only for a logged-in user with grade below 4 while price control
                // is off; otherwise "--". The same rule is used in updateSkuData and, with the
                // group price, in seParamProduct.
                tv_pop_product_price.setText("" + (if ((UserApi.isLogin() && UserApi.getUserGrade() < 4) && !UserApi.getIsControlPrice()) selectedSku?.getGoods_price().toMoneyString() else "--"));
                tv_product_number.setText(
                    String.format(
                        activity.getString(R.string.txt_refund_number),
                        selectedSku?.getGoods_number().toNoNullString()
                    )
                );
                selectedSku?.let {
                    rb_pop_product.setRating(it.getAppraise_star().toFloat())
                }
                val attributes: List<SkuAttribute>? = selectedSku?.getGoods_spec()
                var text = StringBuilder()
                if (attributes != null) {
                    for (i in attributes.indices) {
                        if (i != 0) {
                            text.append("　")
                        }
                        val attribute: SkuAttribute = attributes.get(i)
                        text.append("\"" + attribute.value + "\"")
                    }
                }
                val quantity: String = et_number.text.toString()
                if (!TextUtils.isEmpty(quantity)) {
                    updateQuantityOperator(quantity.toDouble())
                } else {
                    skuItem?.let {
                        updateQuantityOperator(it.minimum_purchasing)
                    }
                }
            }

            override fun onUnselected(unselectedAttribute: SkuAttribute) {
                // Partial selection falls back to product-level data from skuItem; the price text
                // keeps what the last selected SKU showed.
                selectedSku = null
                ivProduct?.let {
                    it.loadImageCorner(skuItem?.goods_image, 6f, R.drawable.img_product_default)
                }
                tv_describe.text = skuItem?.goods_describe.toNoNullString()
                tv_product_number.setText(
                    String.format(
                        activity.getString(R.string.txt_refund_number),
                        skuItem?.goods_number.toNoNullString()
                    )
                );
                skuItem?.appraise_star?.let {
                    rb_pop_product.setRating(it.toFloat())
                }
                val quantity: String = et_number.text.toString()
                if (!TextUtils.isEmpty(quantity)) {
                    updateQuantityOperator(quantity.toDouble())
                } else {
                    skuItem?.let {
                        updateQuantityOperator(it.minimum_purchasing)
                    }
                }
                // Hint is the select prompt followed by the first attribute still unselected, e.g.
                // prompt + "Size"; confirm refuses to proceed while it is non-empty.
                hintStr = activity.getString(R.string.txt_select_hint) +
                    scrollSkuList.getFirstUnelectedAttributeName()
            }

            override fun onSelect(selectAttribute: SkuAttribute) {
                // Recomputes the hint from the attributes still unselected after this choice.
                hintStr = activity.getString(R.string.txt_select_hint) +
                    scrollSkuList.getFirstUnelectedAttributeName()
            }
        })

        iv_add.setOnClickListener(this)
        iv_subtract.setOnClickListener(this)
        tv_pop_buy_now.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Add: with a quantity typed, stop at max_purchasing when it is positive, otherwise step
        // up with toAddNum at skuItem's reserve_decimal; an empty field is set to the minimum
        // instead.
        if (v.id == R.id.iv_add) {

            if (!TextUtils.isEmpty(et_number.text.toString().trim())) {
                // A max_purchasing of 0 or less means no upper limit here. With max 10 and 10
                // typed, a toast is shown instead of increasing.
                if (skuItem?.max_purchasing!! > 0
                    && et_number.text.toString().trim().toDouble() >= skuItem?.max_purchasing!!) {
                    if (product?.group_buying_id != 0) {
                        CustomToast.Instance()
                            .showToastCenter(
                                activity,
                                activity.getString(R.string.txt_buy_max_count_hint) + skuItem?.max_purchasing
                            )
                    } else {
                        CustomToast.Instance()
                            .showToastCenter(activity,
                                activity.getString(R.string.txt_msg_product_max_buy).toString())
                    }
                } else {
                    et_number.setText(
                        et_number.text.toString().trim().toDouble().toAddNum(skuItem?.reserve_decimal)
                            .toNumberString(skuItem?.reserve_decimal)
                    )
                }
            } else {
                et_number.setText(skuItem?.minimum_purchasing.toNumberString(skuItem?.reserve_decimal))
            }

            // Puts the cursor at the end of the rewritten text.
            val quantity: String = et_number.text.toString()
            if (!TextUtils.isEmpty(quantity)) {
                updateQuantityOperator(quantity.toDouble())
            } else {
                skuItem?.let {
                    updateQuantityOperator(it.minimum_purchasing)
                }
            }

        } else if (v.id == R.id.iv_subtract) {
            // Subtract: steps down only while the typed amount is strictly above
            // minimum_purchasing, so min 2 with 2 typed gives a toast; an empty field is set to
            // the minimum.
            if (!TextUtils.isEmpty(et_number.text.toString().trim())) {
                if (et_number.text.toString().trim().toDouble() > skuItem?.minimum_purchasing!!) {
                    et_number.setText(
                        et_number.text.toString().trim().toDouble().toSubtractNum(skuItem?.reserve_decimal)
                            .toNumberString(skuItem?.reserve_decimal)
                    )
                } else {
                    if (product?.group_buying_id != 0) {
                        CustomToast.Instance()
                            .showToastCenter(activity,
                                activity.getString(R.string.txt_buy_min_count_hint).toString() + skuItem?.minimum_purchasing)
                    } else {
                        CustomToast.Instance()
                            .showToastCenter(activity,
                                activity.getString(R.string.txt_msg_product_min_buy).toString())
                    }
                }
            } else {
                et_number.setText(skuItem?.minimum_purchasing.toNumberString(skuItem?.reserve_decimal))
            }
            val quantity: String = et_number.text.toString()
            if (!TextUtils.isEmpty(quantity)) {
                updateQuantityOperator(quantity.toDouble())
            } else {
                skuItem?.let {
                    updateQuantityOperator(it.minimum_purchasing)
                }
            }
        } else if (v.id == R.id.tv_pop_buy_now) {

            // Confirm checks run in this order: pending attribute hint, missing SKU for normal
            // products, empty quantity, minimum, then the group or normal maximum; each failure
            // shows a toast and returns without calling the callback.
            if (!BaseUtils.isEmptyStr(hintStr)) {
                CustomToast.Instance().showToastCenter(activity, hintStr)
                return
            }

            // Group products may be confirmed with no SKU selected; the callback then receives
            // null.
            if (BaseUtils.isEmptyObj(selectedSku)) {
                if (product != null && product?.group_buying_id == 0) {
                    CustomToast.Instance().showToastCenter(activity, hintStr)
                    return
                }
            }
            // Empty quantity: makes the field focusable again, focuses it and opens the keyboard
            // so the user can type at once.
            if (TextUtils.isEmpty(et_number.text.toString())) {
                CustomToast.Instance().showToastCenter(activity, "请输入购买数量!")
                et_number.isFocusable = true
                et_number.isFocusableInTouchMode = true
                et_number.requestFocus()
                BaseUtils.showKeyBoard(activity, et_number)
                return
            }

            if (skuItem?.minimum_purchasing != null) {
                // Below the minimum is refused, e.g. min 2 with 1.5 typed.
                if (et_number.text.toString().toDouble() < skuItem?.minimum_purchasing!!) {
                    if (product?.group_buying_id != 0) {
                        CustomToast.Instance()
                            .showToastCenter(activity,
                                activity.getString(R.string.txt_buy_min_count_hint).toString() + skuItem?.minimum_purchasing)
                    } else {
                        CustomToast.Instance()
                            .showToastCenter(activity,
                                activity.getString(R.string.txt_msg_product_min_buy).toString())
                    }
                    return
                }
            }

            product?.let { pro ->

                //拼单提交 判断
                if (pro.group_buying_id != 0) {//1、group_buying_id==0，普通商品  2、group_buying_id!=0，拼单商品
                    //获取商品最大购买数量
                    val maxCount = pro.max_quantity - pro.buying_quantity
                    val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))
                    format.roundingMode = RoundingMode.HALF_EVEN
                    val maxGroup: Double = format.format(maxCount).toDouble()
                    // Exceeding the remaining amount is refused only when max_quantity is
                    // positive; the field is then set to that amount so the next press can pass.
                    if (et_number.text.toString().toDouble() > maxGroup) {
                        if (pro.max_quantity > 0) {
                            CustomToast.Instance()
                                .showToastCenter(activity, "您最多可购买" + maxGroup + pro.unit_name)
                            setMaxGroup(maxGroup)
                            return
                        }
                    }
                } else {//如果不是拼单商品
                    // Normal products are capped by max_purchasing when it is positive; a quantity
                    // equal to the cap passes.
                    if ((skuItem?.max_purchasing!! > 0) &&
                        et_number.text.toString().toDouble() > skuItem?.max_purchasing!!
                    ) {
                        CustomToast.Instance()
                            .showToastCenter(activity,
                                activity.getString(R.string.txt_msg_product_max_buy).toString())
                        return
                    }
                }
            }

            // Quantity is parsed from the field again; the remark comes from the LinesEditView.
            callback?.invoke(selectedSku, et_number.text.toString().toDouble(), levRemark.getContentText())

            // Alpha is restored here and again by the dismiss listener.
            bgAlpha(1f)
            dismiss()

        }
    }

    fun showBuyPop() {
        // Dims the activity window, then shows the popup at the bottom of the window that holds
        // the anchor view.
        bgAlpha(0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }


    private fun bgAlpha(bgAlpha: Float) {
        // Changes the alpha of the whole activity window, so everything behind the popup fades at
        // 0.5 and returns at 1; FLAG_DIM_BEHIND is added on each call.
        val lp = activity.getWindow().getAttributes()
        lp.alpha = bgAlpha //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.getWindow().setAttributes(lp)
    }

    private fun updateQuantityOperator(newQuantity: Double) {
        // Moves the cursor to the end of the quantity text.
        et_number.setSelection(et_number.text.length)
    }

    fun setButton(str: String, callback: ((Sku?, Double, String) -> Unit)?) {
        // Without a callback, confirm only dismisses the popup after the checks.
        tv_pop_buy_now.setText(str)
        this.callback = callback
    }

    /**
     * 设置SKU数据
     */
    fun setData(skuItem: SkuItem) {
        // Stored first because updateSkuData and the limit label below read it.
        this.skuItem = skuItem
        ivProduct?.let {
            it.loadImageCorner(skuItem.goods_image, 6f, R.drawable.img_product_default)
        }
        updateSkuData()
        tv_unit_name.setText(skuItem.unit_name)
        // NumberInputFilter gets the same reserve_decimal used by toAddNum, toSubtractNum and
        // toNumberString.
        et_number.filters = arrayOf(NumberInputFilter(skuItem.reserve_decimal))
        updateQuantityOperator(skuItem.minimum_purchasing)

        // The popup opens before the limit label below is filled in.
        showBuyPop()

        //判断是否有数量设定
        tv_max_num.setInvisible(true)
        //最大量 > 0 优先
        if (skuItem.maximum_purchasing > 0) {
            // maximum_purchasing overrides max_purchasing, which the add and confirm checks read;
            // maximum 5 puts 5 in the label and stops adds at 5.
            tv_max_num.setVisibility(true)
            skuItem.max_purchasing = skuItem.maximum_purchasing
            tv_max_num.text =
                "最大可购买量" + skuItem.max_purchasing + skuItem.unit_name
        } else
        //跟随商品的最小量显示
            if (skuItem.minimum_purchasing > 0) {
                // The minimum label shows only when no maximum is set and the minimum is positive;
                // with both zero the label keeps its setInvisible state.
                tv_max_num.text =
                    "最小可购买量" + skuItem.minimum_purchasing + skuItem.unit_name
                tv_max_num.setVisibility(true)
            }

    }

    fun seParamProduct(product: Product) {
        // Meant to run after setData: skuItem must exist for max_purchasing to be replaced, and a
        // later setData would rewrite the price, rating and limit label set here.
        this.product = product
        //拼单显示
        if (product.group_buying_id != 0) {
            // Remark is hidden for group products, though the callback still receives its content.
            levRemark.setInvisible(true)//拼单商品隐藏备注
            //quantity_description拼团最大购买数量
            if (product.quantity_description?.isNotEmpty() == true) {
                val maxCount = product.max_quantity - product.buying_quantity
                val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))
                format.roundingMode = RoundingMode.HALF_EVEN
                val maxGroup: Double = format.format(maxCount).toDouble()

                tv_max_num.text = "最大可购买量" + maxGroup + product.unit_name
                tv_max_num.setVisibility(true)
                // Replaces the SKU limit with the remaining group amount, so the add button stops
                // there too.
                skuItem?.max_purchasing = maxGroup.toDouble()
            } else {
                tv_max_num.setInvisible(true)
            }
            rb_pop_product.setRating(product.appraise_star.toFloat())
            tv_product_number.setText(
                String.format(
                    activity.getString(R.string.txt_refund_number),
                    product.goods_number.toNoNullString()
                )
            );
            // Group price, under the same login, grade and price-control rule as the SKU price,
            // shown in a separate color.
            tv_pop_product_price.setText("" + (if ((UserApi.isLogin() && UserApi.getUserGrade() < 4) && !UserApi.getIsControlPrice()) product.group_buying_price.toMoneyString() else "--"));
            tv_pop_product_price.setTextColor(
                ContextCompat.getColor(activity, R.color.color_E02E24)
            )
            // The popup is shown again only for group products; normal products rely on setData to
            // open it.
            showBuyPop()
        }

    }

    private fun setMaxGroup(num: Double) {
        // Sets the field to the remaining group amount formatted with reserve_decimal and puts the
        // cursor after it.
        et_number.setText(num.toNumberString(skuItem?.reserve_decimal))
        et_number.setSelection(num.toNumberString(skuItem?.reserve_decimal).length)
    }

    /**
     * 设置SKU数据
     */
    private fun updateSkuData() {
        // 初始化SKU数据
        scrollSkuList.setSkuList(skuItem?.goods_detail)
        // 没有SKU时隐藏规格列表
        if (BaseUtils.isEmptyList(skuItem?.goods_detail)) {
            // With no SKUs the list is hidden and selectedSku keeps its earlier value.
            scrollSkuList.setVisibility(false)
            return
        }

        // 自动选择第一个SKU
        selectedSku = skuItem?.goods_detail?.get(0)
        // The spec list is shown only when the first SKU has spec attributes.
        if (selectedSku?.goods_spec?.size != null && selectedSku?.goods_spec?.size!! > 0) {
            scrollSkuList.setVisibility(true)
            view_sku.setVisibility(true)
        } else {
            scrollSkuList.setVisibility(false)
        }

        // Marks the first SKU in the list so the attribute views match selectedSku.
        scrollSkuList.setSelectedSku(selectedSku)

        // Reports the preselected SKU the same way onSkuSelected reports a user choice.
        productViewModel?.reportProduct(skuItem?.goods_common_id, selectedSku?.getGoods_id().toString())

        ivProduct?.let {
            it.loadImageCorner(selectedSku?.getGoods_image(), 6f, R.drawable.img_product_default)
        }
        if (selectedSku?.is_vip == 1) {
            iv_vip.setVisibility()
        } else {
            iv_vip.setGone()
        }

        tv_pop_product_price.setText("" + (if ((UserApi.isLogin() && UserApi.getUserGrade() < 4) && !UserApi.getIsControlPrice()) selectedSku?.getGoods_price().toMoneyString() else "--"));
        tv_product_number.setText(
            String.format(
                activity.getString(R.string.txt_refund_number),
                selectedSku?.getGoods_number().toNoNullString()
            )
        );
        // The description comes from skuItem, not from the SKU.
        tv_describe.text = skuItem?.goods_describe.toNoNullString()
        selectedSku?.let {
            rb_pop_product.setRating(it.getAppraise_star().toFloat())
        }
        val attributes: List<SkuAttribute>? = selectedSku?.getGoods_spec()
        var text = StringBuilder()
        if (attributes != null) {
            for (i in attributes.indices) {
                if (i != 0) {
                    text.append("　")
                }
                val attribute: SkuAttribute = attributes.get(i)
                text.append("\"" + attribute.value + "\"")
            }
        }
    }

}
