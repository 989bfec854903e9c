package com.peldevia.riches.store

import android.widget.EditText
import com.peldevia.riches.store.fabricStore.activity.ForgetPasswordActivity
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J3: a forgotten login password reset from the login screen with a code sent to the account's phone. */
class J03ForgetPasswordTest : AppTest() {
    /** Account, phone verification ([again]: a new code once the countdown ends), [code] (the one sent when null),
     *  new password twice; returns the screen. */
    private fun reset(code: String?, again: Boolean = false): ForgetPasswordActivity {
        val login = launch(LoginActivity::class.java)
        tap(login.window.decorView, "忘记密码") // the link a user reads between the inputs and 登录
        val a = next(login) as ForgetPasswordActivity
        a.findViewById<EditText>(R.id.edt_forget_account).setText("customer30")
        click(a, R.id.tv_next)
        click(a, R.id.rl_phone_verification)
        assertTrue(idle { server.lastCode("13800000030") != null })
        assertTrue(waitText(a, a.getString(R.string.txt_verification_code_sent_mobile_phone)))
        if (again) { // the user waits out the countdown and asks for a new code
            val sent = server.outbox().size
            assertTrue(waitText(a, a.getString(R.string.txt_retrieve), 60))
            click(a, R.id.tv_restart_send_code)
            assertTrue(idle { server.outbox().size > sent })
        }
        a.findViewById<EditText>(R.id.edt_sms_code).setText(code ?: server.lastCode("13800000030"))
        click(a, R.id.tv_next)
        a.findViewById<EditText>(R.id.edt_new_pwd).setText("newpass1")
        a.findViewById<EditText>(R.id.edt_new_pwd_again).setText("newpass1")
        click(a, R.id.tv_next)
        return a
    }

    @Test
    fun resetByPhoneCode() {
        val a = reset(null, again = true)
        assertTrue(idle { a.isFinishing })
        assertEquals("修改成功", toast())
        assertEquals("newpass1", server.user("customer30")!!["password"].asString)
        login("customer30", "newpass1")
    }

    @Test
    fun wrongCodeKeepsThePassword() {
        val a = reset("00000a")
        assertTrue(idle { toast() == "验证码错误或已过期" })
        assertEquals(false, a.isFinishing)
        assertEquals("123456", server.user("customer30")!!["password"].asString)
    }
}
