/*
 * Exercises the login screen's ways in: a password login that must open the store home, an SMS
 * login whose code is read back from the test server, the WeChat button's toast when no app is
 * found, a wrong password, and an unticked agreement box. Each test drives the activity through
 * the shared `launch`, `click`, `idle` and `toast` helpers and then checks both the screen and
 * `UserApi`'s login state.
 */
package com.peldevia.riches.store

import android.widget.CheckBox
import android.widget.EditText
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J1: logging in with the password, with an SMS code, and the WeChat button (the served SDK finds no WeChat app here). */
class J01LoginTest : AppTest() {
    /**
     * Puts the secret into the `edt_sms_code` field whether it is a password or a code, and ticks
     * the agreement box so that check cannot block the request.
     */
    private fun form(a: LoginActivity, account: String, secret: String) {
        a.findViewById<EditText>(R.id.edt_account).setText(account)
        a.findViewById<EditText>(R.id.edt_sms_code).setText(secret)
        a.findViewById<CheckBox>(R.id.cb_login).isChecked = true
    }

    @Test
    fun passwordLogin() {
        val a = login()
        // The shared `login()` helper hands back the login screen, and the next activity it
        // started must be the store home, compared by class name.
        assertEquals(FabricStoreActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun smsCodeLogin() {
        val a = launch(LoginActivity::class.java)
        // Switches to the SMS mode first; the code is left empty because none has been sent yet.
        click(a, R.id.tv_change_login_way)
        form(a, "13800000030", "")
        click(a, R.id.tv_get_code)
        // The code is taken from the server's record for that phone, so the test never guesses it.
        assertTrue(idle { server.lastCode("13800000030") != null })
        a.findViewById<EditText>(R.id.edt_sms_code).setText(server.lastCode("13800000030"))
        click(a, R.id.tv_login)
        // Success needs both the stored login and the login screen closing.
        assertTrue(idle { UserApi.isLogin() && a.isFinishing })
        assertEquals("customer30", UserApi.getUserInfo()!!.username)
    }

    @Test
    fun wechatWithoutApp() {
        val a = launch(LoginActivity::class.java)
        click(a, R.id.iv_wechat)
        idle(1)
        assertEquals("未安装微信", toast())
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val a = launch(LoginActivity::class.java)
        form(a, "customer30", "654321")
        click(a, R.id.tv_login)
        assertTrue(idle { toast() == "账号或密码错误" })
        // The `||` inside `assertFalse` means neither the login nor the screen closing may have
        // happened.
        assertFalse(UserApi.isLogin() || a.isFinishing)
    }

    @Test
    fun agreementMustBeChecked() {
        val a = launch(LoginActivity::class.java)
        form(a, "customer30", "123456")
        // Unticked after `form` ticked it, so only the agreement rule can stop the login.
        a.findViewById<CheckBox>(R.id.cb_login).isChecked = false
        click(a, R.id.tv_login)
        idle(1)
        assertEquals("请先阅读并同意用户协议和隐私政策", toast())
        assertFalse(UserApi.isLogin())
    }
}
