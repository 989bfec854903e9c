package com.peldevia.riches.store

import android.content.Intent
import android.widget.EditText
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.ui.fragment.MyOrderFragment
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J14: the fabric order list by status tabs (as the personal centre's order menu opens it), and its search. */
class J14MyOrdersTest : AppTest() {
    private fun myOrders(status: Int): MyOrderActivity {
        loggedIn()
        return launch(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java)
            .putExtra("param", IndexParam(status)))
    }

    /** What the page of the given status shows, once it shows [text]. */
    private fun page(a: MyOrderActivity, status: Int, text: String): List<String> {
        var shown = emptyList<String>()
        idle { a.supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>()
            .firstOrNull { it.searchForm.status == status && it.view != null }
            ?.let { shown = texts(it.requireView()) }; shown.any { text in it } }
        return shown
    }

    /** The list rebuilt by the system (after a turn of the phone, or a restart) keeps each tab on its own status. */
    @Test
    fun aRebuiltListKeepsEachTabsStatus() {
        val unpaid = order()
        loggedIn()
        val c = org.robolectric.Robolectric.buildActivity(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MyOrderActivity::class.java).putExtra("param", IndexParam(10))).setup()
        assertTrue(page(c.get(), 10, unpaid).any { unpaid in it })
        assertTrue(page(c.recreate().get(), 10, unpaid).any { unpaid in it })
    }

    @Test
    fun ordersByStatus() {
        val unpaid = order()
        val paid = order("paid", goodsId = 1021)
        val a = myOrders(10)
        val pending = page(a, 10, unpaid)
        assertTrue(pending.toString(), pending.any { unpaid in it })
        assertFalse(pending.any { paid in it })
        tap(a.window.decorView, "待发货")
        val toShip = page(a, 20, paid)
        assertTrue(toShip.toString(), toShip.any { paid in it })
        assertFalse(toShip.any { unpaid in it })
    }

    @Test
    fun searchByGoodsName() {
        val silk = listOf(order(goodsId = 1021), order(goodsId = 1021))
        val cotton = order()
        val a = myOrders(0)
        click(a, R.id.iv_right)
        val search = next(a) as SearchActivity
        search.findViewById<EditText>(R.id.edt_search).setText("真丝")
        assertTrue(waitText(search, silk[1])) // the suggestions: both silk orders
        click(search, R.id.iv_home_search)
        val list = next(search) as OrderListActivity
        val rows = list.supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().single().adapter!!
        assertTrue(idle { rows.data.size == 2 })
        assertEquals(silk.reversed(), rows.data.map { it.order_no }) // newest first, no cotton order ($cotton)
    }
}
