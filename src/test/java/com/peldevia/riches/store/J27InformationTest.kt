/*
 * Likes a news article and a system message through the UI and confirms the new like counts in the
 * server state.
 */
package com.peldevia.riches.store

import android.content.Intent
import com.google.gson.JsonObject
import com.peldevia.riches.store.fabricStore.ui.my.InformationActivity
import com.peldevia.riches.store.fabricStore.ui.my.InformationDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J27: the news list, an article's details and liking it; a system message's details and liking it. */
class J27InformationTest : AppTest() {
    /**
     * Finds the first entry of the server's list whose idKey equals id and returns its key as an
     * Int; first throws if no entry matches.
     */
    private fun held(list: String, idKey: String, id: Int, key: String) = server.state().getAsJsonArray(list)
        .map { it as JsonObject }.first { it[idKey].asInt == id }[key].asInt

    @Test
    fun likeAnArticle() {
        login()
        val news = launch(InformationActivity::class.java)
        assertTrue(waitText(news, "春夏面料趋势发布"))
        tap(news.window.decorView, "春夏面料趋势发布")
        val details = follow(news)
        assertTrue(details is InformationDetailsActivity)
        assertTrue(waitText(details, "编辑部"))
        click(details, R.id.iv_great)
        // The like count shown on the page becomes 9, which matches the server count checked
        // below.
        assertTrue(idle { texts(details).contains("9") })
        assertEquals(9, held("information", "information_id", 1, "information_like_quantity"))
    }

    @Test
    fun likeASystemMessage() {
        login()
        val details = launch(InformationDetailsActivity::class.java, Intent().putExtra("message_id", 1))
        assertTrue(waitText(details, "春季上新公告"))
        click(details, R.id.iv_great)
        // The result of this wait is not asserted; the next line checks the count.
        idle(3) { held("messages", "message_id", 1, "message_like_quantity") == 1 }
        assertEquals(1, held("messages", "message_id", 1, "message_like_quantity"))
    }
}
