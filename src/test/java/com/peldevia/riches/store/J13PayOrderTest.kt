/*
 * Pays an unpaid order on PayModeActivity, opened with an OrderVo that carries only the order
 * number. Each test makes a fresh order with order(), opens the pay screen through payScreen,
 * which waits for the pay methods to load, then pays with balance, monthly credit or Alipay.
 * payWith must come after any method is picked, since it taps pay and then reads the newest
 * dialog. The tests check the outcome in the fake server's state: the order status, the user's
 * balance or credit used, and the pay bills.
 */
package com.peldevia.riches.store

import android.content.Intent
import android.widget.EditText
import com.peldevia.base.been.OrderVo
import com.peldevia.riches.store.fabricStore.ui.order.PayModeActivity
import com.peldevia.riches.store.fabricStore.ui.order.PaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J13: an unpaid order paid on PayModeActivity, opened as the order list's "pay" button opens it. */
class J13PayOrderTest : AppTest() {
    private fun payScreen(no: String): PayModeActivity {
        loggedIn()
        // The OrderVo's total is 0.0, yet payByBalance expects 66.00 to leave the balance, so the
        // tests rely on the amount the server holds for the order rather than this total.
        val a = launch(PayModeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PayModeActivity::class.java)
            .putExtra("param", OrderVo(order_no = no, total = 0.0, order_type = "1")))
        // check throws with every text on screen, so a pay screen that never loads fails here as a
        // setup fault rather than as a later assertion.
        check(waitText(a, "余额支付")) { "no pay methods: ${texts(a)}" }
        return a
    }

    /** Taps pay and types the pay password into the dialog that opens. */
    private fun payWith(a: PayModeActivity, password: String) {
        click(a, R.id.tv_pay)
        // getLatestDialog returns the most recently shown dialog, so this only finds the password
        // dialog because the pay click just opened it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_input).setText(password)
        // press() reports whether the press happened; check turns a missed press into an immediate
        // failure.
        check(dialog.findViewById<android.view.View>(R.id.tv_finish).press())
    }

    /**
     * first throws if no saved order has this number, so a missing order fails loudly instead of
     * reading a wrong status.
     */
    private fun status(no: String) = server.orders("customer30").first { it.asJsonObject["order_no"].asString == no }
        .asJsonObject["status"].asInt

    @Test
    fun payByBalance() {
        val no = order()
        val a = payScreen(no)
        payWith(a, "123456")
        assertEquals(PaySuccessActivity::class.java, follow(a).javaClass)
        assertEquals(20, status(no))
        // The order costs 66.00, so a starting balance of 5000.00 should fall to 4934.00.
        assertEquals(5000.0 - 66.0, server.user("customer30")!!["balance"].asDouble, 0.001)
    }

    @Test
    fun payByMonthlyCredit() {
        val no = order()
        val a = payScreen(no)
        tap(a.window.decorView, "月结授信")
        payWith(a, "123456")
        assertTrue(follow(a) is PaySuccessActivity)
        assertEquals(66.0, server.user("customer30")!!["monthly_used"].asDouble, 0.001)
    }

    @Test
    fun wrongPayPasswordLeavesOrderUnpaid() {
        val no = order()
        val a = payScreen(no)
        payWith(a, "654321")
        // Both the wrong-password toast and an unchanged status 10 are required, so the order
        // stays unpaid.
        assertTrue(idle { ShadowToast.getTextOfLatestToast() == "支付密码错误" })
        assertEquals(10, status(no))
    }

    @Test
    fun alipayAnswersUnpaid() {
        val no = order()
        val a = payScreen(no)
        // The Alipay row is scrolled into view and laid out before the text tap looks for it.
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_pay_list).scrollToPosition(3)
        idle(1)
        tap(a.window.decorView, "支付宝")
        // No password dialog is filled here; a single pay click should yield the failure toast.
        click(a, R.id.tv_pay)
        assertTrue(idle { ShadowToast.getTextOfLatestToast() == "支付失败" })
        assertEquals(10, status(no))
    }

    @Test
    fun shortBalanceAloneIsRefusedAndAnAlipayRemainderLeavesOrderUnpaid() {
        val no = order(nums = 200.0) // 5610.00 against a balance of 5000.00
        val a = payScreen(no)
        click(a, R.id.tv_pay)
        // With only the balance selected, 5610.00 against 5000.00 is refused with the screen's own
        // insufficiency message.
        assertEquals(a.getString(R.string.txt_msg_pay_insufficient), toast())
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_pay_list).scrollToPosition(3)
        idle(1)
        tap(a.window.decorView, "支付宝")
        payWith(a, "123456")
        // Adding Alipay to the balance lets the password dialog open and one pay bill appears,
        // with trade_type 3 expected.
        assertTrue(idle { server.state()["pay_bills"].asJsonArray.size() == 1 })
        assertEquals(3, server.state()["pay_bills"].asJsonArray[0].asJsonObject["trade_type"].asInt)
        idle(1)
        // Status 10 and a balance still at 5000.00 show that nothing was charged while the Alipay
        // part stays unpaid.
        assertEquals(10, status(no))
        assertEquals(5000.0, server.user("customer30")!!["balance"].asDouble, 0.001)
    }
}
