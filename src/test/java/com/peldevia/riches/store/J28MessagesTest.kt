/*
 * Tests the messages tab of the main screen, which every test reaches through messagesTab. It
 * marks a fresh start, opens the main screen through an ActivityController kept in a field for
 * later recreation, closes the notice the home page shows, and then switches to the messages tab.
 * Inside the tab, child fragments hold the notice lists, transaction records and logistics
 * messages, and page finds one by type. Orders seeded before the tab opens must appear in the
 * transaction and logistics pages, and their rows lead to the matching order detail screens.
 */
package com.peldevia.riches.store

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.ui.dialog.NoticeDialog
import com.peldevia.riches.store.fabricStore.ui.fragment.HomeFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.MessageFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.MessageListFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.TransactionFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.TransactionLogisticsFragment
import com.peldevia.riches.store.fabricStore.ui.order.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J28: the messages tab of the main screen: notices and read-all, transaction records, logistics messages. */
class J28MessagesTest : AppTest() {
    /**
     * Set by messagesTab; the tests read the badge and start activities from it.
     */
    private lateinit var main: FabricStoreActivity
    private lateinit var controller: org.robolectric.android.controller.ActivityController<FabricStoreActivity>

    /**
     * Runs beforeOpening after the notice is closed and before the messages tab is selected, so a
     * test can check the home screen as it first shows.
     */
    private fun messagesTab(beforeOpening: () -> Unit = {}): MessageFragment {
        UserApi.showNotice = true // a new start of the program (the flag lives in memory only)
        loggedIn()
        controller = org.robolectric.Robolectric.buildActivity(FabricStoreActivity::class.java).setup()
        main = controller.get()
        // The home page first shows the unread notice once; the user reads it and closes it.
        lateinit var notice: NoticeDialog
        // Looks for the notice dialog among the home fragment's child fragments and stores it in
        // notice once it appears.
        assertTrue(idle { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<NoticeDialog>()?.firstOrNull()?.also { notice = it } != null })
        assertTrue(idle { texts(notice.requireView()).any { "春季新品面料已全部上架" in it } })
        notice.requireView().findViewById<View>(R.id.tv_ok).press()
        beforeOpening()
        click(main, R.id.view_message)
        lateinit var tab: MessageFragment
        // Assigns tab only when a MessageFragment with a view exists, so the lateinit is always
        // set whenever the wait succeeds.
        assertTrue(idle { main.supportFragmentManager.fragments.any { it is MessageFragment && it.view != null }
            .also { if (it) tab = main.supportFragmentManager.fragments.first { f -> f is MessageFragment } as MessageFragment } })
        return tab
    }

    /**
     * Returns the view of the first child fragment of type T; first throws if no such page has
     * been added.
     */
    private inline fun <reified T : Fragment> page(tab: MessageFragment) =
        tab.childFragmentManager.fragments.first { it is T }.requireView()

    @Test
    fun seeTheNoticesThenMarkAllRead() {
        val tab = messagesTab()
        val notices = page<MessageListFragment>(tab)
        assertTrue(idle { "春季上新公告" in texts(notices) })
        val badge = main.findViewById<View>(R.id.tv_message_count)
        // The notice read on the home page leaves the activity message unread.
        assertTrue(idle { badge.visibility == View.VISIBLE && texts(badge) == listOf("1") })
        // The notice row no longer shows its unread mark, because the notice was read on the home
        // page.
        assertEquals(View.GONE, notices.findViewById<View>(R.id.view_unread_message).visibility)
        tab.requireView().findViewById<View>(R.id.ll_clear_message).press()
        // Read-all marks both messages read on the server: the notice and the activity message.
        assertTrue(idle { server.user("customer30")!!.getAsJsonArray("read")?.size() == 2 })
        assertTrue(idle { badge.visibility == View.GONE })
        assertTrue(idle { toast() == "已全部标为已读" })
    }

    /** The tab rebuilt by the system (after a turn of the phone, or a restart) keeps its notices and activities pages. */
    @Test
    fun aRebuiltMessagesTabKeepsItsPages() {
        messagesTab()
        // single fails if the recreated screen holds anything other than exactly one messages tab.
        val tab = controller.recreate().get().supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        // The restored child lists keep their types, 1 and 2, in this order.
        assertEquals(listOf(1, 2), tab.childFragmentManager.fragments.filterIsInstance<MessageListFragment>().map { it.type })
    }

    @Test
    fun aPaidShippedOrderShowsInTransactionsAndLogistics() {
        val no = order("paid", "shipped")
        val tab = messagesTab()
        tab.requireView().findViewById<View>(R.id.ll_message_transaction).press()
        val trades = page<TransactionFragment>(tab)
        assertTrue(idle { texts(trades).any { no in it } })
        tab.requireView().findViewById<View>(R.id.ll_message_logistics).press()
        val logistics = page<TransactionLogisticsFragment>(tab)
        assertTrue(idle { "运输中" in texts(logistics) })
        tap(logistics, "运输中")
        // A logistics row for a fabric order opens the order detail screen.
        assertTrue(follow(main) is OrderDetailActivity)
    }

    @Test
    fun aShippedProcessingOrderShowsInLogistics() {
        lookOrder("paid", "shipped")
        // The main screen's badge, as counted at its start: the notice, the activity message and the shipment.
        val tab = messagesTab { assertTrue(idle { texts(main.findViewById<View>(R.id.tv_message_count)) == listOf("3") }) }
        tab.requireView().findViewById<View>(R.id.ll_message_logistics).press()
        val logistics = page<TransactionLogisticsFragment>(tab)
        assertTrue(idle { "运输中" in texts(logistics) })
        // The row reads like a fabric row: its size, then the style's brand.
        assertTrue(texts(logistics).any { "尺码:" in it && it.endsWith(" 晓风定制") })
        // No field of the row may be printed as the text null.
        assertTrue(texts(logistics).none { "null" in it })
        tap(logistics, "运输中")
        // A look order's logistics row opens the look order detail screen instead.
        assertTrue(follow(main) is com.peldevia.riches.store.fabricStore.ui.look.LookOrderDetailActivity)
    }

    @Test
    fun aDateRangeEndingBeforeItStartsIsRefused() {
        val tab = messagesTab()
        tab.requireView().findViewById<View>(R.id.ll_message_transaction).press()
        val trades = page<TransactionFragment>(tab)
        // The end date is one day before the start date, so the search is refused with the hint.
        trades.findViewById<TextView>(R.id.tv_start_date).text = "2024-05-02"
        trades.findViewById<TextView>(R.id.tv_tv_end_date).text = "2024-05-01"
        trades.findViewById<View>(R.id.ll_search).press()
        assertEquals(main.getString(R.string.txt_search_data_transaction_hint), toast())
    }
}
