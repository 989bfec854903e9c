/*
 * Tests the home search bar. A logged-in user opens the search page, which shows hot words, and
 * submits a keyword through the keyboard's search action. The results must list matching goods,
 * and a fresh search page must show the keyword under history. A second keyword shared by both
 * stores must list styles and fabrics together, while an empty keyword must be refused with a
 * toast and start nothing.
 */
package com.peldevia.riches.store

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.peldevia.base.been.SearchForm
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.ProductSearchActivity
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J7: the home search bar; hot words show, a keyword lists what matches and is kept in the history. */
class J07SearchTest : AppTest() {
    @Test
    fun keywordSearchKeepsHistory() {
        login()
        val main = launch(FabricStoreActivity::class.java)
        click(main, R.id.rl_home_search)
        val search = follow(main)
        assertTrue(search is SearchActivity)
        assertTrue(waitText(search, "亚麻"))
        val edit = search.findViewById<EditText>(R.id.edt_search)
        edit.setText("真丝")
        idle(2)
        // Triggers the same path as pressing the keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = follow(search)
        assertTrue(results is ProductSearchActivity)
        assertTrue(waitText(results, "SY-102"))
        // Opening the search again shows the keyword under history.
        val again = launch(SearchActivity::class.java, android.content.Intent().putExtra("param", SearchForm().apply { goods_type = -1 }))
        assertTrue(waitText(again, "真丝"))
        // A keyword of both stores lists the styles beside the fabrics.
        again.findViewById<EditText>(R.id.edt_search).setText("衬衫")
        again.findViewById<EditText>(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val both = follow(again)
        // `LK-201` is a processing style and `CF-101` a fabric, so both stores' results must show.
        assertTrue(waitText(both, "LK-201") && waitText(both, "CF-101"))
    }

    @Test
    fun emptyKeywordIsRefused() {
        val search = launch(SearchActivity::class.java, android.content.Intent().putExtra("param", SearchForm().apply { goods_type = -1 }))
        search.findViewById<EditText>(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(1)
        assertTrue(toast()!!.contains("请输入搜索内容"))
        // No results screen may have started.
        assertTrue(shadowOf(search).nextStartedActivity == null)
    }
}
