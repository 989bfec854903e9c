/*
 * Shows a fabric shopping cart grouped by seller, where each good's is_selected flag (1 selected,
 * 2 not) drives checkboxes, totals and purchase. LookViewModel feeds cartData and collectData
 * through LiveData. The outer ShoppingCartAdapter binds each seller and builds a new
 * ShoppingCartBAdapter for that seller's goods on every bind. User taps change the flags in place;
 * selectItem or selectAll then recompute the price, line count, selected quantity num and the
 * comma-terminated id list sbSelect, optionally send the flags to the server, and redraw the list.
 * Delete mode, switched by delCart, lets goods of unavailable sellers be picked and replaces the
 * buy button with a delete button that sends sbSelect.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.CustomToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CartsListP
import com.peldevia.base.been.LookProduct
import com.peldevia.base.been.LookProductParams
import com.peldevia.base.been.LookStandardProductParams
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.LookViewModel

/**
 * 布匹面料购物车
 */
class ShoppingCartLookFragment : SimpleBaseFragment() {

    /**
     * Renames the JVM getter so that the property's generated getViewModel() does not clash with
     * the overriding getViewModel() function below; viewModels() scopes the model to this
     * fragment.
     */
    @get:JvmName("lookViewModel")
    private val viewModel: LookViewModel by viewModels()
    /**
     * Hands this fragment's model to the base class.
     */
    override fun getViewModel() = viewModel

    // 选中的购物车中商品
    var sbSelect: StringBuffer? = null

    //选中的商品的数量
    var num: Double = 0.0


    /**
     * Reloads the cart each time the fragment becomes visible, so flags and quantities changed
     * elsewhere are picked up; the result arrives through the cartData observer.
     */
    override fun onVisible() {
        super.onVisible()
        viewModel.onCartList()
    }

    override fun initView() {
        // Must exist before any observer fires, because selectItem clears and appends to it
        // through safe calls and the delete dialog reads it.
        sbSelect = StringBuffer()
        // Receives the result text of a collect toggle; only text equal to the add-success string
        // gets the success icon, and any other non-null text gets the cancel icon.
        viewModel.collectData.observe(this, { resultStr ->
            if (resultStr == null) return@observe
            activity?.run {
                if (resultStr == this.getString(com.app.baseProduct.R.string.txt_add_success)) {
                    CustomToast.Instance().showToastCustom(
                        this, resultStr + "!", com.app.baseProduct.R.layout.toast_collect_msg,
                        com.app.baseProduct.R.id.txt_collect_toast_message, Gravity.CENTER,
                        -1, -1, com.app.baseProduct.R.id.iv_collect_toast,
                        com.app.baseProduct.R.drawable.icon_collect_success
                    )
                } else {
                    CustomToast.Instance().showToastCustom(
                        this, resultStr + "!", com.app.baseProduct.R.layout.toast_collect_msg,
                        com.app.baseProduct.R.id.txt_collect_toast_message, Gravity.CENTER,
                        -1, -1, com.app.baseProduct.R.id.iv_collect_toast,
                        com.app.baseProduct.R.drawable.icon_collect_cancle
                    )
                }
            }
            // Rebinds all rows so the heart icons are redrawn from each product's goods_collect
            // value.
            shoppingCartAdapter?.notifyDataSetChanged()
        })
        // Enables the select-all row and buy button once the cart has at least one seller; an
        // empty list leaves them as they were.
        viewModel.cartData.observe(this, {
            if (it.isNotEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_all_select).isClickable = true
                requireView().findViewById<TextView>(R.id.tv_buy).isClickable = true
            }
            // 判断是不是删除模式
            if (viewModel.isDel) {
                // In delete mode every freshly loaded good starts unselected, whatever the server
                // flags say, so goods chosen for purchase are not carried into a delete.
                for (sellP in it) {
                    for (good in sellP.list!!) {
                        good.is_selected = 2
                    }
                }
            }
            shoppingCartAdapter?.setNewData(it.toMutableList())
            // Passes false so the totals and the select-all box are rebuilt from the loaded flags
            // without sending them back to the server.
            selectItem(false)
        })
        // Vertical list of seller groups with nested scrolling turned off.
        requireView().findViewById<RecyclerView>(R.id.rv_shopping_cart).apply {
            layoutManager = LinearLayoutManager(activity).apply { orientation = RecyclerView.VERTICAL }
            isNestedScrollingEnabled = false
            shoppingCartAdapter = ShoppingCartAdapter()
            adapter = shoppingCartAdapter
        }
        shoppingCartAdapter?.apply {
            // The empty view reuses the address empty layout, with its text replaced by the cart
            // hint.
            setEmptyView(R.layout.empty_address)
            emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text = getResString(R.string.txt_cart_empty_hint)
        }
        // Only pull-to-refresh is used; each refresh reloads the cart, and the spinner is stopped
        // in onUiState when the request ends.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_shop_cart).apply {
            setEnableAutoLoadMore(false) // 是否启用列表惯性滑动到底部时自动加载更多
            setEnableLoadMore(false) // 加载更多是否可用
            setOnRefreshListener {
                viewModel.onCartList()
            }
        }
        // 初始不能点击
        requireView().findViewById<LinearLayout>(R.id.ll_all_select).isClickable = false
        requireView().findViewById<TextView>(R.id.tv_buy).isClickable = false
        // 立即购买
        requireView().findViewById<TextView>(R.id.tv_buy).clickWithTrigger {
            // Builds one LookStandardProductParams per seller, holding only goods flagged 1 under
            // a seller whose sell_status is 1. Sellers with nothing picked are left out, and
            // bagIds gets each picked bag_detail_id followed by a comma.
            val look = ArrayList<LookStandardProductParams>()
            val bagIds = StringBuffer()
            viewModel.cartData.value?.let {
                for (sellP in it) {
                    val selectList = ArrayList<LookProductParams>()
                    sellP?.list?.forEachIndexed { _, good ->
                        if (good.is_selected == 1 && sellP.sell_status == 1) {
                            val params = LookProductParams()
                            params.look_detail_id = good.look_detail_id
                            // look_nums is a Double, so a quantity of 3 is sent as "3.0".
                            params.look_nums = good.look_nums.toString()
                            params.standard_code_id = good.standard_code_id?.toString()
                            selectList.add(params)
                            bagIds.append(good.bag_detail_id.toString() + ",") //记录在列表中选中的条目
                        }
                    }
                    if (selectList.size > 0) {
                        val standardProductParams = LookStandardProductParams(selectList)
                        look.add(standardProductParams)
                    }
                }
            }
            // If no available seller has a selected good, only a hint toast is shown; otherwise
            // the whole selection and the comma-terminated id list go to lookBuy.
            if (BaseUtils.isEmptyList(look)) {
                showToast(R.string.txt_select_goods_pay_hint)
            } else {
                viewModel.lookBuy(look, bagIds.toString())
            }
        }
        // 全选
        requireView().findViewById<LinearLayout>(R.id.ll_all_select).clickWithTrigger {
            // The checkbox is flipped first and its new value then drives selectAll, so each tap
            // on the row switches between selecting and clearing every eligible good.
            val cbAll = requireView().findViewById<CheckBox>(R.id.cb_shopping_all)
            cbAll.isChecked = !cbAll.isChecked
            shoppingCartAdapter?.selectAll(requireView().findViewById<CheckBox>(R.id.cb_shopping_all).isChecked)
        }
        // 删除
        requireView().findViewById<TextView>(R.id.tv_del).apply {
            setOnClickListener {
                // num is the selected quantity from the last recompute, so with nothing selected
                // the hint toast is shown instead of the dialog.
                if (num > 0) {
                    RsDialogManager.Instance().showCommonDialog(
                        activity as Activity,
                        "",
                        getResString(R.string.text_del_hint_01) + getResString(R.string.text_del_hint_02),
                        getString(R.string.txt_cancel),
                        getString(R.string.txt_ok), object : RsDialogManager.EventListener() {
                            override fun sureListener() {
                                // Drops the trailing comma, e.g. "12,15," becomes "12,15"; this
                                // relies on num > 0 meaning sbSelect holds at least one id.
                                val s = sbSelect?.toString() ?: return
                                viewModel.onCartDel(s.substring(0, s.length - 1))
                            }
                        })
                } else {
                    showToast(R.string.txt_del_goods_pay_hint)
                }
            }
        }
    }


    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // When a request ends, both the refresh and load-more indicators are stopped, but only
        // while the fragment is attached.
        if (state.networkState == NetworkState.END && isAdded) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_shop_cart)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_shop_cart)?.finishLoadMore()
        }
    }

    /**
     * Created in initView and null before that, which is why every use goes through a safe call.
     */
    private var shoppingCartAdapter: ShoppingCartAdapter? = null


    /**
     * Binds one seller group: dims sellers whose sell_status is not 1, derives the seller checkbox
     * from its goods, and nests a goods adapter for them.
     */
    inner class ShoppingCartAdapter : BaseQuickAdapter<CartsListP, BaseViewHolder>(R.layout.item_shopping_cart) {

        override fun convert(baseViewHolder: BaseViewHolder, item: CartsListP) {
            baseViewHolder.setIsRecyclable(false)
            val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.rv_item_shopping_cart)
            val ivBrand = baseViewHolder.getView<ImageView>(R.id.iv_brand)
            val cbShoppingBrand = baseViewHolder.getView<CheckBox>(R.id.cb_shopping_brand)
            val ll = baseViewHolder.getView<RelativeLayout>(R.id.rl_brand)

            // 判断是否失效
            if (item.sell_status == 1) {
                baseViewHolder.itemView.alpha = 1f
                baseViewHolder.setGone(R.id.cb_shopping_brand, false)
                baseViewHolder.setGone(R.id.tv_invalid_count, true)
            } else {
                // Unavailable sellers are shown at 60% opacity, lose their checkbox, and show how
                // many goods they hold; e.g. a list of 3 gives 失效宝贝3件.
                baseViewHolder.itemView.alpha = 0.6f
                baseViewHolder.setGone(R.id.cb_shopping_brand, true)
                baseViewHolder.setGone(R.id.tv_invalid_count, false)
                item.list?.let {
                    baseViewHolder.setText(R.id.tv_invalid_count, "失效宝贝" + it.size + "件")
                }
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ShoppingCartAdapter.context).apply { orientation = RecyclerView.VERTICAL }
                isNestedScrollingEnabled = false
                // A new goods adapter is created on every bind and tied to this seller, so its
                // rows can check sell_status and look_id.
                adapter = ShoppingCartBAdapter(item).also { shoppingCartItemAdapter ->
                    // 刷新数据
                    shoppingCartItemAdapter.setNewData(item.list.toMutableList())
                    //修改商铺选中状态
                    var select = true
                    // The seller counts as selected only if it has goods and none is flagged 2; an
                    // empty or null list leaves it unchecked. Any other flag value counts as
                    // selected here, while getAllSelect requires exactly 1.
                    if (!BaseUtils.isEmptyList(item.list)) {
                        for (good in item.list!!) {
                            if (good.is_selected == 2) {
                                select = false
                            }
                        }
                    } else {
                        select = false
                    }
                    item.is_selected = if (select) true else false
                    cbShoppingBrand.isChecked = item.is_selected
                    // Refreshes the global select-all box after each seller bind, since the seller
                    // flags may just have changed.
                    getAllSelect()

                    //	商铺商品添加点击事件
                    ll.setOnClickListener {
                        // 判断是否失效
                        if (item.sell_status == 1 || viewModel.isDel) {
                            // Header taps act only for available sellers or in delete mode. The
                            // checkbox is read before flipping so that all goods follow the new
                            // state. selectItem(true) then sends both the selected and the
                            // unselected ids, and the full redraw updates every row.
                            val isSelected = cbShoppingBrand.isChecked
                            selectAllOrRemoveAll(!isSelected, item.list)
                            cbShoppingBrand.isChecked = !isSelected
                            selectItem(true)
                            notifyDataSetChanged()
                        }
                    }

                    //  商品选中状态修改
                    shoppingCartItemAdapter.onClickCartItemListener = object : OnClickCartItemListener {
                        override fun click() {
                            for (order in item.goods_list!!) {
                                if (order.is_selected == 2) {
                                    isAllSelect = false
                                    //鉴于已经检查出，数据中发现有一个，则可以直接退出该循环。
                                    break
                                } else {
                                    isAllSelect = true
                                }
                            }
                            cbShoppingBrand.isChecked = isAllSelect
                        }
                    }
                }
            }
        }

        //商品选中状态
        var isAllSelect = false

        /**
         * 全选 || 不选
         */
        fun selectAll(select: Boolean) {
            //记录商品数量
            var numbers = 0
            //价格
            var price = 0.0
            // Sets every eligible good (any good of an available seller, or of any seller in
            // delete mode) to 1 or 2 and totals them in one pass. price sums price × quantity over
            // all of them; e.g. 10.0 × 3 and 10.0 × 2 give 50.0, num 5 and numbers 2. Seller flags
            // are set for every seller, eligible or not.
            num = 0.0
            val bagIds = StringBuffer()
            for (cartsListP in data) {
                cartsListP.is_selected = select
                // 判断是否失效
                if (cartsListP.sell_status == 1 || viewModel.isDel) {
                    for (order in cartsListP.list) {
                        order.is_selected = if (select) 1 else 2
                        price += order.look_size_price * order.look_nums
                        if (select) num += order.look_nums
                        // Every eligible id is collected whether selecting or clearing, so the
                        // server call below flags exactly the goods changed here.
                        bagIds.append(order.bag_detail_id.toString() + ",")
                        numbers++
                    }
                }
            }
            // sbSelect now points to the id list of every eligible good when select is true, and is
            // empty when it is false.
            sbSelect = if (select) bagIds else StringBuffer()
            if (select) {
                // The total is shown only to logged-in users with a grade below 4 and no price
                // control; everyone else sees "--".
                requireView().findViewById<TextView>(R.id.tv_all_price).text =
                    if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !(UserApi.getIsControlPrice())) price.toMoneyString() else "--"
                requireView().findViewById<TextView>(R.id.tv_buy).text = "结算(" + numbers + ")"

                // 更新选中状态
                viewModel.onCartSelect(bagIds.toString(), 1)
            } else {
                // Clearing sends the same ids with flag 2 and resets the shown totals to zero.
                viewModel.onCartSelect(bagIds.toString(), 2)
                requireView().findViewById<TextView>(R.id.tv_all_price).text = "¥ 0.00"
                requireView().findViewById<TextView>(R.id.tv_buy).text = "结算(0)"
            }
            // Syncs the global checkbox from the new flags, then redraws all sellers.
            getAllSelect()
            notifyDataSetChanged()
        }

        /**
         * 小店里面获取商品的状态
         */
        private fun getAllSelect(): Boolean {
            // Starts at true and stops at the first eligible good whose flag is not 1. With no
            // eligible goods, including an empty cart, the global checkbox ends up checked.
            var isSelect = true
            loop@ for (order in data) {
                // 判断是否失效
                if (order.sell_status == 1 || viewModel.isDel) {
                    for (good in order.list!!) {
                        if (good.is_selected != 1) {
                            isSelect = false
                            break@loop
                        }
                    }
                }
            }
            requireView().findViewById<CheckBox>(R.id.cb_shopping_all).isChecked = isSelect
            return isSelect
        }

        /**
         * 小店全选
         */
        private fun selectAllOrRemoveAll(isSelect: Boolean, list: List<LookProduct>?) {
            // Only changes flags; the list must be non-null, and the header click then sends the
            // flags through selectItem(true).
            for (good in list!!) {
                if (isSelect) {
                    good.is_selected = 1
                } else {
                    good.is_selected = 2
                }
            }
            getAllSelect()
        }
    }

    /**
     * 价格，商品选中数量改变
     */
    fun selectItem(isUpdata: Boolean) {
        // Recomputes all totals from the adapter's current flags. It must run after any flag
        // change so that num and sbSelect, which the delete button reads, stay in step.
        num = 0.0
        sbSelect?.setLength(0)
        var price = 0.0
        var numbers = 0
        var sellerGoodsCount = 0.0
        var unselect = StringBuffer()
        // Goods of unavailable sellers are skipped unless delete mode is on.
        for (cartsListP in shoppingCartAdapter?.data ?: emptyList<CartsListP>()) {
            // 判断是否失效
            if (cartsListP.sell_status == 1 || viewModel.isDel) {
                for (order in cartsListP.list) {
                    // sellerGoodsCount sums the quantities of all eligible goods, while num sums
                    // only the selected ones. The select-all box compares these quantities: e.g. 3
                    // selected out of 3 + 2 = 5 leaves it unchecked, and with no eligible goods 0
                    // >= 0 checks it.
                    sellerGoodsCount += order.look_nums
                    if (order.is_selected == 1) {
                        price += order.look_size_price * order.look_nums
                        numbers++
                        num += order.look_nums
                        sbSelect?.append(order.bag_detail_id.toString() + ",")
                    } else {
                        unselect.append(order.bag_detail_id.toString() + ",")
                    }
                }
            }
        }
        //判断是否全选
        requireView().findViewById<CheckBox>(R.id.cb_shopping_all).isChecked = (num >= sellerGoodsCount)

        // Only user-driven changes send state: selected ids go with flag 1 and unselected ids with
        // flag 2, and each call is skipped when its list is empty.
        if (isUpdata) {
            // 更新选中状态
            if (BaseUtils.isEmptyStr(sbSelect.toString())) {
            } else {
                viewModel.onCartSelect(sbSelect.toString(), 1)
            }
            if (BaseUtils.isEmptyStr(unselect.toString())) {
            } else {
                viewModel.onCartSelect(unselect.toString(), 2)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_all_price).text =
            if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !(UserApi.getIsControlPrice())) price.toMoneyString() else "--"
        // The button count is the number of selected lines, not their total quantity.
        requireView().findViewById<TextView>(R.id.tv_buy).text = "结算($numbers)"
    }

    /**
     * 购物车中的商品
     */
    inner class ShoppingCartBAdapter(val cardItem: CartsListP) :
        BaseQuickAdapter<LookProduct, BaseViewHolder>(R.layout.look_item_shopping_cart_brand) {

        // 商品选中状态改变的回调
        var onClickCartItemListener: OnClickCartItemListener? = null

        /**
         * Binds one good of cardItem; each control here edits the LookProduct in place, then
         * either recomputes totals or sends the new value through the view model.
         */
        override fun convert(baseViewHolder: BaseViewHolder, productOrder: LookProduct) {
            baseViewHolder.setIsRecyclable(false)
            val viewLine = baseViewHolder.getView<View>(com.app.baseProduct.R.id.view_line)
            val ivBrand = baseViewHolder.getView<ImageView>(R.id.iv_brand) // 图片
            val checkBoxGoods = baseViewHolder.getView<CheckBox>(R.id.cb_brand_item_shop)
            val cbShoppingBrand =
                baseViewHolder.getView<LinearLayout>(R.id.ll_cb_brand) // 点击选中
            val ivAdd = baseViewHolder.getView<ImageView>(R.id.iv_add)
            val ivSubtract = baseViewHolder.getView<ImageView>(R.id.iv_subtract)
            // 加载图片
            ivBrand.load(productOrder.goods_image) {
                placeholder(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        ivBrand.dpF(5f), ivBrand.dpF(5f), ivBrand.dpF(5f), ivBrand.dpF(5f)
                    )
                )
                size(ViewSizeResolver(ivBrand))
            }
            // Outside delete mode, goods of an unavailable seller hide their checkbox and quantity
            // controls and show the invalid label; in delete mode these three views are not
            // touched here.
            if (!viewModel.isDel) {
                // 判断是否失效
                if (cardItem.sell_status == 1) {
                    baseViewHolder.setGone(R.id.cb_brand_item_shop, false)
                    baseViewHolder.setGone(R.id.tv_invalid, true)
                    baseViewHolder.setGone(R.id.ll_count, false)
                } else {
                    baseViewHolder.setGone(R.id.cb_brand_item_shop, true)
                    baseViewHolder.setGone(R.id.tv_invalid, false)
                    baseViewHolder.setGone(R.id.ll_count, true)
                }
            }
            // Only flag 1 shows as checked; any other value appears unchecked.
            checkBoxGoods.isChecked = productOrder.is_selected == 1
            baseViewHolder.setText(R.id.tv_goods_number, context.getString(R.string.text_goods_number) + productOrder.look_number)
            // Uses the same visibility rule as the cart total: a price for logged-in users with a
            // grade below 4 and no price control, otherwise "--".
            baseViewHolder.setText(
                R.id.tv_price,
                if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !(UserApi.getIsControlPrice())) productOrder.look_size_price.toMoneyString() else "--"
            )
            baseViewHolder.setText(com.app.baseProduct.R.id.tv_type, productOrder.look_name.toNoNullString())
            baseViewHolder.setText(R.id.tv_material, productOrder.category_name.toString())
            baseViewHolder.setText(R.id.tv_introduce, getString(R.string.text_standard_name) + " " + productOrder.standard_name)
            baseViewHolder.setText(R.id.tv_number, productOrder.look_nums.toNumberString(0))
            // 收藏
            if (!productOrder.goods_collect) {
                baseViewHolder.setImageResource(R.id.iv_collect, R.drawable.icon_home_collect_black)
            } else {
                baseViewHolder.setImageResource(R.id.iv_collect, R.drawable.icon_home_collect_red)
            }
            // 最后一条数据隐藏
            if (data.size == baseViewHolder.layoutPosition + 1 || data.size == 1) {
                // The divider is hidden under the seller's last good; a one-item list already
                // meets the position test.
                viewLine.visibility = View.GONE
            } else {
                viewLine.visibility = View.VISIBLE
            }
            // 选中结算点击
            cbShoppingBrand.setOnClickListener {
                // 判断是否失效
                if (cardItem.sell_status == 1 || viewModel.isDel) {
                    // Sets the good's flag from the current checkbox state; selectItem(true) then
                    // sends the whole cart selection, and the outer redraw refreshes this seller's
                    // checkbox.
                    if (checkBoxGoods.isChecked) {
                        productOrder.is_selected = 2
                        checkBoxGoods.isChecked = false
                    } else {
                        productOrder.is_selected = 1
                        checkBoxGoods.isChecked = true
                    }
                    selectItem(true)
                    shoppingCartAdapter?.notifyDataSetChanged()
                }
            }
            baseViewHolder.setText(R.id.tv_unit, "件")
            // 数量+
            ivAdd.setOnClickListener {
                // Raises the quantity locally, then sends it with the bag_detail_id; no upper
                // bound is applied here.
                productOrder.look_nums += 1
                productOrder?.bag_detail_id?.toInt()?.let {
                    viewModel.onCartNum(it.toString(), productOrder.look_nums)
                }
                baseViewHolder.setText(R.id.tv_number, productOrder.look_nums.toNumberString(0))
            }
            // 数量-
            ivSubtract.setOnClickListener {
                // The minimum is 1: at 1 or below, the value is forced to 1 and a hint is shown
                // without a server call. For example, 2 becomes 1 and is sent, while 1 stays 1.
                if (productOrder.look_nums <= 1) {
                    baseViewHolder.setText(R.id.tv_number, "1")
                    productOrder.look_nums = 1.0
                    CustomToast.Instance().showToastBottom(context, context.getString(R.string.txt_buy_min_count_hint) + "1")
                } else {
                    productOrder.look_nums -= 1
                    productOrder?.bag_detail_id?.toInt()?.let {
                        viewModel.onCartNum(it.toString(), productOrder.look_nums)
                    }
                    baseViewHolder.setText(R.id.tv_number, productOrder.look_nums.toNumberString(0))
                }
            }

            //点击弹窗
            val tvNum = baseViewHolder.getView<TextView>(R.id.tv_number)
            // Tapping the number opens a count dialog; its result arrives in customListener, where
            // its text is parsed as a Double, stored, shown and sent like the +/- buttons.
            tvNum.setOnClickListener {
                RsDialogManager.Instance().showProductCountInputDialog(
                    context as Activity,
                    1.0,
                    null,
                    productOrder.look_nums.toNumberString(0),
                    0,
                    "件",
                    object : RsDialogManager.EventListener() {
                        // Confirm does nothing here; the entered value is handled in
                        // customListener.
                        override fun sureListener() {

                        }

                        override fun customListener(obj: Any) {
                            productOrder.look_nums = obj.toString().toDouble()
                            baseViewHolder.setText(R.id.tv_number, productOrder.look_nums.toNumberString(0))
                            productOrder?.bag_detail_id?.toInt()?.let {
                                viewModel.onCartNum(it.toString(), productOrder.look_nums)
                            }
                        }
                    })
            }

            // 收藏
            val viewCollect: View = baseViewHolder.getView(R.id.view_collect)
            // Sends 1 to collect or 0 to cancel for this good, together with the seller's look_id;
            // the outcome returns as text through collectData, which shows the toast and redraws
            // the list.
            viewCollect.setOnClickListener {
                if (!productOrder.goods_collect) {// 收藏
                    val id: String = productOrder.look_detail_id.toString()
                    viewModel.onCartsLookCollect(id, cardItem.look_id?.toString(), 1, productOrder)
                } else {
                    val id: String = productOrder.look_detail_id.toString()
                    viewModel.onCartsLookCollect(id, cardItem.look_id?.toString(), 0, productOrder)
                }
            }

            //弹出商品详情
            val rlShoppingCart = baseViewHolder.getView<RelativeLayout>(R.id.rl_shopping_cart)
            rlShoppingCart.clickWithTrigger {
                // Opens details by the seller group's look_id, so every good in a group leads to
                // the same look.
                viewModel.onLookDetail(cardItem.look_id.toString())
            }
        }
    }

    /**
     * Callback through which a goods adapter can tell its seller row that a selection changed.
     */
    interface OnClickCartItemListener {
        fun click()
    }

    /**
     * 点击删除
     */
    open fun delCart(isDel: Boolean) {
        // The flag is kept in the view model, where the adapters and recomputes read it to decide
        // which goods are eligible.
        viewModel.isDel = isDel
        if (isDel) {
            // Entering delete mode turns off pull-to-refresh and swaps the price area and buy
            // button for the delete button. It also clears every flag and recomputes locally, so
            // num is 0 and delete asks for a selection until goods are picked.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_shop_cart).setEnableRefresh(false)
            requireView().findViewById<TextView>(R.id.tv_all_compute).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_all_price).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_buy).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_del).visibility = View.VISIBLE
            shoppingCartAdapter?.data?.let {
                for (sellP in it) {
                    for (good in sellP?.list!!) {
                        good.is_selected = 2
                    }
                }
            }
            selectItem(false)
            shoppingCartAdapter?.notifyDataSetChanged()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_shop_cart).setEnableRefresh(true)
            // Leaving delete mode reloads the cart, so the local flags are replaced by the
            // server's.
            viewModel.onCartList()
            requireView().findViewById<TextView>(R.id.tv_all_compute).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_all_price).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_buy).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_del).visibility = View.GONE
        }
    }

    /**
     * Layout inflated for this fragment by the base class.
     */
    override fun getLayoutId() = R.layout.fragment_shopping_cart_cloth

}
