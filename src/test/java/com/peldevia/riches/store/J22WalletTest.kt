/*
 * Exercises the wallet screens reached from the personal centre for customer30, whose balance the
 * tests expect to be 5000. The repay test first builds a debt directly through the API, then
 * repays it through the UI and checks the server's monthly_used and balance. The recharge tests
 * check that nothing is credited when the payment does not go through or no method is chosen. Each
 * test reaches its screen through the wallet helper.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.ui.fragment.PersonalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J22: the wallet rows of the personal centre: repay the monthly credit from the balance; recharge. */
class J22WalletTest : AppTest() {
    /** Opens the wallet screen from the personal centre's row named [row]. */
    private fun wallet(row: String): Activity {
        login()
        val main = launch(FabricStoreActivity::class.java)
        click(main, R.id.view_personal)
        // Waits until the personal fragment shows the row's text, so the tap on the next line has
        // a row to hit.
        assertTrue(idle { main.supportFragmentManager.fragments.any { it is PersonalFragment && row in texts(it.requireView()) } })
        tap(main.supportFragmentManager.fragments.first { it is PersonalFragment }.requireView(), row)
        return follow(main)
    }

    @Test
    fun repayTheMonthlyCreditFromTheBalance() {
        val no = order()
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        // Pays the order with trade_type 9, which the next assertion expects to leave a debt in
        // monthly_used.
        api("pay/order-pay", """{"order_no":"$no","trade_type":9,"password":"123456"}""", t)
        val owed = server.user("customer30")!!["monthly_used"].asDouble
        assertTrue(owed > 0)

        val credit = wallet("月结授信余额")
        assertTrue(idle { credit.findViewById<View>(R.id.tv_repayment).visibility == View.VISIBLE })
        click(credit, R.id.tv_repayment)
        val repay = next(credit)
        assertEquals(owed, repay.findViewById<EditText>(R.id.et_balance).text.toString().toDouble(), 0.001)
        assertTrue(waitText(repay, "余额支付"))
        // Chooses the balance as the payment method before pressing pay; the dialog that follows
        // asks for the pay password.
        tap(repay.window.decorView, "余额支付")
        click(repay, R.id.tv_pay)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_input).setText("123456")
        dialog.findViewById<View>(R.id.tv_finish).press()
        assertTrue(idle { repay.isFinishing })
        val user = server.user("customer30")!!
        assertEquals(0.0, user["monthly_used"].asDouble, 0.001)
        // The repayment moves the debt onto the balance: with a debt of 720, the balance falls
        // from 5000 to 4280.
        assertEquals(5000.0 - owed, user["balance"].asDouble, 0.001)
        assertEquals(repay.getString(R.string.txt_pay_success), toast())
        click(credit, R.id.ll_wallet_details)
        // The expected text is built from a Double, so a debt of 720 is matched as "授信还款 -720.0".
        assertTrue(waitText(next(credit), "授信还款 -$owed"))
    }

    @Test
    fun aRechargeThroughAlipayStaysUnpaid() {
        val balance = wallet("余额")
        click(balance, R.id.tv_wallet_pay)
        val recharge = next(balance)
        recharge.findViewById<EditText>(R.id.et_balance).setText("200")
        assertTrue(waitText(recharge, "支付宝"))
        tap(recharge.window.decorView, "支付宝")
        click(recharge, R.id.tv_pay)
        assertTrue(idle { toast() == recharge.getString(R.string.txt_pay_failed) })
        val bill = server.state().getAsJsonArray("pay_bills").single().asJsonObject
        assertEquals("unpaid" to 200.0, bill["status"].asString to bill["total"].asDouble)
        assertEquals(5000.0, server.user("customer30")!!["balance"].asDouble, 0.001)
    }

    @Test
    fun payWithoutChoosingAMethodIsRefused() {
        val balance = wallet("余额")
        click(balance, R.id.tv_wallet_pay)
        val recharge = next(balance)
        recharge.findViewById<EditText>(R.id.et_balance).setText("200")
        click(recharge, R.id.tv_pay)
        assertEquals(recharge.getString(R.string.txt_choose_payment_method_first), toast())
        assertTrue(server.state().getAsJsonArray("pay_bills").isEmpty)
    }
}
