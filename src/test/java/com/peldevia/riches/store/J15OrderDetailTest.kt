/*
 * Opens a shipped order's detail from the order list's status 30 tab by tapping its "订单编号:" label,
 * then checks the goods code, receiver, 66.00 amount and order number. Tapping 确认收货 should move
 * the server's order to status 40, and the detail should then refresh to 待评价.
 */
package com.peldevia.riches.store

import android.content.Intent
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J15: an order's detail, opened from its row in the order list; its status button confirms receipt. */
class J15OrderDetailTest : AppTest() {
    @Test
    fun detailShowsOrderAndConfirmsReceipt() {
        val no = order("paid", "shipped")
        loggedIn()
        val list = launch(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java)
            .putExtra("param", IndexParam(30)))
        assertTrue(waitText(list, no))
        tap(list.window.decorView, "订单编号:$no")
        val detail = next(list) as OrderDetailActivity
        assertTrue(waitText(detail, "待收货"))
        val shown = texts(detail)
        // The receiver must match a whole text exactly, while the goods code, amount and order
        // number only need to appear inside some text.
        assertTrue(shown.toString(), shown.any { "CF-101-W" in it } && "陈晓" in shown && shown.any { "66.00" in it } && shown.any { no in it })
        tap(detail.window.decorView, "确认收货")
        // idle polls the server until the status changes, because confirming receipt finishes
        // asynchronously.
        assertTrue(idle { server.orders("customer30")[0].asJsonObject["status"].asInt == 40 })
        assertTrue(waitText(detail, "待评价"))
    }
}
