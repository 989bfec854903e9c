package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.peldevia.base.been.ProductDetailsForm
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

    @Test
    fun buyByMeasurement() {
        address()
        shadowOf(login()).nextStartedActivity
        val details = launch(ProductDetailsActivity::class.java, Intent().putExtra("param",
            ProductDetailsForm().apply { goods_common_id = "203"; type = 2 }))
        assertTrue(waitText(details, "LK-203"))
        click(details, R.id.tv_details_buy_now)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.tv_pop_massing_now).performClick()
        val personal = follow(details)
        row(personal.findViewById(R.id.rv_data), 0).performClick() // the dress
        personal.findViewById<EditText>(R.id.et_name).setText("林小姐")
        personal.findViewById<EditText>(R.id.et_mobile).setText("13900000001")
        personal.findViewById<EditText>(R.id.et_height).setText("165")
        personal.findViewById<EditText>(R.id.et_weight).setText("52")
        click(personal, R.id.tv_next)
        val tailoring = follow(personal)
        val items = tailoring.findViewById<RecyclerView>(R.id.rv_data)
        idle(3)
        println("DBG ${items.adapter?.itemCount} ${items.height} ${items.childCount} ${texts(tailoring)}")
        listOf("88", "68", "92", "105").forEachIndexed { i, v -> row(items, i).findViewById<EditText>(R.id.et_value).setText(v) }
        click(tailoring, R.id.tv_next)
        val observed = next(tailoring)
        click(observed, R.id.tv_next)
        val summary = follow(observed)
        assertTrue(texts(summary).toString(), waitText(summary, "88.00"))
        click(summary, R.id.tv_next)
        val order = follow(summary)
        assertTrue(texts(order).toString(), waitText(order, "LK-203-DR"))
        click(order, R.id.tv_product_buy_now)
        follow(order)
        val batch = server.lookOrders("customer30")[0].asJsonObject["batches"].asJsonArray[0].asJsonObject
        assertEquals("{\"1\":88.0,\"2\":68.0,\"6\":92.0,\"5\":105.0}", batch["values"].toString())
        assertEquals("林小姐", batch["customer_name"].asString)
    }
}
