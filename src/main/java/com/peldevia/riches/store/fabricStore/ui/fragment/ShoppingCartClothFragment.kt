/*
 * A fragment that shows the fabric shopping cart, grouped by store, and drives
 * ShoppingCartClothViewModel. Cart data from the view model goes into getDataSuccess, which
 * refills allList and the adapter's list in place and then calls selectItem to recount totals.
 * Select-all goes through checkSeller and subtractCart events go through selectItem; both push
 * comma-separated bag_id lists to the view model's allSelect, with 1 for selected and 2 for
 * unselected. delCart switches an edit mode, in which cartViewModel.isDel makes invalid goods
 * count and selections reset. Checkout builds its own id list from list and opens
 * ConfirmOrderActivity.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.CustomToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CartsListP
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent
import com.peldevia.riches.store.fabricStore.iview.IShoppingCartClothView
import com.peldevia.riches.store.fabricStore.model.ShoppingCartClothViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.ShoppingCartAdapter
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.util.BigDecimalUtils
import kotlinx.android.synthetic.main.fragment_shopping_cart_cloth.*

/**
 * 购物车-面料
 */
class ShoppingCartClothFragment : SimpleBaseFragment(), IShoppingCartClothView {

    // The same view model is handed to ShoppingCartAdapter, so the adapter and the fragment act on
    // one instance.
    val cartViewModel by viewModels<ShoppingCartClothViewModel>()
    // Holds the same CartsListP objects as list, so selection flags changed through either one are
    // seen by selectItem and checkSeller.
    var allList = ArrayList<CartsListP>()
    // The total goods_nums of selected goods, rebuilt by selectItem and checkSeller; tv_del uses
    // zero to mean nothing is selected.
    var num = 0.0
    // Selected bag_ids, each followed by a comma (for example "12,15,"), passed unchanged to
    // delCart; null until initView runs.
    var sbSelect: StringBuffer? = null
    private var shoppingCartAdapter: ShoppingCartAdapter? = null

    override fun getViewModel(): BaseViewModel {
        return cartViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shopping_cart_cloth
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads the cart every time the fragment becomes visible, not just on first load.
        cartViewModel.getCartList()

    }

    override fun initView() {
        sbSelect = StringBuffer()
        cartViewModel.cartData.observe(this) { getDataSuccess(it) }
        cartViewModel.cartsToCollect.observe(this) { it?.let { it1 -> collectSuccess(it1) } }
        // Any subtractCart emission recounts totals and sends both the selected and unselected id
        // lists back through allSelect.
        cartViewModel.subtractCart.observe(this) { selectItem(true) }
        LiveEventBus.get(ShopCartEvent::class.java).observe(this) {
            if (it.isReference) {
                cartViewModel.getCartList()
            }
        }
        rv_shopping_cart.run {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            isNestedScrollingEnabled = false
            // The adapter gets the list reference itself; getDataSuccess changes it in place, so
            // reassigning list would detach it from the adapter.
            shoppingCartAdapter = ShoppingCartAdapter(cartViewModel, list)
            adapter = shoppingCartAdapter
        }
        shoppingCartAdapter?.setEmptyView(R.layout.empty_address)
        shoppingCartAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            getResString(R.string.txt_cart_empty_hint)
        // Both stay unclickable until getDataSuccess receives a non-empty cart.
        ll_all_select.isClickable = false
        tv_buy.isClickable = false
        tv_buy.clickWithTrigger {
            val stringBuffer = StringBuffer()
            // Reads the selection from list rather than sbSelect, so it reflects is_selected flags
            // as they stand on the goods.
            list.forEach { c ->
                c.goods_list.filter { it.is_selected == 1 }.forEach {
                    stringBuffer.append(it.bag_id).append(",")
                }
            }
            if (stringBuffer.isEmpty()) {
                showToast(R.string.txt_select_goods_pay_hint)
                return@clickWithTrigger
            }
            // Cuts the trailing comma, so selected bag_ids 3 and 7 give "3,7,", which becomes
            // "3,7".
            val confirmOrder = ConfirmOrder(
                null, null,
                stringBuffer.toString().substring(
                    0, stringBuffer.lastIndexOf(",")
                ), null
            )
            goTo(ConfirmOrderActivity::class.java, confirmOrder)
        }
        cartViewModel.getCartList()
    }

    override fun initListener() {
        ll_all_select.clickWithTrigger {
            // Flips the checkbox first; checkSeller then applies its new state to every counted
            // good.
            cb_shopping_all.isChecked = !cb_shopping_all.isChecked
            checkSeller(cb_shopping_all.isChecked)
            shoppingCartAdapter?.notifyDataSetChanged()
        }
        tv_del.setOnClickListener {
            // With num at zero nothing is selected, so no dialog is shown.
            if (num <= 0) return@setOnClickListener
            RsDialogManager.Instance().showCommonDialog(activity,
                "",
                getResString(R.string.text_del_hint_01) + getResString(R.string.text_del_hint_02),
                getString(R.string.txt_cancel),
                getString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        // sbSelect still ends with a comma when it is sent.
                        cartViewModel.delCart(sbSelect.toString())
                    }
                })
        }
        // Load-more is disabled, so only pull-to-refresh triggers a reload.
        refreshLayout_shop_cart.setEnableAutoLoadMore(false);
        refreshLayout_shop_cart.setEnableLoadMore(false)
        refreshLayout_shop_cart.setOnRefreshListener { cartViewModel.getCartList() }
        refreshLayout_shop_cart.setOnLoadMoreListener { cartViewModel.getCartList() }
    }

    var list: MutableList<CartsListP> = ArrayList()
    override fun getDataSuccess(data: List<CartsListP>?) {
        // Null data is ignored entirely and leaves the current list and totals as they are.
        data?.let {
            if (data.isNotEmpty()) {
                ll_all_select.isClickable = true
                tv_buy.isClickable = true
            } else {
                ll_all_select.isClickable = false
                tv_buy.isClickable = false
            }
            // In edit mode every reloaded good is reset to 2 (unselected), so a refresh never
            // carries old selections into deletion.
            if (cartViewModel.isDel) {
                for (item in data) {
                    for (good in item.goods_list) {
                        good.is_selected = 2
                    }
                }
            }
            allList.clear()
            allList.addAll(data)
            shoppingCartAdapter?.data?.clear()
            list.clear()
            list.addAll(data)
            // Runs selectItem(false), which recounts totals without sending selection state to the
            // server.
            shoppingCartAdapter?.notifyDataSetChanged()
            selectItem(false)
        }
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        val refresh = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_shop_cart)
        // Only the END state stops the refresh and load-more animations, whether the request
        // succeeded or not.
        when (state.networkState) {
            NetworkState.END -> {
                refresh?.finishRefresh()//传入false表示刷新失败
                refresh?.finishLoadMore()
            }
            else -> {
            }
        }
    }

    //重新统计选中商品的数量和价格，mBoolean 为 true 时同步选中状态
    override fun selectItem(mBoolean: Boolean) {
        // count adds up goods_nums over all counted goods and num over the selected ones; invalid
        // goods are skipped unless edit mode is on.
        var count = 0.0
        var price = 0.0
        var selectedCount = 0
        num = 0.0
        sbSelect?.setLength(0)
        val noSelect = StringBuffer()
        for (cart in allList) {
            for (good in cart.goods_list) {
                if (good.is_invalid && !cartViewModel.isDel) {
                    continue
                }
                count += good.goods_nums
                if (good.is_selected == 1) {
                    price =
                        BigDecimalUtils.add(price, BigDecimalUtils.mul(good.goods_price, good.goods_nums))
                    num += good.goods_nums
                    selectedCount++
                    sbSelect?.append(good.bag_id.toString() + ",")
                } else {
                    noSelect.append(good.bag_id.toString() + ",")
                }
            }
        }
        // Checked when every counted unit is selected: quantities 2 and 3, both selected, give num
        // 5 and count 5. An empty cart gives 0 ≥ 0, so it also shows as checked.
        cb_shopping_all.isChecked = num >= count
        // Only non-empty lists are sent, selected ids with state 1 and unselected ids with state
        // 2.
        if (mBoolean) {
            if (!BaseUtils.isEmptyStr(sbSelect.toString())) {
                cartViewModel.allSelect(sbSelect.toString(), 1)
            }
            if (!BaseUtils.isEmptyStr(noSelect.toString())) {
                cartViewModel.allSelect(noSelect.toString(), 2)
            }
        }
        //点击编辑了之后这边要换算下价格
        val isControlPrice = UserApi.getIsControlPrice()
        // The total is shown only for a logged-in user with grade below 4 and price control off;
        // otherwise it shows "--".
        tv_all_price.text =
            if (UserApi.isLogin() && UserApi.getUserGrade()
                < 4 && !isControlPrice
            )
                price.toMoneyString()
            else
                "--"
        // selectedCount counts selected goods entries, not their quantities.
        tv_buy.text = "结算($selectedCount)"
    }

    //商品详情
    override fun gotoProductDetails(good_id: Int) {
        val productDetailsForm = ProductDetailsForm()
        // The good's id is sent as goods_common_id.
        productDetailsForm.goods_common_id = good_id.toString()
        goTo(ProductDetailsActivity::class.java, productDetailsForm)
    }

    override fun collectSuccess(msg: String) {
        // Does nothing if the fragment is no longer attached to an activity.
        val mActivity = activity ?: return
        // Picks the success icon only when msg equals the add-success string; any other message
        // gets the cancel icon.
        if (msg == mActivity.getString(com.app.baseProduct.R.string.txt_add_success)) {
            CustomToast.Instance().showToastCustom(
                mActivity,
                "$msg!",
                com.app.baseProduct.R.layout.toast_collect_msg,
                com.app.baseProduct.R.id.txt_collect_toast_message,
                android.view.Gravity.CENTER,
                -1,
                -1,
                com.app.baseProduct.R.id.iv_collect_toast,
                com.app.baseProduct.R.drawable.icon_collect_success
            )
        } else {
            CustomToast.Instance().showToastCustom(
                mActivity,
                "$msg!",
                com.app.baseProduct.R.layout.toast_collect_msg,
                com.app.baseProduct.R.id.txt_collect_toast_message,
                android.view.Gravity.CENTER,
                -1,
                -1,
                com.app.baseProduct.R.id.iv_collect_toast,
                com.app.baseProduct.R.drawable.icon_collect_cancle
            )
        }
    }

    //店铺内商品数量及价格计算
    private fun checkSeller(boolean: Boolean) {
        // Sets every store and every counted good to the given state. price adds up all counted
        // goods, and count counts entries, not quantities.
        var count = 0
        var price = 0.0
        num = 0.0
        val unSelect = StringBuffer()
        for (item in allList) {
            item.is_selected = boolean
            for (cart in item.goods_list) {
                if (cart.is_invalid && !cartViewModel.isDel) {
                    continue
                }
                cart.is_selected = if (boolean) 1 else 2
                price =
                    BigDecimalUtils.add(price, BigDecimalUtils.mul(cart.goods_price, cart.goods_nums))
                if (boolean) num += cart.goods_nums
                // Despite its name, unSelect gathers the ids of every counted good, and the same
                // list is sent with state 1 or 2.
                unSelect.append(cart.bag_id.toString() + ",")
                count++
            }
        }
        // When selecting, sbSelect becomes the full id list so deletion covers everything; when
        // deselecting, it is emptied.
        sbSelect = if (boolean) unSelect else StringBuffer()
        if (boolean) {
            //要处理下如果不是三级管理员，获取开关是开着的就是--，开关关了就是单价
            val isControlPrice = UserApi.getIsControlPrice()
            tv_all_price.text =
                if (UserApi.isLogin() && UserApi.getUserGrade()
                    < 4 && !isControlPrice
                )
                    price.toMoneyString()
                else
                    "--"
            tv_buy.text = "结算($count)"
            cartViewModel.allSelect(unSelect.toString(), 1)
        } else {
            cartViewModel.allSelect(unSelect.toString(), 2)
            // Deselecting all sets the price to zero and the checkout count to 0 directly, without
            // recounting.
            tv_all_price.text = "¥ 0.00"
            tv_buy.text = "结算(0)"
        }
    }

    //切换删除编辑状态
    fun delCart(isDel: Boolean) {
        // The view model's isDel flag controls whether invalid goods are counted in selectItem,
        // checkSeller and getDataSuccess.
        cartViewModel.isDel = isDel
        if (isDel) {
            refreshLayout_shop_cart.setEnableRefresh(false)
            tv_all_compute.visibility = View.GONE
            tv_all_price.visibility = View.GONE
            tv_buy.visibility = View.GONE
            tv_del.visibility = View.VISIBLE
            // Resets selection locally only; selectItem(false) recounts without calling allSelect.
            shoppingCartAdapter?.data?.forEach { item ->
                item?.goods_list?.forEach { it.is_selected = 2 }
            }
            selectItem(false)
            shoppingCartAdapter?.notifyDataSetChanged()
        } else {
            refreshLayout_shop_cart.setEnableRefresh(true)
            // Leaving edit mode reloads the cart, and getDataSuccess then recounts totals from the
            // server state.
            cartViewModel.getCartList()
            tv_all_compute.visibility = View.VISIBLE
            tv_all_price.visibility = View.VISIBLE
            tv_buy.visibility = View.VISIBLE
            tv_del.visibility = View.GONE
        }
    }
}
