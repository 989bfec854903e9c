package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.been.ProductParams
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31: the processing store: goods by category, a style bought in a standard size or by measurement. */
class J31LookStoreTest : AppTest() {

    private fun row(rv: RecyclerView, i: Int): View {
        idle(5) { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** customer30's delivery address, added through the server's API as the address screen sends it. */
    private fun address() {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        api("useraddress/add-edit-store-user-address", """{"accept_name":"陈晓","accept_mobile":"13800000030",
            "province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路1号"}""", t)
    }

    @Test
    fun buyInStandardSize() {
        address()
        shadowOf(login()).nextStartedActivity // the main screen that login opened
        // ClassifyLookFragment opens the list with the tapped category's filtrate
        val list = launch(LookListActivity::class.java,
            Intent().putExtra("param", ProductParams().apply { filtrate = "category:31" }))
        assertTrue(waitText(list, "商务修身衬衫"))
        row(list.findViewById(R.id.rv_data), 0).performClick()
        val details = follow(list)
        assertTrue(details is ProductDetailsActivity && waitText(details, "LK-201"))
        click(details, R.id.tv_details_buy_now)
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        row(pop.findViewById(R.id.rv_standard_code), 1).performClick()
        pop.findViewById<View>(R.id.tv_pop_buy_now).performClick()
        val order = follow(details)
        assertTrue(order.toString(), order is LookOrderActivity)
        assertTrue(texts(order).toString(), waitText(order, "商务修身衬衫"))
        click(order, R.id.tv_product_buy_now)
        follow(order)
        val saved = server.lookOrders("customer30")
        assertEquals(1, saved.size())
    }
}
