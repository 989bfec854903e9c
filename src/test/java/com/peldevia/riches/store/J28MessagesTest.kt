package com.peldevia.riches.store

import android.view.View
import androidx.fragment.app.Fragment
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.ui.fragment.MessageFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.MessageListFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.TransactionFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.TransactionLogisticsFragment
import com.peldevia.riches.store.fabricStore.ui.my.InformationDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J28: the messages tab of the main screen: notices and read-all, transaction records, logistics messages. */
class J28MessagesTest : AppTest() {
    private lateinit var main: FabricStoreActivity

    private fun messagesTab(): MessageFragment {
        loggedIn()
        main = launch(FabricStoreActivity::class.java)
        click(main, R.id.view_message)
        lateinit var tab: MessageFragment
        assertTrue(idle { main.supportFragmentManager.fragments.any { it is MessageFragment && it.view != null }
            .also { if (it) tab = main.supportFragmentManager.fragments.first { f -> f is MessageFragment } as MessageFragment } })
        return tab
    }

    private inline fun <reified T : Fragment> page(tab: MessageFragment) =
        tab.childFragmentManager.fragments.first { it is T }.requireView()

    @Test
    fun readANoticeThenMarkAllRead() {
        val tab = messagesTab()
        val notices = page<MessageListFragment>(tab)
        assertTrue(idle { "春季上新公告" in texts(notices) })
        val badge = main.findViewById<View>(R.id.tv_message_count)
        assertTrue(idle { badge.visibility == View.VISIBLE && texts(badge) == listOf("2") })
        tap(notices, "春季上新公告")
        val detail = follow(main)
        assertTrue(detail is InformationDetailsActivity && waitText(detail, "春季新品面料已全部上架"))
        assertTrue(idle { server.user("customer30")!!.getAsJsonArray("read")?.size() == 1 })
        tab.requireView().findViewById<View>(R.id.ll_clear_message).performClick()
        assertTrue(idle { server.user("customer30")!!.getAsJsonArray("read")?.size() == 2 })
        assertTrue(idle { badge.visibility == View.GONE })
        assertEquals("已全部标为已读", toast())
        assertTrue(idle { notices.findViewById<View>(R.id.view_unread_message).visibility == View.GONE })
    }

    @Test
    fun aPaidShippedOrderShowsInTransactionsAndLogistics() {
        val no = order("paid", "shipped")
        val tab = messagesTab()
        tab.requireView().findViewById<View>(R.id.ll_message_transaction).performClick()
        val trades = page<TransactionFragment>(tab)
        assertTrue(idle { texts(trades).any { no in it } })
        tab.requireView().findViewById<View>(R.id.ll_message_logistics).performClick()
        val logistics = page<TransactionLogisticsFragment>(tab)
        assertTrue(idle { "运输中" in texts(logistics) })
        tap(logistics, "运输中")
        assertTrue(follow(main) is OrderDetailActivity)
    }
}
