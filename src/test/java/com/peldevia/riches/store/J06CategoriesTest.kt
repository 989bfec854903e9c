package com.peldevia.riches.store

import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: the categories tab; a first-level menu entry shows its children, a child opens its products. */
class J06CategoriesTest : AppTest() {
    @Test
    fun categoryOpensItsProducts() {
        val main = launch(FabricStoreActivity::class.java)
        click(main, R.id.view_classify)
        assertTrue(idle { main.supportFragmentManager.findFragmentByTag("ClassifyFragment")?.view != null })
        val page = main.supportFragmentManager.findFragmentByTag("ClassifyFragment")!!.requireView()
        // Read from the page's own lists: the home page's hot words hold these names too.
        assertTrue(idle { "棉布" in texts(page.findViewById<RecyclerView>(R.id.rv_data)) })
        idle(1) // the user reads the page first: the menu may load twice, and its second answer reloads the first entry
        tap(page.findViewById<RecyclerView>(R.id.rv_classify), "辅料")
        assertTrue(idle { "纽扣" in texts(page.findViewById<RecyclerView>(R.id.rv_data)) })
        tap(page.findViewById<RecyclerView>(R.id.rv_data), "纽扣")
        val list = follow(main)
        assertTrue(list is ProductListActivity)
        assertTrue(waitText(list, "YC-105"))
        assertTrue(texts(list).none { it == "SY-106" })
    }

    @Test
    fun processingStoreCategoryOpensItsStyles() {
        val main = processingCategories()
        assertTrue(waitText(main, "SHIRT/衬衫"))
        tap(main.window.decorView, "SHIRT/衬衫")
        val list = follow(main)
        assertTrue(list is LookListActivity)
        assertTrue(waitText(list, "LK-201") && texts(list).none { it == "LK-202" })
        tap(main.window.decorView, "DRESS/连衣裙") // a women's category lists its styles too
        assertTrue(waitText(follow(main), "LK-203"))
    }
}
