/*
 * Follows a shipped order's logistics from both order lists. The fabric test reads the express
 * number the server gave the order, opens ViewLogisticsActivity from "查看物流" on tab 30, expects a
 * "顺丰速运:" parcel row in transit, then opens that parcel's route in OrderTrackingActivity. The
 * processing test goes from tab 50 of MyLookOrderActivity straight to the route.
 */
package com.peldevia.riches.store

import android.content.Intent
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderTrackingActivity
import com.peldevia.riches.store.fabricStore.ui.order.ViewLogisticsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J18: a shipped order's parcels and a parcel's route, from the order lists' "logistics" buttons. */
class J18LogisticsTest : AppTest() {
    @Test
    fun parcelsAndRoute() {
        val no = order("paid", "shipped")
        // The expected labels are built from the server's own express number, so the test does not
        // rely on a fixed number.
        val express = server.orders("customer30")[0].asJsonObject["lines"].asJsonArray[0].asJsonObject["express_number"].asString
        loggedIn()
        val list = launch(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java)
            .putExtra("param", IndexParam(30)))
        assertTrue(waitText(list, no))
        tap(list.window.decorView, "查看物流")
        val parcels = next(list) as ViewLogisticsActivity
        assertTrue(waitText(parcels, "顺丰速运:$express"))
        // The in-transit state only has to appear inside some text on the parcel screen.
        assertTrue(texts(parcels).toString(), texts(parcels).any { "运输中" in it })
        tap(parcels.window.decorView, "顺丰速运:$express")
        val route = next(parcels) as OrderTrackingActivity
        // The route screen must show both the pick-up entry and the parcel number.
        assertTrue(texts(route).toString(), waitText(route, "快件已由顺丰速运揽收") && waitText(route, express))
    }

    @Test
    fun processingOrderRoute() {
        lookOrder("paid", "shipped")
        val express = server.lookOrders("customer30")[0].asJsonObject["batches"].asJsonArray[0].asJsonObject["express_number"].asString
        loggedIn()
        val list = launch(MyLookOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyLookOrderActivity::class.java)
            .putExtra("param", IndexParam(50)))
        // The button text is awaited first, because the list fills only after its request is
        // answered.
        assertTrue(idle { "查看物流" in texts(list) })
        tap(list.window.decorView, "查看物流")
        // Here the logistics button leads straight to the route, with no parcel list in between.
        val route = follow(list) as OrderTrackingActivity
        assertTrue(texts(route).toString(), waitText(route, "快件已由顺丰速运揽收") && waitText(route, express))
    }
}
