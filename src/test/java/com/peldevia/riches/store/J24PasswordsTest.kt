/*
 * Covers changing the login password, changing the pay password in two steps on one screen, and
 * setting a new pay password after a phone code. Every test starts from a row of
 * PersonalInfoActivity. Each one ends by reading the password the server now holds for customer30,
 * whose login and pay passwords both start as 123456.
 */
package com.peldevia.riches.store

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.ui.my.IdentityVerificationActivity
import com.peldevia.riches.store.fabricStore.ui.my.PersonalInfoActivity
import com.peldevia.riches.store.fabricStore.ui.my.SettingPayPasswordActivity
import com.peldevia.riches.store.fabricStore.ui.my.UpdatePayPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J24: the login password, the pay password and the identity check before a new pay password. */
class J24PasswordsTest : AppTest() {
    /**
     * Waits for the email row, so the list has loaded before the named row is tapped; returns the
     * screen the tap opens.
     */
    private fun row(name: String): android.app.Activity {
        loggedIn()
        val info = launch(PersonalInfoActivity::class.java)
        val rv = info.findViewById<RecyclerView>(R.id.rv_data)
        assertTrue(idle { "customer30@example.com" in texts(rv) })
        tap(rv, name)
        return follow(info)
    }

    private fun type(a: android.app.Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    @Test
    fun changeTheLoginPassword() {
        val a = row("登录密码")
        type(a, R.id.et_old_password, "123456")
        type(a, R.id.et_new_password, "abc12345")
        type(a, R.id.et_re_password, "abc12346")
        click(a, R.id.tv_button)
        // The repeated password differs by one character from the new one, so the change is
        // refused with this toast.
        assertEquals("两次输入的密码不一致", toast())
        type(a, R.id.et_re_password, "abc12345")
        idle(1)
        click(a, R.id.tv_button)
        // A successful change logs the user out and opens the login screen.
        assertEquals(LoginActivity::class.java.name, follow(a).javaClass.name)
        assertFalse(UserApi.isLogin())
        assertEquals("abc12345", server.user("customer30")!!["password"].asString)
    }

    @Test
    fun changeThePayPassword() {
        val a = row("支付密码") as UpdatePayPasswordActivity
        type(a, R.id.pet_pay_password, "123456")
        // The same field first takes the old pay password; only after it is accepted does the
        // screen ask for the new one.
        click(a, R.id.tv_button)
        assertTrue(waitText(a, a.getString(R.string.txt_msg_input_new_password)))
        type(a, R.id.pet_pay_password, "654321")
        idle(1) // a second tap within half a second is ignored
        click(a, R.id.tv_button)
        assertTrue(idle { a.findViewById<View>(R.id.ll_complete).visibility == View.VISIBLE })
        assertEquals("654321", server.user("customer30")!!["pay_pwd"].asString)
    }

    @Test
    fun wrongOldPayPasswordStaysOnTheFirstStep() {
        val a = row("支付密码") as UpdatePayPasswordActivity
        type(a, R.id.pet_pay_password, "111111")
        click(a, R.id.tv_button)
        assertTrue(idle { toast() == "支付密码错误" })
        // next stays at 1, the first step, after the old pay password is rejected.
        assertEquals(1, a.next)
    }

    @Test
    fun newPayPasswordAfterAPhoneCode() {
        val a = row("支付密码") as UpdatePayPasswordActivity
        click(a, R.id.tv_forget_pay_password)
        val check = next(a) as IdentityVerificationActivity
        tap(check.window.decorView, "通过手机验证")
        // The identity check starts its next screen for a result, so the test launches that screen
        // itself with the same intent.
        val set = launch(SettingPayPasswordActivity::class.java, shadowOf(check).nextStartedActivityForResult.intent)
        // Waits until the server has issued a code for the account's mobile, which is then typed
        // in.
        assertTrue(idle { server.lastCode("13800000030") != null })
        type(set, R.id.et_code, server.lastCode("13800000030")!!)
        click(set, R.id.tv_button)
        assertTrue(idle { set.findViewById<View>(R.id.pet_pay_password).visibility == View.VISIBLE })
        type(set, R.id.pet_pay_password, "246810")
        // Lets time pass before the second tap on the same button, for the reason noted in
        // changeThePayPassword.
        idle(1)
        click(set, R.id.tv_button)
        assertTrue(idle { set.isFinishing })
        assertEquals("支付密码设置成功", toast())
        assertEquals("246810", server.user("customer30")!!["pay_pwd"].asString)
    }
}
