/*
 * Opens a category's product list from the home page's product grid, then narrows it with a price
 * range in the filter dialog. The filter fragment is found once and reused, so reset and confirm
 * act on the same instance. After the reset the category's full list must return rather than every
 * product.
 */
package com.peldevia.riches.store

import android.widget.EditText
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.ui.fragment.ScreeningDialogFragment
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** J8: a category's product list from the home page, narrowed by a price range in the filter. */
class J08ProductListTest : AppTest() {
    @Test
    fun priceFilterNarrowsTheList() {
        val main = launch(FabricStoreActivity::class.java)
        assertTrue(waitText(main, "面料"))
        // The grid loads asynchronously, so the entry is awaited before the tap.
        tap(main.findViewById(R.id.rv_home_product), "面料")
        val list = follow(main)
        assertTrue(list is ProductListActivity)
        assertTrue(waitText(list, "4 products") && waitText(list, "CF-101"))
        click(list, R.id.iv_classify)
        idle(2)
        // The filter is the `ScreeningDialogFragment` among the list's fragments; later steps
        // reuse this reference.
        val filter = (list as ProductListActivity).supportFragmentManager.fragments.first { it is ScreeningDialogFragment }
        val v = filter.requireView()
        v.findViewById<EditText>(R.id.edt_min_price).setText("40")
        // A range of 40 to 100 drops `CF-101`, which sells at 28.00, so 4 products become 2.
        v.findViewById<EditText>(R.id.edt_max_price).setText("100")
        v.findViewById<android.view.View>(R.id.tv_confirm).press()
        assertTrue(waitText(list, "2 products"))
        assertTrue(waitText(list, "CF-103") && texts(list).none { it == "CF-101" || it == "YC-104" })
        // Reset, then confirm: the category's whole list again, not every product.
        click(list, R.id.iv_classify)
        idle(2)
        // Reset clears both price fields before confirm, so the list must again show the
        // category's 4 products.
        filter.requireView().findViewById<android.view.View>(R.id.tv_resetting).press()
        filter.requireView().findViewById<android.view.View>(R.id.tv_confirm).press()
        assertTrue(waitText(list, "4 products") && waitText(list, "CF-101"))
    }
}
