/*
 * Binds shopping-cart rows grouped by brand: each row shows the brand logo and name and nests a
 * ShoppingCartBrandAdapter list of that brand's products. The brand checkbox is derived from the
 * products' is_selected flags (1 selected, 2 not). It is kept in step in two ways: the nested
 * adapter's click callback re-reads the flags, and tapping the brand header rewrites every
 * product's flag. After a header tap, the presenter refreshes and all rows rebind.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.CartsListP
import com.peldevia.base.been.ProductOrder
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ShoppingCartClothViewModel

class ShoppingCartAdapter(
    var presenter: ShoppingCartClothViewModel,
    data: MutableList<CartsListP>?
) : BaseQuickAdapter<CartsListP, BaseViewHolder>(R.layout.item_shopping_cart, data) {

    override fun convert(helper: BaseViewHolder, item: CartsListP) {
        // Stops RecyclerView from reusing this holder, so each bind builds its own nested adapter
        // and listeners.
        helper.setIsRecyclable(false)
        val rvItemShoppingCart = helper.getView<RecyclerView>(R.id.rv_item_shopping_cart)
        val ivBrandLogo = helper.getView<ImageView>(R.id.iv_brand)
        val cbShoppingBrand = helper.getView<CheckBox>(R.id.cb_shopping_brand)
        val rlBrand = helper.getView<RelativeLayout>(R.id.rl_brand)
        ivBrandLogo.load(
            item.brand_logo,
        ) {
            size(ViewSizeResolver(ivBrandLogo))
        }
        helper.setText(R.id.tv_brand_name, item.brand_name)
        // Invalid brands are dimmed to 0.6 alpha, hide the checkbox and show a count, e.g. 3 goods
        // give "失效宝贝3件".
        if (!item.`is_invalid`) {
            //有效宝贝
            helper.itemView.alpha = 1f
            helper.setGone(R.id.cb_shopping_brand, false)
            helper.setGone(R.id.tv_invalid_count, true)
        } else {
            //失效宝贝
            helper.itemView.alpha = 0.6f
            helper.setGone(R.id.cb_shopping_brand, true)
            helper.setGone(R.id.tv_invalid_count, false)
            item.goods_list?.let {
                helper.setText(R.id.tv_invalid_count, "失效宝贝${it.size}件")
            }
        }
        val manager =
            LinearLayoutManager(context)
        manager.orientation =
            LinearLayoutManager.VERTICAL
        rvItemShoppingCart.layoutManager = manager
        rvItemShoppingCart.isNestedScrollingEnabled = false

        // 2 marks an unselected product, 1 a selected one
        var isAllSelect = true
        // goods_list must be non-null here. isAllSelect stays true unless some product is 2, so an
        // empty list counts as all selected.
        for (productOrder in item.goods_list!!) {
            if (productOrder.`is_selected` == 2) {
                isAllSelect = false
            }
        }

        val productOrderAdapter =
            ShoppingCartBrandAdapter(item.goods_list!!.toMutableList(), presenter)
        rvItemShoppingCart.adapter = productOrderAdapter
        productOrderAdapter.onClickCartItemListener = object : ShoppingCartBrandAdapter.OnClickCartItemListener{
            override fun click() {
                for (productOrder in item.goods_list!!) {
                    if (productOrder.is_selected == 2) {
                        isAllSelect = false
                        break
                    }
                    isAllSelect = true
                }
                cbShoppingBrand.isChecked = isAllSelect
            }

        }
        cbShoppingBrand.isChecked = isAllSelect
        // Writes the derived state back into the brand item.
        item.is_selected = isAllSelect
        rlBrand.setOnClickListener {
            // Taps on an invalid brand do nothing unless presenter.isDel is set.
            if (item.`is_invalid` && !presenter.isDel) {
                return@setOnClickListener
            }
            // The checkbox state picks the direction: unchecked selects every product, checked
            // deselects them all.
            if (!cbShoppingBrand.isChecked) {
                item.goods_list?.let { selectAllOrRemoveAll(true, it) }
                cbShoppingBrand.isChecked = true
            } else {
                item.goods_list?.let { selectAllOrRemoveAll(false, it) }
                cbShoppingBrand.isChecked = false
            }
            presenter.refresh()
            // Rebinding every row recomputes each brand's checkbox from the updated flags.
            notifyDataSetChanged()
        }
    }

    /**
     * Sets each product to 1 when isSelect is true, otherwise to 2.
     */
    private fun selectAllOrRemoveAll(
        isSelect: Boolean,
        productOrderList: List<ProductOrder>
    ) {
        for (productOrder in productOrderList) {
            if (isSelect) {
                productOrder.is_selected = 1
            } else {
                productOrder.is_selected = 2
            }
        }
    }
}
