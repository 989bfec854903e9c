/*
 * Click handler that opens the group-pay success screen only when the order has exactly one info
 * entry holding exactly one non-null goods item.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.Button
import com.peldevia.base.been.OrderList
import com.peldevia.base.been.OrderVo
import com.peldevia.riches.store.fabricStore.ui.order.PayGroupSuccessActivity

class PayGroupButtonListener(
    private val item: OrderList,
    private val fragment: MyOrderFragment
) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        val info_list = item.info_list
        // An order with two info entries, or with one entry holding two goods, does nothing.
        if (info_list.size == 1 && item.info_list[0]?.goods_list?.size == 1 && item.info_list[0]?.goods_list?.get(
                0
            ) != null
        ) {
            val order = OrderVo(item.order_no, null, false, order_type = "9")
            fragment.goTo(PayGroupSuccessActivity::class.java, order)
        }
    }
}
