/*
 * When run for an order whose single info entry holds one goods item, this binds the holder's
 * btn_right2 to open the refund screen.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.Button
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.OrderList
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.order.OrderRefundActivity

class RefundButtonListener(
    private val item: OrderList,
    private val holder: BaseViewHolder,
    private val fragment: MyOrderFragment
) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        val info_list = item.info_list
        if (info_list.size == 1 && item.info_list[0]?.goods_list?.size == 1) {
            // The first run only wires this button, so the refund screen opens on a later tap.
            holder.getView<Button>(R.id.btn_right2).setOnClickListener {
                val orderGoods = item.info_list[0]?.goods_list?.get(0)
                // This writes the parent order's number into the goods item itself before passing
                // it on.
                orderGoods?.order_no = item.order_no
                fragment.goTo(OrderRefundActivity::class.java, orderGoods)
            }
        }
    }
}
