/*
 * Walks the group-buy flow from the list screen to the pay screen and checks that group id 1 is
 * carried along the way: in the details' ProductDetailsForm, in the ConfirmOrder and in the order
 * the server stores. The list's first tab shows running groups. The second, selected by index 1,
 * shows upcoming ones that can be subscribed to.
 */
package com.peldevia.riches.store

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.PayModeActivity
import com.peldevia.riches.store.fabricStore.ui.product.GroupActivitiesActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J26: the group-buy list as the home page's "all" link opens it; running groups are joined, upcoming ones subscribed. */
class J26GroupBuyTest : AppTest() {
    @Test
    fun joinARunningGroup() {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        // Gives the account a delivery address before the order flow starts.
        api("useraddress/add-edit-store-user-address", """{"accept_name":"陈晓","accept_mobile":"13800000030",
            "province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路1号"}""", t)
        loggedIn()
        val list = launch(GroupActivitiesActivity::class.java)
        assertTrue(waitText(list, "CF-103") && waitText(list, "¥ 36.00"))
        tap(list.window.decorView, "马上抢")
        val details = next(list)
        assertTrue(details is ProductDetailsActivity && waitText(details, "我要参团"))
        assertEquals(1, (details.intent.getSerializableExtra("param") as ProductDetailsForm).group_buying_id)

        click(details, R.id.tv_details_buy_now)
        // Buying is refused until the group rules box is checked.
        assertEquals("必须勾选并阅读《用户拼团规则》", toast())
        details.findViewById<CheckBox>(R.id.cb_check).isChecked = true
        // Opens the purchase sheet with the same buy-now button, now that the box is checked.
        val sheet = sheet(details, R.id.tv_details_buy_now)
        sheet.findViewById<EditText>(R.id.et_number).setText("20")
        sheet.findViewById<View>(R.id.tv_pop_buy_now).press()
        val order = follow(details)
        assertTrue(order is ConfirmOrderActivity && waitText(order, "¥ 720.00")) // 20 m at the group price 36.00
        assertEquals(1, (order.intent.getSerializableExtra("param") as ConfirmOrder).group_buying_id)
        click(order, R.id.tv_product_buy_now)
        assertTrue(follow(order) is PayModeActivity)
        // The server's first order for the account carries group id 1.
        assertEquals(1, server.orders("customer30")[0].asJsonObject["group_buying_id"].asInt)
    }

    @Test
    fun subscribeToAnUpcomingGroup() {
        loggedIn()
        val list = launch(GroupActivitiesActivity::class.java)
        list.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertTrue(waitText(list, "YC-104") && waitText(list, "提醒我"))
        tap(list.window.decorView, "提醒我")
        assertTrue(waitText(list, "取消提醒"))
        // The subscription is stored on the user as a list of group ids, here just 2.
        assertEquals(listOf(2), server.user("customer30")!!["subscribed"].asJsonArray.map { it.asInt })
    }
}
