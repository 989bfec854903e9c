/*
 * Adds a fabric to the cart from its details page with a fractional quantity and a remark, then
 * edits the remark from the cart screen. Every check reads the test server's state, so it sees
 * what the app actually sent rather than what it displays.
 */
package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.ui.product.CartActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.RemarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J10: a fabric put in the cart from its details page with a quantity and remark; the remark then changed from the cart. */
class J10AddToCartTest : AppTest() {
    /**
     * Reads the server's carts array afresh on each call, so waits see new lines.
     */
    private fun cart() = server.state()["carts"].asJsonArray.map { it.asJsonObject }

    @Test
    fun addToCartThenEditRemark() {
        loggedIn()
        val a = launch(ProductDetailsActivity::class.java,
            Intent().putExtra("param", ProductDetailsForm().apply { goods_common_id = "101" }))
        val sheet = sheet(a, R.id.tv_add_cart)
        // A fractional quantity must reach the server unrounded as 2.5.
        sheet.findViewById<EditText>(R.id.et_number).setText("2.5")
        sheet.findViewById<EditText>(R.id.id_et_input).setText("先发样布")
        sheet.findViewById<View>(R.id.tv_pop_buy_now).press()
        // The add is asynchronous; wait until the server holds exactly one line.
        assertTrue(idle { cart().size == 1 })
        // The line carries the SKU id 1011 although the page was opened as goods 101.
        assertEquals(1011, cart()[0]["goods_id"].asInt)
        assertEquals(2.5, cart()[0]["goods_nums"].asDouble, 0.0)
        assertTrue(idle { a.findViewById<TextView>(R.id.tv_message_count).text == "1" }) // the cart badge

        click(a, R.id.iv_product_cart)
        val cartScreen = next(a)
        assertTrue(cartScreen is CartActivity && waitText(cartScreen, "先发样布"))
        // Tapping the shown remark opens the remark editor.
        tap(cartScreen.window.decorView, "先发样布")
        val remark = next(cartScreen)
        assertTrue(remark is RemarkActivity)
        remark.findViewById<EditText>(R.id.id_et_input).setText("按色卡发货")
        click(remark, R.id.tv_button)
        // The editor closes once the save is done, so the server's remark can be read right after.
        assertTrue(idle { remark.isFinishing })
        assertEquals("按色卡发货", cart()[0]["user_remarks"].asString)
    }
}
