/*
 * Tests the fabric cart against lines the test puts in through the server API before the app logs
 * in. `open` seeds two selected 2 m lines and waits for their total. `row` climbs from a shown
 * text to its list row so a row's own buttons can be pressed. The tests step a quantity, unselect
 * a line, check out, delete in manage mode, delete with nothing selected, and move a line to
 * favourites. They also check out a processing bag from the second tab. Each assertion reads the
 * server's state, so each test depends on the server being fresh when `open` runs.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.been.ConfirmOrder
import com.google.android.material.tabs.TabLayout
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.peldevia.riches.store.fabricStore.ui.product.CartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J11: the fabric cart, opened as the details page's cart icon opens it, with two lines put in through the server. */
class J11ShoppingCartTest : AppTest() {
    private fun cart() = server.state()["carts"].asJsonArray.map { it.asJsonObject }
    /**
     * Throws if no line for that goods id remains.
     */
    private fun line(goodsId: Int) = cart().first { it["goods_id"].asInt == goodsId }

    /** The cart with 2 m of the white CF-101 (28.00) and 2 m of CF-103 (45.00), both selected. */
    private fun open(): Activity {
        // The token from the login API lets the lines be added before the app itself logs in.
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        api("carts/add-carts", """{"goods_id":1011,"goods_nums":2}""", t)
        api("carts/add-carts", """{"goods_id":1031,"goods_nums":2}""", t)
        loggedIn()
        val a = launch(CartActivity::class.java)
        // 2 × 28.00 + 2 × 45.00 = 56.00 + 90.00 = 146.00; the failure message lists the screen's
        // texts.
        check(waitText(a, "¥ 146.00")) { texts(a).toString() }
        idle(2) // the second load (initView, then onVisible) lands too
        return a
    }

    /** The cart row showing [text]. */
    private fun row(a: Activity, text: String): View {
        // Depth-first search for the first `TextView` whose text matches exactly.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(a.window.decorView) ?: error("no \"$text\" in the cart")
        // Climbs to the view whose parent is a `RecyclerView`, the row itself; the text must sit
        // inside such a list.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun changeQuantityUnselectAndCheckOut() {
        val a = open()
        // One step on the plus button takes 2 m to 2.1 m.
        row(a, "款号：CF-101-W").findViewById<View>(R.id.iv_add).press()
        assertTrue(idle { line(1011)["goods_nums"].asDouble == 2.1 })
        row(a, "款号：CF-103-N").findViewById<View>(R.id.ll_cb_brand).press()
        // The server marks the unselected line with `is_selected` 2.
        assertTrue(idle { line(1031)["is_selected"].asInt == 2 })
        // Only the selected line counts: 2.1 × 28.00 = 58.80.
        assertTrue(waitText(a, "¥ 58.80")) // 2.1 m at 28.00
        click(a, R.id.tv_buy)
        val order = next(a)
        assertTrue(order is ConfirmOrderActivity)
        // The confirm screen receives the cart line's `bag_id`.
        assertEquals(line(1011)["bag_id"].asString, (order.intent.getSerializableExtra("param") as ConfirmOrder).bag_id)
    }

    @Test
    fun deleteInManageMode() {
        val a = open()
        // `tv_button` switches the cart into manage mode.
        click(a, R.id.tv_button)
        idle(1) // the rows redraw with their delete boxes
        row(a, "款号：CF-103-N").findViewById<View>(R.id.ll_cb_brand).press()
        // The delete tap is repeated inside `idle` until a confirm dialog with its finish button
        // shows.
        check(idle { click(a, R.id.tv_del); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_finish) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).press()
        // Only the 1011 line may remain on the server.
        assertTrue(idle { cart().map { it["goods_id"].asInt } == listOf(1011) })
        assertTrue(idle { texts(a).none { "CF-103" in it } })
    }

    @Test
    fun deleteAfterUnselectingEverythingDeletesNothing() {
        val a = open()
        click(a, R.id.tv_button)
        idle(1)
        click(a, R.id.ll_all_select)
        idle(1) // a second tap within 0.5 s is dropped
        // Two accepted taps leave the select-all box unchecked.
        click(a, R.id.ll_all_select)
        idle(1)
        assertFalse(a.findViewById<CheckBox>(R.id.cb_shopping_all).isChecked)
        click(a, R.id.tv_del)
        idle(1)
        // With nothing picked no confirm dialog shows, and both lines stay.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertEquals(listOf(1011, 1031), cart().map { it["goods_id"].asInt })
    }

    @Test
    fun moveToFavourites() {
        val a = open()
        // The favourite is stored under product id 101, not SKU 1011, with `type` 1.
        row(a, "款号：CF-101-W").findViewById<View>(R.id.view_collect).press()
        assertTrue(idle {
            server.state()["collects"].asJsonArray.any { it.asJsonObject["id"].asInt == 101 && it.asJsonObject["type"].asInt == 1 }
        })
    }

    /** The processing page: a bag of 2 tailored shirts LK-201 (size M, 199.00) checked out to the processing confirm screen. */
    @Test
    fun processingBagCheckOut() {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        // One bag entry: look 201, detail 2011, size code 20112, two shirts.
        api("look/add-bags", """{"look_id":201,"look_info":[{"look_detail_id":2011,"standard_code_id":"20112","look_nums":2}]}""", t)
        loggedIn()
        val a = launch(CartActivity::class.java)
        // The second tab holds the processing bags.
        a.findViewById<TabLayout>(R.id.tab_layout_shopping).getTabAt(1)!!.select()
        // 2 × 199.00 = 398.00.
        assertTrue(waitText(a, "款号：LK-201") && waitText(a, "¥ 398.00"))
        idle(1)
        // The checkout button's count shows the one bag.
        tap(a.window.decorView, "结算(1)")
        val order = follow(a)
        assertTrue(order is LookOrderActivity && waitText(order, "商务修身衬衫") && waitText(order, "尺码: M"))
    }
}
