/*
 * Calls OrderApi.confirmOrder, then builds a list of OrderItem rows (at most one type-0 address
 * row, then one type-1 row per order group) and binds it to the RecyclerView through
 * ProductOrderAdapter. The same response then sets up the select-all row, the address checkbox,
 * freight, coupons and the chosen express. An empty order_no selects the new-order path, and a
 * non-empty one selects the existing-order path. setProductPrice, onExpressPrice and onUseCoupon
 * run at the end even when the API returns null.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.CouponP
import com.peldevia.base.been.CouponParam
import com.peldevia.base.been.OrderItem
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.adapter.ProductOrderAdapter
import com.peldevia.riches.store.fabricStore.ui.my.AddressActivity

/**
 * 构建order列表 并展示
 */
@SuppressLint("SetTextI18n")
internal suspend fun ConfirmOrderActivity.loadProductOrder(order: ConfirmOrder) {
    // The response is stored in productOderP for the activity's other methods, and a null response
    // skips this whole block.
    OrderApi.confirmOrder(order)?.also { it ->
        productOderP = it
        val mData = mutableListOf<OrderItem>()
        // For a new order, the address row holds the first returned address, or is an empty type-0
        // row if the list is empty; a null address list adds no row.
        if (order.order_no.isNullOrEmpty()) {
            it.address?.also { addresList ->
                if (addresList.size > 0) mData.add(OrderItem(0, address = addresList[0]))
                else mData.add(OrderItem(0))
            }
        } else {
            // For an existing order, an address row is added only when same_address is 1 and the
            // first group has goods; it uses that first good's address, or an empty row.
            productOderP?.also { pp ->
                if (pp.same_address == 1 && (pp.list?.size ?: 0) > 0 && (pp.list?.get(0)?.goods_list?.size ?: 0) > 0) {
                    pp.list?.get(0)?.goods_list?.get(0)?.address?.also { add ->
                        mData.add(OrderItem(0, address = add))
                    } ?: mData.add(OrderItem(0))
                }
            }
        }

        it.list?.forEach { orderX ->
            orderX.goods_list?.also {
                // This function adds to count and never resets it, so count is the total number of
                // goods across all groups.
                count += it.size
            }
            mData.add(OrderItem(1, orderX))
            // When the order has a goods_id, every good in every group takes the order's remark as
            // user_remarks.
            order.goods_id?.also {
                orderX.goods_list?.forEach { goods ->
                    goods.user_remarks = order.remark
                }
            }
        }
        productOrderAdapter = ProductOrderAdapter(mData)

        findViewById<RecyclerView>(R.id.rv_product_order).adapter = productOrderAdapter
        // The select-all row shows only when count exceeds 1, so two groups with one good each
        // give 2 and show it.
        findViewById<LinearLayout>(R.id.ll_select_all).setVisibility(count > 1)
        // New orders start ticked with adapter type 1, and existing orders take both from
        // same_address.
        if (order.order_no.isNullOrEmpty()) {
            findViewById<CheckBox>(R.id.cb_product_order).isChecked = true
            productOrderAdapter?.type = 1
        } else {
            findViewById<CheckBox>(R.id.cb_product_order).isChecked = it.same_address == 1
            productOrderAdapter?.type = it.same_address
        }
        // Tapping a row's address area opens AddressActivity with request code 300 and the tapped
        // position as the ADDRESS extra.
        productOrderAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_select_address -> {
                    val intent = Intent(this, AddressActivity::class.java)
                    intent.putExtra("ADDRESS", position)
                    startActivityForResult(intent, 300)
                }
            }
        }
        productOrderAdapter?.setFreight(it.freight)
        productOrderAdapter?.setBag_id(order.bag_id)
        it.freight?.also { fre ->
            findViewById<TextView>(R.id.tv_express_price).text =
                "¥ + ${toNoNullString(fre.toString())}"
        }

        // Only a positive coupon_count fills both discount labels and gives the adapter a preset
        // CouponParam.
        if (it.coupon_count != null && it.coupon_count!! > 0) {
            findViewById<TextView>(R.id.tv_coupon_price).text =
                "¥ -${toPriceString(it.coupon_count)}"
            findViewById<TextView>(R.id.tv_coupon_price_02).text =
                "¥ -${toPriceString(it.coupon_count)}"
            val coupon = CouponParam().apply {
                coupon_count = it.coupon_count!!
            }

            it.coupon_ids?.also { ids ->
                coupon.coupon_ids = ids
                // coupon_ids is split on commas and empty pieces are skipped, so "3,,7," yields
                // coupons 3 and 7; a non-numeric piece makes toInt throw.
                val p = ids.split(",")
                p.forEach { t ->
                    if (t.isNotEmpty()) {
                        coupon.coupon_list.add(
                            CouponP(
                                user_coupon_id = t.toInt()
                            )
                        )
                    }
                }
            }
            productOrderAdapter?.setCouponParam(coupon)
        }

        // When goods_integral_exchange is 1, the buy button reads as redeem and the coupon/express
        // and price-detail sections are hidden.
        it.goods_integral_exchange?.also { it0 ->
            if (it0 == 1) {
                findViewById<TextView>(R.id.tv_product_buy_now).text =
                    getResString(R.string.txt_redeem_now)
                findViewById<LinearLayout>(R.id.ll_select_coupon_express).setVisibility(false)
                findViewById<LinearLayout>(R.id.ll_price_details).setVisibility(false)
            }
        }
        // Index 1 is the first order group after the address row, and a new order preselects its
        // first good's first express option.
        if (order.order_no.isNullOrEmpty()) {
            productOrderAdapter?.setExpressVo(productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(0)?.express?.get(0))
            findViewById<TextView>(R.id.tv_ex_name).text =
                toNoNullString(productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(0)?.express?.get(0)?.name)
        } else {
            // With same_address 1, the option whose id equals the first good's freight_type is
            // selected; if no id matches, none is set. A null freight_type falls back to the first
            // option.
            productOderP?.also { p ->
                if (p.same_address == 1) {
                    productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(0)?.freight_type?.also { type ->
                        productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(0)?.express?.forEach { ex ->
                            if (ex.id == productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(
                                    0
                                )?.freight_type
                            ) {
                                productOrderAdapter?.setExpressVo(ex)
                                findViewById<TextView>(R.id.tv_ex_name).text =
                                    toNoNullString(ex.name)
                            }
                        }
                    } ?: let {
                        productOrderAdapter?.setExpressVo(productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(0)?.express?.get(0))
                        findViewById<TextView>(R.id.tv_ex_name).text =
                            toNoNullString(productOrderAdapter?.list?.get(1)?.order?.goods_list?.get(0)?.express?.get(0)?.name)
                    }
                }
            }
        }
        // Express choices made inside the adapter are handed to ProductOrderExpressListener.
        productOrderAdapter?.setOnExpressListener(ProductOrderExpressListener(this))
    }
    setProductPrice()
    onExpressPrice()
    onUseCoupon()
}
