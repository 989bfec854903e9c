package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.PaySuccessActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J9: a fabric's details page, opened as a product card opens it; buy now goes to the confirm screen. */
class J09ProductDetailsTest : AppTest() {
    private fun open(form: ProductDetailsForm) =
        launch(ProductDetailsActivity::class.java, Intent().putExtra("param", form))

    @Test
    fun fabricDetailsBuyNow() {
        loggedIn()
        val a = open(ProductDetailsForm().apply { goods_common_id = "101" })
        assertTrue(waitText(a, "CF-101"))
        // Views the page fills only when it has a value show nothing else (no layout placeholder words).
        assertTrue(waitText(a, "门幅") && texts(a).none { it in setOf("折扣名称", "标签", "名称", "商品发货") })
        val sheet = sheet(a, R.id.tv_details_buy_now)
        sheet.findViewById<EditText>(R.id.et_number).setText("3")
        sheet.findViewById<View>(R.id.tv_pop_buy_now).press()
        val order = follow(a)
        assertTrue(order is ConfirmOrderActivity)
        assertEquals(1011, (order.intent.getSerializableExtra("param") as ConfirmOrder).goods_id)
        assertTrue(waitText(order, "¥ 84.00")) // 3 m of the white CF-101 at 28.00
    }

    /** A fabric sold by the metre shows the usage calculator, which works out the metres a garment takes; goods sold
     *  by another unit show no calculator. */
    @Test
    fun usageCalculatorOfAFabricSoldByTheMetre() {
        val buttons = open(ProductDetailsForm().apply { goods_common_id = "105" })
        assertTrue(waitText(buttons, "YC-105"))
        assertFalse(buttons.findViewById<View>(R.id.iv_productdetails_calculator).isShown) // sold by 粒
        val a = open(ProductDetailsForm().apply { goods_common_id = "101" })
        assertTrue(waitText(a, "CF-101"))
        click(a, R.id.iv_productdetails_calculator)
        val calc = follow(a)
        assertTrue(waitText(calc, "身高(cm)"))
        val rows = calc.findViewById<RecyclerView>(R.id.rv_data).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        fun type(label: String, value: String) = rows.first { it.findViewById<TextView>(R.id.tv_title).text == label }
            .findViewById<EditText>(R.id.et_value).setText(value)
        type("身高(cm)", "170")
        type("胸围(cm)", "100")
        click(calc, R.id.tv_submit)
        assertTrue(waitText(calc, "2.46米")) // a suit: 0.5 + 170 × 0.008 + 100 × 0.006 m, at a width of 150 cm
    }

    /** A home card opens the page by its SKU's id; all its reviews list there too. */
    @Test
    fun reviewsOfAPageOpenedBySku() {
        val a = open(ProductDetailsForm().apply { goods_common_id = "1011" })
        assertTrue(waitText(a, "CF-101"))
        click(a, R.id.rl_productdetails_evaluation)
        assertTrue(waitText(follow(a), "布料挺括，做衬衫很合适。"))
    }

    /** A points item (type 3, as the integral mall opens it) is redeemed: confirm, then the points are taken. */
    @Test
    fun integralItemRedeemed() {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        api("useraddress/add-edit-store-user-address", """{"accept_name":"陈晓","accept_mobile":"13800000030",
            "province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路1号"}""", t)
        loggedIn()
        val a = open(ProductDetailsForm().apply { goods_common_id = "107"; type = 3 })
        assertTrue(waitText(a, "JF-107") && waitText(a, "立即兑换"))
        val sheet = sheet(a, R.id.tv_details_buy_now)
        sheet.findViewById<EditText>(R.id.et_number).setText("1")
        sheet.findViewById<View>(R.id.tv_pop_buy_now).press()
        val order = follow(a)
        assertTrue(order is ConfirmOrderActivity && waitText(order, "300 积分"))
        click(order, R.id.tv_product_buy_now)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).press()
        assertTrue(follow(order) is PaySuccessActivity)
        assertEquals(800 - 300, server.user("customer30")!!["integral"].asInt)
    }

    /** An evaluation with five photos shows the fifth beside the other four, and a tap on it opens the photos. */
    @Test
    fun anEvaluationWithFivePhotosShowsTheFifth() {
        val no = order("paid", "shipped", "received")
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        val photos = (1..5).joinToString(",") { """{"name":"c$it.png","url":"/files/c1.png"}""" }
        api("order/order-appraise", """{"order_no":"$no","list":[{"appraise_content":"五张图","images":[$photos]}]}""", t)
        val a = open(ProductDetailsForm().apply { goods_common_id = "101" })
        assertTrue(waitText(a, "五张图"))
        val rv = a.findViewById<RecyclerView>(R.id.rv_productdetails_evaluation)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.single { "五张图" in texts(it) }
        assertTrue(row.findViewById<View>(R.id.iv_pic_04_05).press())
    }
}
