/*
 * Covers the after-sale paths of the fabric order list. The first test cancels an unpaid order
 * with a typed reason. The second asks a refund with one uploaded photo on a received order, then
 * opens it from the after-sale list. The third shows that a refund without a reason is refused.
 * myOrders opens the list on a status tab and waits for the order number to appear. saved re-reads
 * the order from the fake server on each call, so the idle checks see changes as the app's
 * requests land.
 */
package com.peldevia.riches.store

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.fragment.MyOrderFragment
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderAfterSaleActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderRefundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J16: cancelling an unpaid order and asking a refund from the order list, and the after-sale list. */
class J16CancelRefundTest : AppTest() {
    /**
     * Waiting for the order number keeps later taps from running against a list that is still
     * loading.
     */
    private fun myOrders(status: Int, no: String): MyOrderActivity {
        loggedIn()
        val a = launch(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java)
            .putExtra("param", IndexParam(status)))
        assertTrue(waitText(a, no))
        return a
    }

    /**
     * first throws if the order is missing; each call returns fresh server state, not a cached
     * copy.
     */
    private fun saved(no: String) = server.orders("customer30").map { it.asJsonObject }.first { it["order_no"].asString == no }

    @Test
    fun cancelWithReason() {
        val no = order()
        val a = myOrders(10, no)
        // The activity holds one MyOrderFragment for each tab, so the unpaid tab is picked by its
        // searchForm status rather than by position.
        val page = a.supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().first { it.searchForm.status == 10 }
        assertTrue(idle { "取消订单" in texts(page.requireView()) }) // this tab's own list has loaded
        tap(page.requireView(), "取消订单")
        idle(1)
        // The cancel dialog is looked up in the page's child fragment manager, not the activity's.
        val dialog = page.childFragmentManager.findFragmentByTag("CancelOrderDialogFragment") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_name).setText("买错了颜色")
        check(dialog.requireView().findViewById<android.view.View>(R.id.btn_complete).press())
        // A cancelled order is expected to have status 0 on the server.
        assertTrue(idle { saved(no)["status"].asInt == 0 })
        assertEquals("买错了颜色", saved(no)["cancel_reason"].asString)
        // The all-orders tab is used because the cancelled order no longer belongs in the unpaid
        // tab.
        tap(a.window.decorView, "全部") // the cancelled order's detail, opened from the all-orders tab
        tap(a.window.decorView, "订单编号:$no")
        val detail = next(a)
        assertTrue(waitText(detail, "已取消") && waitText(detail, "订单未支付，已取消"))
    }

    @Test
    fun refundWithPhotoThenAfterSaleList() {
        val no = order("paid", "shipped", "received")
        // Tab 40 holds the received order, whose row offers 申请退款.
        val a = myOrders(40, no)
        tap(a.window.decorView, "申请退款")
        val refund = next(a) as OrderRefundActivity
        refund.findViewById<EditText>(R.id.et_reason).setText("有色差")
        click(refund, R.id.ll_add)
        idle(1)
        // The image picker dialog is attached to the refund activity's own fragment manager under
        // the tag ImageSelectionFragment.
        val picker = refund.supportFragmentManager.findFragmentByTag("ImageSelectionFragment") as DialogFragment
        check(picker.requireView().findViewById<android.view.View>(R.id.btn_camera_pop_album).press())
        pickPhoto(refund)
        assertTrue(idle { refund.images.size == 2 }) // the uploaded photo and the add tile
        click(refund, R.id.tv_button)
        // The after_sales_reason field only appears once the refund request has reached the
        // server, which makes it a completion signal.
        assertTrue(idle { saved(no)["lines"].asJsonArray[0].asJsonObject.has("after_sales_reason") })
        val line = saved(no)["lines"].asJsonArray[0].asJsonObject
        assertEquals("有色差", line["after_sales_reason"].asString)
        // Exactly one uploaded photo is sent; the add tile is not.
        assertEquals(1, line["refund_image"].asJsonArray.size())
        assertEquals(5000.0, server.user("customer30")!!["balance"].asDouble, 0.001) // 66.00 back to the balance
        val afterSale = launch(OrderAfterSaleActivity::class.java)
        assertTrue(waitText(afterSale, no))
        // The order's number block opens its detail, which loads and tells the refund went through.
        tap(afterSale.window.decorView, "订单编号:$no")
        val detail = next(afterSale)
        assertTrue(waitText(detail, "CF-101-W") && waitText(detail, "退款成功"))
    }

    @Test
    fun refundWithoutReasonIsRefused() {
        val no = order("paid")
        loggedIn()
        // The refund screen is opened directly with only the order number and the line's
        // order_info_id, both read from the server.
        val refund = launch(OrderRefundActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity::class.java)
            .putExtra("param", com.peldevia.base.been.OderGoodsList().apply {
                order_no = no
                order_info_id = saved(no)["lines"].asJsonArray[0].asJsonObject["order_info_id"].asInt
            }))
        click(refund, R.id.tv_button)
        // The message argument is the latest toast, so a failure shows what appeared instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), idle { ShadowToast.getTextOfLatestToast() == "请选择退款原因" })
        // No after_sales_reason on the line means no refund request reached the server.
        assertTrue(!saved(no)["lines"].asJsonArray[0].asJsonObject.has("after_sales_reason"))
    }
}
