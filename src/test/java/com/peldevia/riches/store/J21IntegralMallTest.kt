/*
 * Drives the points mall through the app's screens and checks each step both on screen and in the
 * server's records for customer30. The sign-in test follows one path, from the personal tab to the
 * mall and then its history, so each step uses the screen the previous tap opened. The filter test
 * works on the filter screen alone and expects it to stay open with no result.
 */
package com.peldevia.riches.store

import android.widget.EditText
import com.peldevia.riches.store.fabricStore.ui.integral.IntegralMallActivity
import com.peldevia.riches.store.fabricStore.ui.integral.IntegralScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J21: the integral mall from the personal centre: sign in for the day, then the points history. */
class J21IntegralMallTest : AppTest() {
    @Test
    fun signInAndSeeThePointsInTheHistory() {
        login()
        val main = personalTab()
        // The personal tab must show the starting 800 points before the mall opens, so the later
        // 805 can only come from the sign-in.
        assertTrue(waitText(main, "800"))
        click(main, R.id.ll_integral_mall)
        val mall = follow(main) as IntegralMallActivity
        assertTrue(waitText(mall, "800积分"))
        assertTrue(waitText(mall, "7 " + mall.getString(R.string.txt_sign_day)))
        click(mall, R.id.btn_sign)
        // One sign-in adds 5 points, so 800 becomes 805, and the sign button then stays disabled
        // for the day.
        assertTrue(waitText(mall, "805积分"))
        assertFalse(mall.findViewById<android.view.View>(R.id.btn_sign).isEnabled)
        assertEquals(805, server.user("customer30")!!["integral"].asInt)

        click(mall, R.id.ll_integral)
        val history = next(mall)
        assertTrue(waitText(history, "签到奖励"))
        assertTrue(texts(history).contains("+5"))
    }

    @Test
    fun theMallListsWhatThePointsBuy() {
        loggedIn()
        val mall = launch(IntegralMallActivity::class.java)
        assertTrue(idle { "JF-107" in texts(mall.findViewById<android.view.View>(R.id.rv_list)) }) // 300 of its 800 points
    }

    @Test
    fun aFilterWithMinAboveMaxIsRefused() {
        val screen = launch(IntegralScreenActivity::class.java)
        screen.findViewById<EditText>(R.id.edt_min_integral).setText("500")
        screen.findViewById<EditText>(R.id.edt_max_integral).setText("100")
        click(screen, R.id.tv_integral_screen_ok)
        assertEquals(screen.getString(R.string.txt_integral_screen_hint), toast())
        idle(1) // a second tap within 0.5 s is dropped
        // Clears the first toast so the next assertion can only pass on a toast raised by the
        // decimal input.
        ShadowToast.reset()
        screen.findViewById<EditText>(R.id.edt_min_integral).setText("2.5")
        screen.findViewById<EditText>(R.id.edt_max_integral).setText("1")
        click(screen, R.id.tv_integral_screen_ok)
        assertEquals(screen.getString(R.string.txt_integral_screen_hint), toast())
        assertFalse(screen.isFinishing)
        assertTrue(shadowOf(screen).resultIntent == null)
    }
}
