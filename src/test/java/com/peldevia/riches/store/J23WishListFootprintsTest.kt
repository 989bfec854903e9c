/*
 * Tests the wish list and footprints reached from the personal centre, seeding the server through
 * direct API calls before any screen opens. Collecting a fabric (goods 101) or a style (look 201)
 * fills the WishListFragment pages of type 1 and 2, and viewing a goods detail leaves a footprint.
 * Each test then acts in the UI and checks the server state or the text shown.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.peldevia.riches.store.fabricStore.ui.fragment.WishListFragment
import com.peldevia.riches.store.fabricStore.ui.my.WishListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J23: the wish list and the footprints of the personal centre. */
class J23WishListFootprintsTest : AppTest() {
    /**
     * Logs in through the API on every call and returns a fresh token for the seeding requests.
     */
    private fun token() = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString

    /** Taps the personal centre's row [id] and opens what it starts. */
    private fun fromPersonalCentre(id: Int): Activity {
        login()
        val main = personalTab()
        click(main, id)
        return follow(main)
    }

    @Test
    fun seeACollectedFabricAndCancelIt() {
        api("carts/carts-to-collect", """{"goods_common_id":101,"collect_type":1}""", token())
        val wishes = fromPersonalCentre(R.id.ll_personal_wish_list) as WishListActivity
        // single fails the test if there is no fabric page or more than one.
        val fabric = wishes.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().single { it.type == 1 }.requireView()
        assertTrue(idle { "云纺" in texts(fabric) && "40支精梳棉，细腻挺括，适合衬衫" in texts(fabric) })
        fabric.findViewById<View>(R.id.view_collect).press()
        // Cancelling must first remove the collection on the server; only then is the page
        // expected to show its empty hint.
        assertTrue(idle { server.state().getAsJsonArray("collects").isEmpty })
        assertTrue(idle { wishes.getString(R.string.txt_wish_list_empty_hint) in texts(fabric) })
    }

    @Test
    fun aCollectedStyleShowsItsPrice() {
        api("look/look-cellect", """{"look_id":201,"collect_status":1}""", token())
        val wishes = fromPersonalCentre(R.id.ll_personal_wish_list) as WishListActivity
        val styles = wishes.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().single { it.type == 2 }.requireView()
        assertTrue(idle { texts(styles).any { "199.00" in it } })
    }

    /** A wish list the system rebuilds (after a turn of the phone, or a restart) keeps each page on its own list. */
    @Test
    fun aRebuiltWishListKeepsItsPages() {
        api("look/look-cellect", """{"look_id":201,"collect_status":1}""", token())
        loggedIn()
        // Builds the wish list and then recreates it as the system would, so the fragments below
        // are the restored ones rather than the first ones.
        val wishes = org.robolectric.Robolectric.buildActivity(WishListActivity::class.java).setup().recreate().get()
        val styles = wishes.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().single { it.type == 2 }.requireView()
        assertTrue(idle { texts(styles).any { "199.00" in it } })
    }

    @Test
    fun seeTodaysFootprintAndDeleteIt() {
        api("goods/detail", """{"goods_common_id":101}""", token())
        val foot = fromPersonalCentre(R.id.ll_foot)
        // The footprint left by the goods/detail call above shows up here; the test expects two
        // child views in the list.
        assertTrue(idle { foot.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data).childCount == 2 })
        click(foot, R.id.iv_add)
        foot.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        click(foot, R.id.tv_delete)
        // Confirms the deletion in the dialog; the server must reflect it before the toast
        // counting one deleted footprint is checked.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, foot.getString(R.string.txt_ok))
        assertTrue(idle { server.state().getAsJsonArray("footprints").isEmpty })
        assertTrue(idle { toast() == "已删除1条足迹" })
    }

    @Test
    fun theHeartOnAHomeCardCollectsTheFabric() {
        login()
        val main = launch(com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity::class.java)
        assertTrue(idle { main.findViewById<View>(R.id.iv_union_price) != null }) // the 新品推荐 cards have shown
        click(main, R.id.iv_union_price)
        assertTrue(idle { !server.state().getAsJsonArray("collects").isEmpty })
    }
}
