package com.peldevia.riches.store

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.look.fragmengt.LookOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J32: processing orders: the list by status, a garment's detail, cancel, refund, receipt, reorder. */
class J32LookOrdersTest : AppTest() {

    /**
     * A processing order of customer30 in a standard size, placed through the server's API as the confirm screen
     * sends it, then taken on by [steps]: "paid" (balance), "shipped", "received". Returns its main number.
     */
    private fun lookOrder(vararg steps: String): String {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        api("useraddress/add-edit-store-user-address", """{"accept_name":"陈晓","accept_mobile":"13800000030",
            "province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路1号"}""", t)
        val address = api("useraddress/store-useraddress-list", "{}", t)["list"].asJsonArray[0].asJsonObject["address_id"]
        val no = api("look/confirm-order", """{"look_order_type":1,"address_id":$address,
            "list":[{"list":[{"look_detail_id":2011,"look_nums":1,"standard_code_id":"20112"}]}]}""", t)["order_no"].asString
        if ("paid" in steps) api("pay/order-pay", """{"order_no":"$no","trade_type":8,"password":"123456"}""", t)
        if ("shipped" in steps) check(server.ship(no))
        val batch = server.lookOrders("customer30").map { it.asJsonObject }.single { it["main_number"].asString == no }["batches"]
            .asJsonArray[0].asJsonObject["combination_id"].asInt
        if ("received" in steps) api("center/my-order-confirm-receipt-phone", """{"combination_id":$batch}""", t)
        return no
    }

    /** The processing orders as the personal centre's menu opens them, on the page of [status]. */
    private fun orders(status: Int): MyLookOrderActivity {
        shadowOf(login()).nextStartedActivity
        return launch(MyLookOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyLookOrderActivity::class.java)
            .putExtra("param", IndexParam(status)))
    }

    /** The page of [status] once it shows [text]. */
    private fun page(a: MyLookOrderActivity, status: Int, text: String): View {
        var v: View? = null
        check(idle { v = a.supportFragmentManager.fragments.filterIsInstance<LookOrderFragment>()
            .firstOrNull { it.searchForm.status == status && it.view != null }?.view; v != null && texts(v!!).any { text in it } }) {
            "page $status: ${v?.let { texts(it) }}"
        }
        return v!!
    }

    @Test
    fun listAndDetail() {
        val no = lookOrder("paid")
        val a = orders(0)
        val list = page(a, 0, no)
        val products = list.findViewById<RecyclerView>(R.id.rv_data).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.rv_my_order_all)
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(a)
        assertTrue(detail is LookOrderDetailActivity)
        assertTrue(texts(detail).toString(), waitText(detail, "生产中"))
    }
}
