/*
 * Exercises the processing store as a logged-in customer30, with the store type switched to
 * processing before each test. The helpers build on each other: details opens a style and waits
 * for its number, buyInSize picks the second size in the buy popup, and tailoring walks the
 * custom-made path to the measurement screen. The tests then go on to the confirm screen, the pay
 * screen, the filters or the bag. Results are read back from the server's look orders, templates
 * and bags, so a passing flow must have sent the right fields.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.look.ObservedActivity
import com.peldevia.riches.store.fabricStore.ui.look.TailoringActivity
import com.peldevia.riches.store.fabricStore.ui.look.fragmengt.InputDialog
import com.peldevia.riches.store.fabricStore.ui.fragment.ShoppingCartLookFragment
import com.peldevia.riches.store.fabricStore.ui.order.PayModeActivity
import com.peldevia.riches.store.fabricStore.ui.product.CartActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31: the processing store: its goods and filters, a style bought in a standard size or by measurement, the bag. */
class J31LookStoreTest : AppTest() {

    @Before
    fun processingStore() {
        // Set before the login and before anything is launched, so every screen in the test starts
        // as the processing store.
        UserApi.storeType = 2 // where the home screen's store switch (iv_look) leaves the app
        loggedIn()
    }

    /** Row [i] of a list, scrolled into view as a user scrolls to it. */
    private fun row(rv: RecyclerView, i: Int): View {
        // findViewHolderForAdapterPosition is null for rows that are not laid out, so the row is
        // scrolled to first and then polled for.
        rv.scrollToPosition(i)
        idle { rv.findViewHolderForAdapterPosition(i) != null }
        // If the row never appears, the double-bang throws here and fails the calling test.
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The latest popup is read again on each call, so a helper always gets the popup the last
     * press opened.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** customer30's delivery address, added through the server's API as the address screen sends it. */
    private fun address() {
        // The address is added with a token from its own API login, separate from the app's
        // session, before any order needs it.
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        api("useraddress/add-edit-store-user-address", """{"accept_name":"陈晓","accept_mobile":"13800000030",
            "province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路1号"}""", t)
    }

    /** A style's page as the processing lists open it. */
    private fun details(lookId: Int): Activity {
        val a = launch(ProductDetailsActivity::class.java, Intent().putExtra("param",
            ProductDetailsForm().apply { goods_common_id = "$lookId"; type = 2 }))
        // check throws if the style number never shows, so every flow built on this helper stops
        // at the page that failed to load; for example, 201 waits for LK-201.
        check(waitText(a, "LK-$lookId"))
        return a
    }

    /** Buy now, the second size, buy: the confirm screen. */
    private fun buyInSize(details: Activity): Activity {
        click(details, R.id.tv_details_buy_now)
        // Row 1 is the second size; for style 201 it gives "尺码: M" on the confirm screen and
        // standard_name M on the server.
        row(popup().findViewById(R.id.rv_standard_code), 1).press()
        popup().findViewById<View>(R.id.tv_pop_buy_now).press()
        return follow(details)
    }

    /** Buy now, custom made, the customer's data: the measurement screen of the dress (203). */
    private fun tailoring(): Activity {
        val details = details(203)
        click(details, R.id.tv_details_buy_now)
        popup().findViewById<View>(R.id.tv_pop_massing_now).press()
        val personal = follow(details)
        // Row 0 of the personal screen's list picks the dress, and the fields below give the
        // customer's name, mobile, height 165 and weight 52.
        row(personal.findViewById(R.id.rv_data), 0).press() // the dress
        personal.findViewById<EditText>(R.id.et_name).setText("林小姐")
        personal.findViewById<EditText>(R.id.et_mobile).setText("13900000001")
        personal.findViewById<EditText>(R.id.et_height).setText("165")
        personal.findViewById<EditText>(R.id.et_weight).setText("52")
        click(personal, R.id.tv_next)
        return follow(personal)
    }

    /**
     * Value i goes into row i's et_value, each row scrolled into view first, so the values must be
     * given in the rows' order.
     */
    private fun measure(tailoring: Activity, vararg values: String) = values.forEachIndexed { i, v ->
        row(tailoring.findViewById(R.id.rv_data), i).findViewById<EditText>(R.id.et_value).setText(v)
    }

    @Test
    fun buyInStandardSize() {
        address()
        // ClassifyLookFragment opens the list with the tapped category's filtrate
        val list = launch(LookListActivity::class.java,
            Intent().putExtra("param", ProductParams().apply { filtrate = "category:31" }))
        assertTrue(waitText(list, "商务修身衬衫"))
        row(list.findViewById(R.id.rv_data), 0).press()
        val order = buyInSize(follow(list))
        // The && stops short, so the size text is waited for only on a LookOrderActivity.
        assertTrue(order is LookOrderActivity && waitText(order, "尺码: M"))
        click(order, R.id.tv_product_buy_now)
        assertTrue(follow(order) is PayModeActivity)
        val batch = server.lookOrders("customer30")[0].asJsonObject["batches"].asJsonArray[0].asJsonObject
        // Number and size name are joined into one string, so one assert covers both: LK-201-SH
        // and M.
        assertEquals("LK-201-SH M", batch["look_detail_number"].asString + " " + batch["standard_name"].asString)
    }

    @Test
    fun buyByMeasurement() {
        address()
        val tailoring = tailoring() as TailoringActivity
        // Four values fill the first four rows: 88, 68, 92 and 105.
        measure(tailoring, "88", "68", "92", "105")
        click(tailoring, R.id.tv_save) // kept as a template for her next order
        idle(1)
        // single() fails if the save opened no InputDialog or more than one.
        val name = tailoring.supportFragmentManager.fragments.filterIsInstance<InputDialog>().single().requireView()
        name.findViewById<EditText>(R.id.et_name).setText("林小姐 春")
        check(name.findViewById<View>(R.id.tv_confirm).press())
        assertTrue(idle { toast() == "保存模板成功" })
        click(tailoring, R.id.tv_next)
        val observed = follow(tailoring)
        // Row 1 of the observed list holds its own list of options; row 1 of that inner list is
        // the second body shape.
        val shape = row(observed.findViewById(R.id.rv_data), 1).findViewById<RecyclerView>(R.id.rv_data)
        row(shape, 1).press() // body shape: 偏胖
        click(observed, R.id.tv_next)
        val summary = follow(observed)
        // The first measurement, 88, shows on the summary with two decimals as 88.00.
        assertTrue(waitText(summary, "88.00"))
        click(summary, R.id.tv_next)
        val order = follow(summary)
        assertTrue(waitText(order, "LK-203-DR"))
        click(order, R.id.tv_product_buy_now)
        assertTrue(follow(order) is PayModeActivity)
        val batch = server.lookOrders("customer30")[0].asJsonObject["batches"].asJsonArray[0].asJsonObject
        // The server keys values by measure option id in row order, 1, 2, 6 and 5, and holds them
        // as decimals, so 88 becomes "1":88.0.
        assertEquals("""{"1":88.0,"2":68.0,"6":92.0,"5":105.0}""", batch["values"].toString())
        assertEquals("林小姐", batch["customer_name"].asString)
        assertEquals("偏胖", batch["measure"].asJsonObject["observe"].asJsonArray[0].asJsonObject["alias_name"].asString)
        // single() requires that the save made exactly one template.
        val template = server.state()["templates"].asJsonArray.single().asJsonObject
        // Name, option 1's value and the first observed alias are joined: "林小姐 春", 88.0 and 偏胖.
        assertEquals("林小姐 春 88.0 偏胖", "${template["measure_template_name"].asString} ${template["values"].asJsonObject["1"]} " +
            template["observe"].asJsonArray[0].asJsonObject["alias_name"].asString)
    }

    @Test
    fun measurementOutOfRangeStaysOnTheForm() {
        val tailoring = tailoring() as TailoringActivity
        // 200 goes into the first row, the measurement the toast bounds to 60–150 cm, so it is
        // over the upper limit.
        measure(tailoring, "200", "68", "92", "105")
        click(tailoring, R.id.tv_next)
        assertEquals("胸围为60-150cm", toast())
        // peekNextStartedActivity does not remove the intent, and the assert requires that no
        // ObservedActivity start is seen while polling.
        assertFalse(idle(1) { shadowOf(tailoring).peekNextStartedActivity()?.component?.className == ObservedActivity::class.java.name })
    }

    @Test
    fun orderWithoutAddressIsNotSent() {
        // No address is added in this test, so the order has no delivery area to send.
        val order = buyInSize(details(201))
        click(order, R.id.tv_product_buy_now)
        assertEquals("请选择配送区域", toast())
        idle(1)
        // The server holds no order for customer30, so the tap sent nothing.
        assertEquals(0, server.lookOrders("customer30").size())
    }

    @Test
    fun aStylePageIsOnSale() {
        details(202)
        // Passes whenever the last toast is not the off-sale text, including when there was no
        // toast.
        assertTrue(toast() != "商品已停售")
    }

    @Test
    fun filterByStyle() {
        val list = launch(LookListActivity::class.java, Intent().putExtra("param", ProductParams()))
        assertTrue(waitText(list, "商务修身衬衫")) // the men's styles, the list's default
        click(list, R.id.ll_screen)
        idle(1)
        // The dialog is found by its tag after idling, once its fragment is attached.
        val dialog = list.supportFragmentManager.findFragmentByTag("screeningDialogFragment")!!.requireView()
        idle(5) { texts(dialog).contains("休闲") }
        tap(dialog, "休闲")
        check(dialog.findViewById<View>(R.id.tv_confirm).press())
        // The filter applied once no text on the list contains the business shirt.
        assertTrue(idle { texts(list).none { "商务修身衬衫" in it } })
        // The message lists every text on the list, so a failure shows what was there.
        assertTrue(texts(list).toString(), texts(list).any { "休闲西装套装" in it })
        tap(list.findViewById(R.id.tab_layout), "价格") // sorting keeps the filter
        // assertFalse over the wait means the shirt did not return at any point after sorting by
        // price.
        assertFalse(idle(3) { texts(list).any { "商务修身衬衫" in it } })
    }

    @Test
    fun bagThenCheckOut() {
        address()
        val details = details(201)
        click(details, R.id.tv_add_cart)
        // Row 2 is the third size, L, which has standard code id 20113 on the server.
        row(popup().findViewById(R.id.rv_standard_code), 2).press()
        popup().findViewById<View>(R.id.tv_pop_buy_now).press()
        // The bag holds one entry on the server before the cart is opened.
        assertTrue(idle { server.state()["bags"].asJsonArray.size() == 1 })
        click(details, R.id.iv_product_cart)
        val bag = follow(details) // the processing page of the cart, as the processing store opens it
        assertTrue(texts(bag).toString(), waitText(bag, "规格 L"))
        idle(1)
        // The look page is a child fragment inside the cart's fragments, so both levels are
        // searched; single() needs exactly one.
        val page = (bag as CartActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .single { it is ShoppingCartLookFragment }.requireView()
        check(page.findViewById<View>(R.id.tv_buy).press())
        val order = follow(bag)
        assertTrue(order is LookOrderActivity && waitText(order, "尺码: L"))
        click(order, R.id.tv_product_buy_now)
        assertTrue(follow(order) is PayModeActivity)
        // The batch carries 20113, the id of size L picked into the bag.
        assertEquals("20113", server.lookOrders("customer30")[0].asJsonObject["batches"].asJsonArray[0].asJsonObject["standard_code_id"].asString)
        assertEquals(0, server.state()["bags"].asJsonArray.size()) // what was bought left the bag
    }
}
