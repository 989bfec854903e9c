package com.peldevia.riches.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookRefundActivity
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J32: processing orders: the list by status, a garment's detail, cancel, refund, receipt, reorder. */
class J32LookOrdersTest : AppTest() {
    private var no = ""

    @Before
    fun start() = loggedIn()

    /** The processing orders as the personal centre's menu opens them, on the page of [status], once it shows the order. */
    private fun orders(status: Int): Activity {
        val a = launch(MyLookOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyLookOrderActivity::class.java)
            .putExtra("param", IndexParam(status)))
        check(waitText(a, no)) { texts(a).toString() }
        return a
    }

    private fun order(): JsonObject = server.lookOrders("customer30")[0].asJsonObject
    private fun batch(): JsonObject = order()["batches"].asJsonArray[0].asJsonObject

    @Test
    fun listAndDetail() {
        no = lookOrder("paid")
        val a = orders(0)
        tap(a.window.decorView, "子订单编号:" + batch()["combination_number"].asString)
        val detail = follow(a)
        assertTrue(detail is LookOrderDetailActivity)
        assertTrue(texts(detail).toString(), waitText(detail, "生产中") && waitText(detail, "天河路1号"))
    }

    @Test
    fun cancelUnpaid() {
        no = lookOrder()
        val a = orders(30)
        tap(a.window.decorView, "取消订单")
        idle(1)
        val dialog = (a as MyLookOrderActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .single { it.tag == "CancelOrderDialogFragment" }.requireView()
        dialog.findViewById<EditText>(R.id.et_name).setText("尺码选错了")
        check(dialog.findViewById<View>(R.id.btn_complete).performClick())
        assertTrue(idle { order()["status"].asInt == 0 })
        assertEquals("尺码选错了", order()["cancel_reason"].asString)
    }

    @Test
    fun confirmReceipt() {
        no = lookOrder("paid", "shipped")
        val a = orders(50)
        tap(a.window.decorView, "确认收货")
        check(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick())
        assertTrue(idle { batch()["single_status"].asInt == 60 })
    }

    @Test
    fun refundReceived() {
        no = lookOrder("paid", "shipped", "received")
        val balance = server.user("customer30")["balance"].asDouble
        val a = orders(60)
        tap(a.window.decorView, "申请退款")
        val refund = follow(a) as LookRefundActivity
        click(refund, R.id.tv_button)
        assertEquals("请选择退款原因", toast()) // no reason: nothing is sent
        refund.findViewById<EditText>(R.id.et_reason).setText("袖长不合适")
        idle(1) // a second tap, not a double tap
        click(refund, R.id.tv_button)
        assertTrue(idle { batch()["is_refund"].asInt == 20 })
        assertEquals("袖长不合适", batch()["refund_reason"].asString)
        assertEquals(balance + 199.0, server.user("customer30")["balance"].asDouble, 0.001)
    }

    @Test
    fun reorder() {
        no = lookOrder("paid")
        val a = orders(40)
        tap(a.window.decorView, "再次定制")
        val again = follow(a)
        assertTrue(again is LookOrderActivity && waitText(again, "尺码: M"))
    }
}
