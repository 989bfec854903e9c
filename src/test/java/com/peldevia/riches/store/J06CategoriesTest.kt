package com.peldevia.riches.store

import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: the categories tab; a first-level menu entry shows its children, a child opens its products. */
class J06CategoriesTest : AppTest() {
    @Test
    fun categoryOpensItsProducts() {
        val main = launch(FabricStoreActivity::class.java)
        click(main, R.id.view_classify)
        assertTrue(waitText(main, "棉布"))
        tap(main.findViewById<RecyclerView>(R.id.rv_classify), "辅料")
        assertTrue(waitText(main, "纽扣"))
        tap(main.findViewById<RecyclerView>(R.id.rv_data), "纽扣")
        val list = follow(main)
        assertTrue(list is ProductListActivity)
        assertTrue(waitText(list, "YC-105"))
        assertTrue(texts(list).none { it == "SY-106" })
    }
}
