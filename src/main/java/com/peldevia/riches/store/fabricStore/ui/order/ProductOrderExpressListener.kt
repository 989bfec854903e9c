/*
 * Bridges ProductOrderAdapter's express events to ConfirmOrderActivity. A click fills the
 * activity's delivery dialog with the options, shows it and, on confirm, stores the picked express
 * on one goods entry before repricing and refreshing. A price change reruns coupon and then
 * express pricing.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import com.peldevia.base.been.OderExpress
import com.peldevia.base.been.OrderItem
import com.peldevia.riches.store.fabricStore.ui.adapter.ProductOrderAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.DeliveryDialogFragment

class ProductOrderExpressListener(private val activity: ConfirmOrderActivity) : ProductOrderAdapter.OnExpressListener {
    override fun onClick(item: OrderItem, i:Int, ls:ArrayList<OderExpress>, vo: OderExpress?, adapter: ProductOrderAdapter.ProductOrderBrandAdapter,index:Int) {
        activity.apply {
            // Both the options and the current choice are passed in before showF, so the dialog
            // opens with them.
            deliveryFragment?.setParam(ls,vo)
            deliveryFragment?.showF(supportFragmentManager)
            deliveryFragment?.setOnConfirmListener(object : DeliveryDialogFragment.OnConfirmListener{
                override fun onConfirm(p: OderExpress) {
                    // If order or goods_list is null, nothing is stored, but the price is still
                    // recomputed and the list redrawn; an i outside the list throws.
                    item.order?.goods_list?.get(i)?.expressVo = p
                    onExpressPrice()
                    adapter.notifyDataSetChanged()
                }

            })
        }
    }

    override fun onPriceChange() {
        activity.apply {
            // Coupons are recomputed before the express price on every change.
            onUseCoupon()
            onExpressPrice()
        }
    }
}
