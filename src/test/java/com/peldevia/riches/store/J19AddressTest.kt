/*
 * Exercises the delivery addresses behind AddressActivity, which holds a "my address" page and a
 * factory address page. New addresses are made on AddAddressActivity, whose region dialog picks
 * province, city, district and street in turn, with one tab per level. Adding needs the full
 * region chain before the form shows the joined region and saves. Editing opens a form prefilled
 * with the saved fields. Deleting goes through a confirm dialog. Deleting a factory address is
 * recorded in the user's hidden_factories. Changing the province in the dialog drops the deeper
 * tabs. A form without a region is stopped by a toast before anything is sent. The fake server's
 * address list is the source of truth for each check.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.peldevia.riches.store.fabricStore.ui.fragment.FactoryAddressFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.MyAddressFragment
import com.peldevia.riches.store.fabricStore.ui.my.AddAddressActivity
import com.peldevia.riches.store.fabricStore.ui.my.AddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J19: the delivery addresses of the personal centre: add with the region picker, edit, delete. */
class J19AddressTest : AppTest() {
    /**
     * Reads the addresses saved on the fake server; each call returns the current state.
     */
    private fun addresses() = server.state().getAsJsonArray("addresses").map { it as JsonObject }

    /** The "my address" page (the factory page beside it has the same rows). */
    private fun mine(a: Activity) =
        (a as AddressActivity).supportFragmentManager.fragments.first { it is MyAddressFragment }.requireView()

    /**
     * Sets text directly, without simulated typing.
     */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    @Test
    fun addAnAddressWithItsRegion() {
        login()
        val list = launch(AddressActivity::class.java)
        click(list, R.id.iv_add)
        val add = next(list)
        type(add, R.id.edt_name, "张三")
        type(add, R.id.edt_mobile_number, "13912345678")
        type(add, R.id.et_address, "体育西路5号")
        click(add, R.id.rl_location)
        idle(1)
        // The region picker is the first DialogFragment in the add screen's fragment manager.
        val dialog = (add as AddAddressActivity).supportFragmentManager.fragments.first { it is DialogFragment }
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // Each level loads after the one above is tapped, so every name is awaited before it is
        // tapped.
        for (name in listOf("广东省", "广州市", "天河区", "石牌街道")) {
            assertTrue(name, idle { name in texts(rv) })
            tap(rv, name)
        }
        // The form joins the four picked names with two spaces each.
        assertTrue(waitText(add, "广东省  广州市  天河区  石牌街道"))
        click(add, R.id.tv_button)
        assertTrue(idle { add.isFinishing })
        // single fails unless exactly one address was saved.
        val saved = addresses().single()
        // Comparing the pair shows the name and street id together when either is wrong.
        assertEquals("张三" to 1111, saved["accept_name"].asString to saved["street_id"].asInt)
        // Back on the list, the new address shows with its whole region.
        assertTrue(waitText(launch(AddressActivity::class.java), "广东省广州市天河区石牌街道体育西路5号"))
    }

    @Test
    fun editThenDeleteAnAddress() {
        login()
        // The address is added straight through the API with a fresh token, so the list has one
        // row before it opens.
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        api("useraddress/add-edit-store-user-address", """{"accept_name":"陈晓","accept_mobile":"13800000030",
            "province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路1号"}""", t)
        val list = launch(AddressActivity::class.java)
        assertTrue(waitText(list, "陈晓"))
        // The edit button is looked up on the "my address" page only, since the factory page has
        // the same row ids.
        mine(list).findViewById<android.view.View>(R.id.iv_update).press()
        val edit = next(list)
        // The edit form must come prefilled with the saved street address.
        assertEquals("天河路1号", edit.findViewById<EditText>(R.id.et_address).text.toString())
        type(edit, R.id.edt_name, "陈晓明")
        click(edit, R.id.tv_button)
        assertTrue(idle { edit.isFinishing })
        assertEquals("陈晓明", addresses().single()["accept_name"].asString)

        val again = launch(AddressActivity::class.java)
        assertTrue(waitText(again, "陈晓明"))
        mine(again).findViewById<android.view.View>(R.id.iv_del).press()
        // Deleting asks for confirmation; the OK button is tapped in the newest dialog.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, again.getString(R.string.txt_ok))
        assertTrue(idle { addresses().isEmpty() })
        assertTrue(waitText(again, again.getString(R.string.txt_address_empty_hint)))
    }

    @Test
    fun deleteAFactoryAddress() {
        login()
        val list = launch(AddressActivity::class.java)
        // findViewById returns the first iv_del in the tree, which here is 王厂长's row.
        val factories = list.supportFragmentManager.fragments.first { it is FactoryAddressFragment }.requireView()
        assertTrue(idle { "王厂长" in texts(factories) })
        factories.findViewById<android.view.View>(R.id.iv_del).press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, list.getString(R.string.txt_ok))
        assertTrue(idle { "王厂长" !in texts(factories) && "李经理" in texts(factories) })
        // The server is expected to record exactly one hidden factory, with id 1, for this user.
        assertEquals(1, server.user("customer30")!!.getAsJsonArray("hidden_factories").single().asInt)
    }

    @Test
    fun choosingAnotherProvinceStartsTheRegionAgain() {
        loggedIn()
        val add = launch(AddAddressActivity::class.java)
        click(add, R.id.rl_location)
        idle(1)
        // The same first-DialogFragment lookup as in the add test finds the region picker.
        val dialog = (add as AddAddressActivity).supportFragmentManager.fragments.first { it is DialogFragment }
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_data)
        for (name in listOf("广东省", "深圳市", "南山区")) {
            assertTrue(name, idle { name in texts(rv) })
            tap(rv, name)
        }
        val tabs = dialog.requireView().findViewById<TabLayout>(R.id.tabs)
        // Four tabs mean the province, city and district are chosen and the street level is
        // showing.
        assertTrue(idle { tabs.tabCount == 4 }) // the district's streets have loaded
        // Selecting tab 0 goes back to the province list.
        tabs.getTabAt(0)!!.select()
        assertTrue(idle { "浙江省" in texts(rv) })
        tap(rv, "浙江省") // second in the list, as 深圳市 is among its cities
        assertTrue(idle { "杭州市" in texts(rv) })
        // After a new province only its own tab and the city tab remain; the district and street
        // tabs are dropped.
        assertEquals(2, tabs.tabCount)
    }

    @Test
    fun aNewAddressWithoutARegionIsNotSent() {
        login()
        val add = launch(AddAddressActivity::class.java)
        type(add, R.id.edt_name, "张三")
        type(add, R.id.edt_mobile_number, "13912345678")
        type(add, R.id.et_address, "体育西路5号")
        click(add, R.id.tv_button)
        // The app's own check answers at once, before a server could.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The region hint arrives as a toast.
        assertEquals(add.getString(R.string.txt_now_location_hint), toast())
        idle(1)
        // Nothing reached the server and the form stays open for the region to be added.
        assertTrue(addresses().isEmpty() && !add.isFinishing)
    }
}
