/*
 * Tests the personal centre tab of the main screen and the settings screen. centre opens the tab,
 * waits for the nickname, and returns the activity together with the tab's view. The dashboard
 * test drives SelectDateActivity's calendar with raw touch events and hands its result back to the
 * main screen. The settings tests open a row of SettingActivity and check the server state or the
 * screen that row opens.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.view.LinesEditView
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.ui.fragment.PersonalFragment
import com.peldevia.riches.store.fabricStore.ui.my.AboutUsActivity
import com.peldevia.riches.store.fabricStore.ui.my.SelectDateActivity
import com.peldevia.riches.store.fabricStore.ui.my.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** J29: the personal centre's dashboard and sales panel with its date range, and the settings page. */
class J29PersonalCentreTest : AppTest() {
    private fun centre(): Pair<FabricStoreActivity, View> {
        loggedIn()
        val main = launch(FabricStoreActivity::class.java)
        click(main, R.id.view_personal)
        lateinit var v: View
        // Stores the fragment's view in v and succeeds only once it shows the nickname 晓晓, so the
        // data has loaded.
        assertTrue(idle { main.supportFragmentManager.fragments.firstOrNull { it is PersonalFragment }?.view?.also { v = it }
            ?.let { "晓晓" in texts(it) } == true })
        return main to v
    }

    /** Taps day [n] of the month the calendar shows ([month] as a java.util.Calendar set to that month). */
    private fun tapDay(cv: View, month: Calendar, n: Int) {
        month.set(Calendar.DAY_OF_MONTH, 1)
        // cell is the zero-based grid position, with Sunday as column 0. If the month starts on a
        // Saturday, DAY_OF_WEEK is 7, so day 1 falls in cell 6 and day 2 in cell 7, the first
        // column of the next row.
        val cell = month.get(Calendar.DAY_OF_WEEK) - 1 + n - 1
        val x = cv.width / 7f * (cell % 7 + 0.5f)
        // Each cell is a seventh of the view's width and height; the +1.5 aims row 0 at the centre
        // of the second seventh of the height, one row below the top.
        val y = cv.height / 7f * (cell / 7 + 1.5f)
        val t = SystemClock.uptimeMillis()
        cv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point, 50 ms apart, make a tap delivered directly to the
        // calendar view.
        cv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun dashboardAndSalesOfAChosenRange() {
        order("paid")
        val (main, v) = centre()
        assertTrue(texts(v).containsAll(listOf("余额", "月结授信余额")))
        // With the paid order counted, the empty hint hides and the pie chart shows.
        assertTrue(idle { v.findViewById<View>(R.id.tv_no_data).visibility == View.GONE && v.findViewById<View>(R.id.piechart_personal).visibility == View.VISIBLE }) // the paid order's data

        v.findViewById<View>(R.id.iv_look_data).press()
        val started = shadowOf(main).nextStartedActivityForResult
        // The tap starts the date picker for a result; the test launches the picker itself with
        // that intent.
        val pick = launch(SelectDateActivity::class.java, started.intent)
        // It shows the month where the range starts (a month ago); the user picks its first two days.
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        val cv = pick.findViewById<View>(R.id.cv_calendar)
        tapDay(cv, lastMonth, 1)
        tapDay(cv, lastMonth, 2)
        click(pick, R.id.tv_button)
        assertTrue(pick.isFinishing)
        // Hands the picker's result code and intent back to the main screen, as the system would
        // on return.
        shadowOf(main).receiveResult(started.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // The test expects the paid order to lie outside the first two days of last month, so the
        // panel now shows no data.
        assertTrue(idle { v.findViewById<View>(R.id.tv_no_data).visibility == View.VISIBLE })
        assertEquals(View.GONE, v.findViewById<View>(R.id.piechart_personal).visibility)
    }

    @Test
    fun processingPanelShowsAPaidLookOrder() {
        lookOrder("paid")
        val (_, v) = centre()
        val pie = v.findViewById<View>(R.id.piechart_personal)
        assertTrue(idle { pie.visibility == View.GONE }) // no fabric sales
        // Switches the panel to the processing data, where the look order is counted.
        v.findViewById<View>(R.id.tv_change_data).press()
        assertTrue(idle { pie.visibility == View.VISIBLE }) // the shirt ordered by size
    }

    @Test
    fun logoutFromTheSettings() {
        val (main, v) = centre()
        v.findViewById<View>(R.id.iv_setting).press()
        val settings = next(main)
        click(settings, R.id.tv_login_out)
        // Confirms the logout in the dialog; the user is then logged out, the login screen opens
        // and the settings screen finishes.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, settings.getString(R.string.txt_ok))
        assertFalse(UserApi.isLogin())
        assertEquals(LoginActivity::class.java.name, next(settings).javaClass.name)
        assertTrue(settings.isFinishing)
    }

    private fun settingsRow(name: String): Activity {
        loggedIn()
        val settings = launch(SettingActivity::class.java)
        tap(settings.findViewById<RecyclerView>(R.id.rv_data), name)
        return next(settings)
    }

    @Test
    fun sendFeedback() {
        val a = settingsRow("意见与建议")
        a.findViewById<LinesEditView>(R.id.let_content).contentText = "希望增加更多亚麻面料"
        click(a, R.id.tv_button)
        assertTrue(idle { a.isFinishing })
        assertEquals("反馈成功", toast())
        // The server stores the text as the first feedback entry.
        assertEquals("希望增加更多亚麻面料", server.state().getAsJsonArray("feedback")[0].asJsonObject["feedback_content"].asString)
    }

    @Test
    fun aboutUs() {
        val a = settingsRow("关于我们")
        assertTrue(a is AboutUsActivity && "Riches" in texts(a))
    }
}
