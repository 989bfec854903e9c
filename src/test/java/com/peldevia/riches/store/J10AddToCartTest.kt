package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.ui.product.CartActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.RemarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J10: a fabric put in the cart from its details page with a quantity and remark; the remark then changed from the cart. */
class J10AddToCartTest : AppTest() {
    private fun cart() = server.state()["carts"].asJsonArray.map { it.asJsonObject }

    @Test
    fun addToCartThenEditRemark() {
        shadowOf(login()).nextStartedActivity // the main screen the login opens
        val a = launch(ProductDetailsActivity::class.java,
            Intent().putExtra("param", ProductDetailsForm().apply { goods_common_id = "101" }))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        check(idle { click(a, R.id.tv_add_cart); app.latestPopupWindow?.isShowing == true }) { "no sheet" }
        val sheet = app.latestPopupWindow.contentView
        sheet.findViewById<EditText>(R.id.et_number).setText("2.5")
        sheet.findViewById<EditText>(R.id.id_et_input).setText("先发样布")
        sheet.findViewById<View>(R.id.tv_pop_buy_now).performClick()
        assertTrue(idle { cart().size == 1 })
        assertEquals(1011, cart()[0]["goods_id"].asInt)
        assertEquals(2.5, cart()[0]["goods_nums"].asDouble, 0.0)
        assertTrue(waitText(a, "1")) // the cart badge

        click(a, R.id.iv_product_cart)
        val cartScreen = next(a)
        val shown = waitText(cartScreen, "先发样布"); println("CART: " + texts(cartScreen) + toast()); cartScreen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_shopping_cart).let { println("RV " + it.adapter?.itemCount + " " + it.childCount + " " + it.height + " " + it.width+ " " + it.isAttachedToWindow + " " + (it.parent as View).height) }
        assertTrue(cartScreen is CartActivity && shown)
        tap(cartScreen.window.decorView, "先发样布")
        val remark = next(cartScreen)
        assertTrue(remark is RemarkActivity)
        remark.findViewById<EditText>(R.id.id_et_input).setText("按色卡发货")
        click(remark, R.id.tv_button)
        assertTrue(idle { remark.isFinishing })
        assertEquals("按色卡发货", cart()[0]["user_remarks"].asString)
    }
}
