/*
 * Cancels one order with the reason from the confirm dialog, then refreshes the fragment's list.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.OrderList

class CancelOrderListener(val fragment: MyOrderFragment, val item: OrderList) :
    CancelOrderDialogFragment.OnConfirmListener {
    override fun onConfirm(p: String) {
        fragment.rxHttp {
            // A null order_no throws here, before the request is sent.
            OrderApi.cancelOrder(item.order_no!!, p)
            fragment.binding.refresh
                .autoRefresh()
        }
    }
}
