/*
 * Click handler that opens order confirmation for an existing order, passing only its order
 * number.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.Button
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.OrderList
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity

class ConfirmOrderButtonListener(private val fragment: MyOrderFragment, val item: OrderList) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        // The named argument leaves the other ConfirmOrder fields at their defaults.
        fragment.goTo(ConfirmOrderActivity::class.java, ConfirmOrder(order_no = item.order_no))
    }
}
