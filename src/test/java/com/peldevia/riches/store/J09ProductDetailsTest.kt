package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J9: a fabric's details page, opened as a product card opens it; buy now goes to the confirm screen. */
class J09ProductDetailsTest : AppTest() {
    private fun open(form: ProductDetailsForm) =
        launch(ProductDetailsActivity::class.java, Intent().putExtra("param", form))

    @Test
    fun fabricDetailsBuyNow() {
        loggedIn()
        val a = open(ProductDetailsForm().apply { goods_common_id = "101" })
        assertTrue(waitText(a, "CF-101"))
        val sheet = sheet(a, R.id.tv_details_buy_now)
        sheet.findViewById<EditText>(R.id.et_number).setText("3")
        sheet.findViewById<View>(R.id.tv_pop_buy_now).performClick()
        val order = follow(a)
        assertTrue(order is ConfirmOrderActivity)
        assertEquals(1011, (order.intent.getSerializableExtra("param") as ConfirmOrder).goods_id)
        assertTrue(waitText(order, "¥ 84.00")) // 3 m of the white CF-101 at 28.00
    }
}
