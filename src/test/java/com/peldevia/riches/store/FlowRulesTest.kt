package com.peldevia.riches.store

import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.ui.fragment.MyAddressFragment
import com.peldevia.riches.store.fabricStore.ui.my.AddressActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** How screens hand on: login-required actions, and lists that page until the server's last page. */
class FlowRulesTest : AppTest() {

    /** A tab that needs login, tapped while logged out, opens login first; after logging in the tab opens. */
    @Test
    fun loginRequiredTabOpensLoginFirstThenTheTab() {
        val shell = launch(FabricStoreActivity::class.java)
        idle(2)
        click(shell, R.id.view_personal)
        val intent = shadowOf(shell).nextStartedActivity
            ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val login = launch(LoginActivity::class.java, intent)
        login.findViewById<EditText>(R.id.edt_account).setText("customer30")
        login.findViewById<EditText>(R.id.edt_sms_code).setText("123456")
        login.findViewById<CheckBox>(R.id.cb_login).isChecked = true
        click(login, R.id.tv_login)
        assertTrue(idle { UserApi.isLogin() && login.isFinishing })
        assertTrue(waitText(shell, "晓晓"))
    }

    /** A full page (20) leaves "load more" on; scrolling to the end brings the short last page and turns it off. */
    @Test
    fun addressListLoadsMoreUntilTheLastPage() {
        login()
        val t = UserApi.getToken()!!.token!!
        repeat(21) {
            api("useraddress/add-edit-store-user-address", """{"accept_name":"收货人$it","accept_mobile":"13800000030",
                "province_id":1,"city_id":11,"area_id":111,"detail_address":"路${it}号"}""", t)
        }
        val list = launch(AddressActivity::class.java)
        idle(1)
        val page = list.supportFragmentManager.fragments.first { it is MyAddressFragment }.requireView()
        val rv = page.findViewById<RecyclerView>(R.id.rv_factory_address)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(idle { rv.adapter!!.itemCount == 20 })
        assertTrue(refresh.isEnableLoadMore)
        rv.scrollToPosition(19)
        idle(1)
        // The user pulls the list up at its end.
        val x = refresh.width / 2f
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 380f,
                MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f))
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        assertTrue(idle { rv.adapter!!.itemCount == 21 })
        assertFalse(refresh.isEnableLoadMore)
    }

    /** A screen that has no layout of its own (the navigation's start screen) opens empty. */
    @Test
    fun aScreenWithoutALayoutOpens() {
        assertFalse(launch(com.peldevia.base.activity.EmptyActivity::class.java).isFinishing)
    }
}
