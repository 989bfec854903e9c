/*
 * Checks the processing order screens for customer30: the list by status, the detail of a garment
 * in a size or by measurement, cancel, receipt, refund, reorder, repair and a rebuilt list. Each
 * test first makes an order with lookOrder in the states it needs and keeps its number in no.
 * orders() then opens MyLookOrderActivity on a status page and waits until that number shows.
 * After acting through the list, tests poll the server's record through order() and batch().
 */
package com.peldevia.riches.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.look.ConfirmRepairActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookRefundActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookRefundDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.look.RepairDataActivity
import com.peldevia.riches.store.fabricStore.ui.look.fragmengt.LookOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J32: processing orders: the list by status, a garment's detail, cancel, refund, receipt, reorder, repair. */
class J32LookOrdersTest : AppTest() {
    /**
     * Each test assigns the order number here before calling orders(), which waits for it to show.
     */
    private var no = ""

    @Before
    fun start() = loggedIn()

    /** The processing orders as the personal centre's menu opens them, on the page of [status], once it shows the order. */
    private fun orders(status: Int): Activity {
        val a = launch(MyLookOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyLookOrderActivity::class.java)
            .putExtra("param", IndexParam(status)))
        // The lazy message lists the screen's texts if the order never shows, and check throws.
        check(waitText(a, no)) { texts(a).toString() }
        return a
    }

    /**
     * The first look order, read from the server on each call, so a poll sees its latest state.
     */
    private fun order(): JsonObject = server.lookOrders("customer30")[0].asJsonObject
    private fun batch(): JsonObject = order()["batches"].asJsonArray[0].asJsonObject

    @Test
    fun listAndDetail() {
        no = lookOrder("paid")
        val a = orders(0)
        assertTrue(texts(a).any { it.startsWith("合计：¥ ") })
        // The list row is found by the batch's combination number, read from the server, as shown
        // after its label.
        tap(a.window.decorView, "子订单编号:" + batch()["combination_number"].asString)
        val detail = follow(a)
        assertTrue(detail is LookOrderDetailActivity)
        // A paid order's batch shows 生产中, and the detail shows the address made with the order.
        assertTrue(texts(detail).toString(), waitText(detail, "生产中") && waitText(detail, "天河路1号"))
    }

    @Test
    fun measuredGarmentDetail() {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        // The measured customer is made through the measure list with the dress detail 2031,
        // height 165 and weight 52, and its customer_id is kept.
        val customer = api("look/look-measure-list", """{"customer_name":"林小姐","customer_mobile":"13900000001",
            "customer_height":165,"customer_weight":52,"look_detail_ids":"2031"}""", t)["class_list"].asJsonArray[0].asJsonObject["customer_id"]
        no = lookOrder() // a first order, in a size, which also gives customer30 an address
        // The measured order reuses the address id of the first order.
        val address = order()["address"].asJsonObject["address_id"]
        // The tailoring values use the same option ids as the app sends, 1, 2, 6 and 5, plus body
        // shape option 101 with alias 偏胖.
        no = api("look/confirm-order", """{"look_order_type":2,"address_id":$address,"customer_id":$customer,
            "category_info":[{"look_detail_id":2031,"customer_id":$customer,"look_nums":1,"tailoring":[{"measure_option":1,
            "measure_value":88},{"measure_option":2,"measure_value":68},{"measure_option":6,"measure_value":92},
            {"measure_option":5,"measure_value":105}],"observe":[{"observe_name":"体型","measure_option":101,
            "measure_value":"2","alias_name":"偏胖"}]}]}""", t)["main_number"].asString
        val a = orders(0)
        tap(a.window.decorView, "品类:连衣裙")
        val detail = follow(a)
        // Height 165 shows as 165.0cm, and measurement 88 as 88.00.
        assertTrue(texts(detail).toString(), waitText(detail, "88.00") && waitText(detail, "偏胖") && waitText(detail, "165.0cm"))
    }

    @Test
    fun cancelUnpaid() {
        no = lookOrder()
        // Page 30 is the one that shows the new unordered-state order and its cancel button.
        val a = orders(30)
        tap(a.window.decorView, "取消订单")
        idle(1)
        // The cancel dialog is a child fragment, found by its tag among the children of the
        // activity's fragments.
        val dialog = (a as MyLookOrderActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .single { it.tag == "CancelOrderDialogFragment" }.requireView()
        dialog.findViewById<EditText>(R.id.et_name).setText("尺码选错了")
        check(dialog.findViewById<View>(R.id.btn_complete).press())
        // Cancelling sets the order's status to 0, and the typed reason is stored as
        // cancel_reason.
        assertTrue(idle { order()["status"].asInt == 0 })
        assertEquals("尺码选错了", order()["cancel_reason"].asString)
    }

    @Test
    fun confirmReceipt() {
        no = lookOrder("paid", "shipped")
        val a = orders(50)
        tap(a.window.decorView, "确认收货")
        // check fails unless the press on the confirm dialog's tv_finish went through.
        check(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).press())
        // Confirming receipt moves the batch's single_status to 60.
        assertTrue(idle { batch()["single_status"].asInt == 60 })
    }

    @Test
    fun refundReceived() {
        no = lookOrder("paid", "shipped", "received")
        // The balance is read before the refund, so the refund amount can be checked as a
        // difference.
        val balance = server.user("customer30")["balance"].asDouble
        val a = orders(60)
        tap(a.window.decorView, "申请退款")
        val refund = follow(a) as LookRefundActivity
        click(refund, R.id.tv_button)
        assertEquals("请选择退款原因", toast()) // no reason: nothing is sent
        refund.findViewById<EditText>(R.id.et_reason).setText("袖长不合适")
        idle(1) // a second tap, not a double tap
        click(refund, R.id.tv_button)
        // is_refund 20 marks the refund as done.
        assertTrue(idle { batch()["is_refund"].asInt == 20 })
        assertEquals("袖长不合适", batch()["refund_reason"].asString)
        // The refund adds 199.0 to the balance, compared within 0.001.
        assertEquals(balance + 199.0, server.user("customer30")["balance"].asDouble, 0.001)
        assertTrue(idle { "退款原因" in texts(a) }) // the list, back on its first page
        tap(a.window.decorView, "退款原因")
        val why = follow(a) as LookRefundDetailActivity
        assertTrue(texts(why).toString(), waitText(why, "袖长不合适"))
    }

    @Test
    fun reorder() {
        no = lookOrder("paid")
        val a = orders(40)
        tap(a.window.decorView, "再次定制")
        val again = follow(a)
        // Reordering opens a new confirm screen with the first order's size M.
        assertTrue(again is LookOrderActivity && waitText(again, "尺码: M"))
    }

    /** The list rebuilt by the system (after a turn of the phone, or a restart) keeps each tab on its own status. */
    @Test
    fun aRebuiltListKeepsEachTabsStatus() {
        no = lookOrder("paid")
        // The controller is built directly so the same activity can be recreated below.
        val c = org.robolectric.Robolectric.buildActivity(MyLookOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MyLookOrderActivity::class.java).putExtra("param", IndexParam(40))).setup()
        // The predicate holds once some order fragment has status 40 and its view shows the order
        // number.
        val shown = { c.get().supportFragmentManager.fragments.filterIsInstance<LookOrderFragment>()
            .any { it.searchForm.status == 40 && it.view?.let { v -> texts(v).any { t -> no in t } } == true } }
        assertTrue(idle(10, shown))
        // recreate destroys and rebuilds the activity with its saved state, so the restored
        // fragments must show the same status and order again.
        c.recreate()
        assertTrue(idle(10, shown))
    }

    @Test
    fun confirmRepairThenItsData() {
        no = lookOrder("paid", "shipped", "received")
        // server.repair must report success before the list shows the repair button.
        check(server.repair(no)) // the factory calls the garment back
        val a = orders(0)
        tap(a.window.decorView, "确认返修")
        val confirm = follow(a) as ConfirmRepairActivity
        confirm.findViewById<EditText>(R.id.et_express_no).setText("SF1234567890")
        click(confirm, R.id.tv_next)
        // After the courier number is sent, the batch's repair_status becomes 12.
        assertTrue(idle { batch()["repair_status"].asInt == 12 })
        assertTrue(idle { "返修数据" in texts(a) }) // the list shows the garment's new state
        tap(a.window.decorView, "返修数据")
        val data = follow(a) as RepairDataActivity
        assertTrue(texts(data).toString(), waitText(data, "SF1234567890") && waitText(data, "返修中"))
    }
}
