package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.riches.store.fabricStore.ui.my.AddressActivity
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.PayModeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J12: the confirm screen as buy now opens it (5 m of the white CF-101 at 28.00): the user switches the address,
 * picks in-store pick-up, takes a coupon, writes a remark and submits; the order goes to the pay screen.
 */
class J12ConfirmOrderTest : AppTest() {
    private fun address(t: String, name: String) = api("useraddress/add-edit-store-user-address", """{"accept_name":"$name",
        "accept_mobile":"13800000031","province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路2号"}""", t)

    private fun dialog(a: FragmentActivity, tag: String): DialogFragment {
        var f: DialogFragment? = null
        check(idle { f = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?; f?.view != null }) { "no $tag" }
        return f!!
    }

    @Test
    fun switchAddressDeliveryCouponRemarkAndSubmit() {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        address(t, "陈晓")
        address(t, "王二")
        api("coupon/user-receive-coupon", """{"coupon_id":1}""", t)
        loggedIn()
        val a = launch(ConfirmOrderActivity::class.java, Intent().putExtra("param", ConfirmOrder(1011, 5.0)))
        // The first address shows at once, its freight once the screen's one freight request is answered.
        assertTrue(texts(a).toString(), waitText(a, "陈晓") && waitText(a, "¥ 140.00"))

        tap(a.window.decorView, a.getString(R.string.txt_address_management))
        val pick = next(a)
        assertTrue(pick is AddressActivity && waitText(pick, "王二"))
        tap(pick.window.decorView, "王二")
        shadowOf(a).receiveResult(pick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertTrue(waitText(a, "王二") && waitText(a, "¥ 150.00")) // 140.00 and 10.00 freight
        idle(1) // as a user reads the new total before changing the delivery

        tap(a.window.decorView, "配送方式")
        val delivery = dialog(a, "DeliveryFragment")
        tap(delivery.requireView(), "到店自提")
        delivery.requireView().findViewById<View>(R.id.btn_complete).press()
        assertTrue(texts(a).toString(), waitText(a, "到店自提,¥ 0.0") && waitText(a, "¥ 140.00"))

        click(a, R.id.rl_coupon)
        val coupons = dialog(a, "CouponDialogFragment")
        tap(coupons.requireView(), "满100元可用")
        coupons.requireView().findViewById<View>(R.id.btn_complete).press()
        assertTrue(waitText(a, "¥ 130.00"))

        a.findViewById<EditText>(R.id.id_et_input).setText("请用防水袋包装")
        click(a, R.id.tv_product_buy_now)
        assertTrue(follow(a) is PayModeActivity)
        val order = server.orders("customer30")[0].asJsonObject
        val line = order["lines"].asJsonArray[0].asJsonObject
        assertEquals("王二", line["address"].asJsonObject["accept_name"].asString)
        assertEquals(2, line["freight_type"].asInt)
        assertEquals("请用防水袋包装", line["user_remarks"].asString)
        assertEquals(130.0, order["total"].asDouble, 0.001)
    }

    /** A group-buy line shows its delivery cycle; express delivery (not 到付) is submitted without a question. */
    @Test
    fun groupBuyShowsItsCycleAndSubmits() {
        address(api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString, "陈晓")
        loggedIn()
        val a = launch(ConfirmOrderActivity::class.java, Intent().putExtra("param", ConfirmOrder(1031, 20.0, group_buying_id = 1)))
        assertTrue(waitText(a, "交货周期:成团后7天内发货") && waitText(a, "陈晓"))
        click(a, R.id.tv_product_buy_now)
        assertTrue(follow(a) is PayModeActivity)
    }
}
