/*
 * Shows a bottom popup where the user picks a category of a product, then a standard size code
 * within it, sets a quantity and confirms. setData fills the views, builds both lists and shows
 * the popup, so setButton or setWishButton should run before it. A category tab changes which
 * model is shown and which codes the code grid lists. A code click toggles that code and marks
 * whether its model has a selection. Confirming gathers every selected code across all checked
 * models into one list for the Callback, and each close path restores the window's brightness.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.util.CustomToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.LookSizeModel
import com.peldevia.base.been.Product
import com.peldevia.base.been.StandardCode
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toAddNum
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toSubtractNum
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.core.base.BaseActivity
import com.peldevia.riches.store.R

/**
 * The view passed in is only the anchor for showAtLocation; the popup fills the screen width and
 * sits at the bottom.
 */
class LookBuyPopWindow(private val activity: BaseActivity, private val view: View) :
    PopupWindow(),
    View.OnClickListener {

    private val ivPopProductClose: ImageView
    private val tv_pop_product_cost_price: TextView
    private val tv_pop_product_price: TextView
    private val iv_add: ImageView
    private val iv_subtract: ImageView
    private val et_number: EditText
    private val tv_pop_buy_now: TextView

    private var ivProduct: ImageView? = null
    private val tv_product_number: TextView
    private val rb_pop_product: RatingBar
    private val rv_category: RecyclerView
    private val rv_standard_code: RecyclerView
    private val tv_brand_name: TextView
    private val tv_pop_massing_now: TextView

    private var categoryTabAdapter: CategoryTabAdapter? = null
    private var categoryCodeAdapter: CategoryCodeAdapter? = null
    private var callback: Callback? = null
    /**
     * Lets the code grid reprice only once per rebind pass: it is reset to false after each tab or
     * code click, and CategoryCodeAdapter sets it true at the first selected code it binds.
     */
    var flagCode = false
    private var product: Product? = null
    /**
     * The model whose codes the grid currently lists; code clicks read its price and set its
     * ischeck flag.
     */
    private var lookSizeModelSelect: LookSizeModel = LookSizeModel()
    /**
     * Set by setWishButton and read by setData, so it only hides the massing button if set before
     * setData runs.
     */
    private var isWish = false

    init {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.pop_look_buy, null)
        ivPopProductClose = contentView.findViewById(R.id.iv_pop_product_close)
        tv_pop_product_cost_price = contentView.findViewById(R.id.tv_pop_product_cost_price)
        tv_pop_product_price = contentView.findViewById(R.id.tv_pop_product_price)
        iv_add = contentView.findViewById(R.id.iv_add)
        iv_subtract = contentView.findViewById(R.id.iv_subtract)
        et_number = contentView.findViewById(R.id.et_number)
        tv_pop_buy_now = contentView.findViewById(R.id.tv_pop_buy_now)
        ivProduct = contentView.findViewById(R.id.iv_product)
        tv_product_number = contentView.findViewById(R.id.tv_product_number)
        rb_pop_product = contentView.findViewById(R.id.rb_pop_product)
        rv_category = contentView.findViewById(R.id.rv_category)
        rv_standard_code = contentView.findViewById(R.id.rv_standard_code)
        tv_brand_name = contentView.findViewById(R.id.tv_brand_name)
        tv_pop_massing_now = contentView.findViewById(R.id.tv_pop_massing_now)

        initListener()

        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.animation_pop_menu
        // With a background drawable set and outside touches enabled, a tap outside the window
        // dismisses it, which then runs the dismiss listener below.
        setBackgroundDrawable(BitmapDrawable())
        // Restores full window brightness whenever the popup closes, including outside taps and
        // back presses that bypass the buttons.
        setOnDismissListener {
            bgAlpha(1f)
            dismiss()
        }
        ivPopProductClose?.setOnClickListener {
            bgAlpha(1f)
            dismiss()
        }
    }

    private fun initListener() {
        iv_add.setOnClickListener(this)
        iv_subtract.setOnClickListener(this)

        // Confirming needs at least one model with a selected code and a quantity of at least 1.
        tv_pop_buy_now.clickWithTrigger {
            var flag = false
            product?.model?.forEach {
                if (it.ischeck) {
                    flag = true
                }
            }
            if (!flag) {
                CustomToast.Instance().showToastBottom(activity, R.string.txt_select_category_and_size_hint)
                return@clickWithTrigger
            }

            // An empty quantity field is treated as 1 before it is checked.
            if (TextUtils.isEmpty(et_number.text.toString())) {
                et_number.setText("1")
            }
            if (et_number.text.toString().toDouble() < 1) {
                CustomToast.Instance().showToastBottom(
                    activity,
                    activity.getString(R.string.txt_buy_min_count_hint) + "1"
                )
            } else {
                // The callback receives codes from every checked model, not only the one on
                // screen; the popup closes only on this path.
                callback?.onAdded(submit())
                bgAlpha(1f)
                dismiss()
            }
        }

        // Ignores selections and quantity; it passes the product with a quantity of 0.0.
        tv_pop_massing_now.clickWithTrigger {
            callback?.onMassing(product, 0.0)
            bgAlpha(1f)
            dismiss()
        }
    }

    interface Callback {
        fun onAdded(codeList: MutableList<StandardCode>)
        /**
         * Has an empty default body, so callers that never show the massing button need only
         * implement onAdded.
         */
        fun onMassing(product: Product?, selectNum: Double) {}
    }

    /**
     * Walks models with ischeck set and collects their selected codes, writing the current
     * quantity text into look_nums on each. Example: quantity 2 with code M checked in one model
     * and L in another returns [M, L], each with look_nums "2".
     */
    private fun submit(): MutableList<StandardCode> {
        val codeList = mutableListOf<StandardCode>()
        product?.model?.forEach {
            if (it.ischeck) {
                it.standard_code?.forEach { code ->
                    if (code.isSelect) {
                        code.look_nums = et_number.text.toString()
                        codeList.add(code)
                    }
                }
            }
        }
        return codeList
    }

    /**
     * Dims or restores the whole activity window through the alpha of its layout attributes: 0.5
     * while the popup shows and 1 on every close path.
     */
    private fun bgAlpha(bgAlpha: Float) {
        val lp = activity.getWindow().getAttributes()
        lp.alpha = bgAlpha

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.getWindow().setAttributes(lp)
    }

    fun showBuyPop() {
        bgAlpha(0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun setButton(str: String, callback: Callback){
        tv_pop_buy_now?.text = str

        this.callback = callback
    }

    /**
     * Hides the massing button and records wish mode, so a later setData keeps it hidden whatever
     * the models' measure types are.
     */
    fun setWishButton(str: String, callback: Callback){
        tv_pop_massing_now.setGone()
        isWish = true
        tv_pop_buy_now?.text = str
        this.callback = callback
    }

    fun setData(products: Product?) {
        this.product = products
        setProductImage(products?.goods_image)
        tv_brand_name.text = product?.goods_brand.toNoNullString()
        product?.appraise_star?.let { rb_pop_product.rating = it.toFloat() }
        // The first model becomes the tab shown initially; its detail price, number and image fill
        // the header.
        product?.model?.get(0)?.let { it ->
            lookSizeModelSelect = it
            it.isSelect = true
            val price = it.look_detail_price
            val isControlPrice = UserApi.getIsControlPrice()
            // The price shows only to a logged-in user with grade below 4 when price control is
            // off; anyone else sees "--". The same rule repeats in both click handlers and the
            // code adapter.
            val productPrice = if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice) {
                price.toMoneyString()
            } else {
                "--"
            }
            tv_pop_product_price.text = productPrice

            tv_product_number.text = String.format(activity.getString(R.string.txt_title_number), it.look_detail_number.toNoNullString())
            setProductImage(it.look_detail_image)
        }
        // A button is hidden only when every model has the measure type it cannot serve
        product?.model?.let { models ->
            var allTypeOne = true
            var allTypeTwo = true
            models.forEach {
                if (it.look_measure_type != 1) {
                    allTypeOne = false
                }
                if (it.look_measure_type != 2) {
                    allTypeTwo = false
                }
            }
            // Example: models of types 1 and 2 leave both buttons visible; models all of type 1
            // hide only the massing button.
            tv_pop_massing_now.setVisibility(!allTypeOne && !isWish)
            tv_pop_buy_now.setVisibility(!allTypeTwo)
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_category.layoutManager = linearLayoutManager
        rv_category.isNestedScrollingEnabled = false
        categoryTabAdapter = CategoryTabAdapter(product?.model)
        rv_category.adapter = categoryTabAdapter
        // A tab click swaps the image first, even for a type 2 model that is then refused with a
        // toast naming its category.
        categoryTabAdapter?.setOnItemClickListener { adapter, _, position ->
            val model = product?.model?.get(position)
            model?.let {
                setProductImage(it.look_detail_image)

                if (it.look_measure_type == 2) {
                    activity.showToast("【${product?.model?.get(position)?.category_name}】暂不支持标准码定制，可量体定制")
                    return@setOnItemClickListener
                }

                // Clicking the tab already shown changes nothing further; otherwise only the
                // clicked model keeps isSelect.
                if (it.isSelect != true) {
                    product?.model?.forEachIndexed { index, model ->
                        model.isSelect = index == position
                    }
                    val price = it.look_detail_price
                    val isControlPrice = UserApi.getIsControlPrice()
                    val productPrice =
                        if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice) {
                            price.toMoneyString()
                        } else {
                            "--"
                        }
                    tv_pop_product_price.text = productPrice

                    tv_product_number.text = String.format(activity.getString(R.string.txt_title_number), it.look_detail_number.toNoNullString())
                    lookSizeModelSelect = it
                    flagCode = false
                    // The grid gets a new list holding the same StandardCode objects, so
                    // selections made earlier in this model still show when its tab is chosen
                    // again.
                    categoryCodeAdapter?.setNewData(it.standard_code?.toMutableList())
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Six columns of size codes.
        val gridLayoutManager = GridLayoutManager(activity, 6)
        rv_standard_code.addItemDecoration(SpaceItemDecoration(3, rv_standard_code.dpI(10f)))
        rv_standard_code.layoutManager = gridLayoutManager
        rv_standard_code.isNestedScrollingEnabled = false
        // Built from the model chosen by the first-model step above, so the grid opens on that
        // model's codes.
        categoryCodeAdapter = CategoryCodeAdapter(lookSizeModelSelect.standard_code)
        rv_standard_code.adapter = categoryCodeAdapter
        // A code click first restores the model's detail price; if a code stays selected, the
        // grid's rebind then replaces it with that code's size price.
        categoryCodeAdapter?.setOnItemClickListener { adapter, _, position ->
            val price = lookSizeModelSelect.look_detail_price
            val isControlPrice = UserApi.getIsControlPrice()
            val productPrice =
                if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice) {
                    price.toMoneyString()
                } else {
                    "--"
                }
            tv_pop_product_price.text = productPrice

            // ischeck ends true only if some code in this model is still selected after the
            // toggle.
            lookSizeModelSelect.ischeck = false
            // A code that was selected is cleared and only the clicked one becomes selected, so
            // clicking the selected code clears it. Example: A selected, click C gives only C;
            // clicking C again leaves none.
            categoryCodeAdapter?.data?.forEachIndexed { index, model ->
                if (model.isSelect) {
                    model.isSelect = false
                } else {
                    model.isSelect = index == position
                }
                if (model.isSelect) {
                    lookSizeModelSelect.ischeck = true
                }
            }
            // Refreshes the tabs so the model's check mark follows ischeck.
            flagCode = false
            categoryTabAdapter?.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }

        showBuyPop()
    }

    /**
     * A null URL keeps the current image; a failed load shows the default product drawable.
     */
    private fun setProductImage(imageUrl: String?) {
        if (imageUrl == null) {
            return
        }

        ivProduct?.let {
            val context = it.context
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(it)
                .apply {
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    transformations(
                        RoundedCornersTransformation(
                            topLeft = it.dpF(5f),
                            topRight = it.dpF(5f),
                            bottomLeft = it.dpF(5f),
                            bottomRight = it.dpF(5f)
                        )
                    )
                    // Sizes the decoded image to the ImageView's own dimensions before the 5 dp
                    // rounded corners are applied.
                    size(ViewSizeResolver(it))
                }
                .build()
            imageLoader.enqueue(request)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_add -> {
                // A blank field becomes 1 instead of being incremented.
                if (!TextUtils.isEmpty(et_number.text.toString().trim())) {
                    et_number.setText(et_number.text.toString().trim().toDouble().toAddNum(0).toNumberString(0))
                } else {
                    et_number.setText("1")
                }
            }
            R.id.iv_subtract -> {
                if (!TextUtils.isEmpty(et_number.text.toString().trim())) {
                    // Never steps below 1; at 1 it shows the minimum count hint instead.
                    if (et_number.text.toString().trim().toDouble() > 1) {
                        et_number.setText(
                            et_number.text.toString().trim().toDouble().toSubtractNum(0)
                                .toNumberString(0)
                        )
                    } else {
                        CustomToast.Instance().showToastBottom(
                            activity,
                            activity.getString(R.string.txt_buy_min_count_hint) + "1"
                        )
                    }
                } else {
                    et_number.setText("1")
                }
            }
        }
    }

    /**
     * Lists the product's models as horizontal tabs; the list is a new mutable copy of the models.
     */
    inner class CategoryTabAdapter(data: List<LookSizeModel>?) :
        BaseQuickAdapter<LookSizeModel, BaseViewHolder>(
            R.layout.item_category_tab,
            data?.toMutableList()
        ) {

        override fun convert(helper: BaseViewHolder, item: LookSizeModel) {
            // Type 2 models are dimmed because their clicks are refused.
            if (item.look_measure_type == 2) {
                helper.itemView.alpha = 0.6f
            } else {
                helper.itemView.alpha = 1f
            }
            helper.setText(R.id.tv_content, item.category_name.toNoNullString())
            // The enabled state reflects which tab is shown; the check icon below reflects whether
            // that model has a selected code.
            helper.setEnabled(R.id.tv_content, item.isSelect)

            helper.setGone(R.id.iv_select, item.ischeck.not())
        }
    }

    /**
     * Shows the codes of the shown model in the grid and sets the price from the selected code
     * while binding.
     */
    inner class CategoryCodeAdapter(data: List<StandardCode>?) : BaseQuickAdapter<StandardCode, BaseViewHolder>(R.layout.item_category_code, data?.toMutableList()) {
        override fun convert(helper: BaseViewHolder, item: StandardCode) {
            helper.setText(R.id.tv_content, item.standard_name.toNoNullString())
            helper.setEnabled(R.id.tv_content, item.isSelect)

            // Only the first selected code bound since flagCode was last reset sets the price, to
            // its look_size_price under the same visibility rule as above.
            if (item.isSelect && !flagCode) {
                flagCode = item.isSelect
                val price = item.look_size_price
                val isControlPrice = UserApi.getIsControlPrice()
                val productPrice =
                    if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice) {
                        price.toMoneyString()
                    } else {
                        "--"
                    }
                tv_pop_product_price.text = productPrice
            }
        }
    }
}
