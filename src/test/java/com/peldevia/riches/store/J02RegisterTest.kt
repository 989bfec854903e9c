/*
 * Covers company registration: from the login screen's register link, through the text fields, a
 * region chosen level by level in a picker dialog, and the success dialog. The test then checks
 * what the test server stored for the account. The two other tests show that validation toasts
 * come before any request and that a taken account shows the server's own reason. `fill` sets
 * everything except the region, so each test decides whether a region is picked.
 */
package com.peldevia.riches.store

import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J2: a company account registered from the login screen, with its region from the picker. */
class J02RegisterTest : AppTest() {
    /**
     * Fills every field but the region and ticks the agreement box; `account` lets the
     * taken-account test reuse an existing `customer30`.
     */
    private fun fill(a: RegisterActivity, account: String) {
        for ((id, text) in listOf(R.id.edt_name to "王芳", R.id.edt_phone_number to "13900000077", R.id.edt_account to account,
            R.id.edt_pwd to "abc123", R.id.edt_corporate_name to "芳华布行", R.id.edt_email to "wf@example.com",
            R.id.edt_address_details to "体育西路5号")) a.findViewById<EditText>(id).setText(text)
        a.findViewById<CheckBox>(R.id.cb_login).isChecked = true
    }

    @Test
    fun registerACompanyAccount() {
        val login = launch(LoginActivity::class.java)
        click(login, R.id.tv_register)
        val a = next(login) as RegisterActivity
        fill(a, "fanghua")
        click(a, R.id.tv_address)
        idle(1)
        // The picker is the first `DialogFragment` the screen holds, and its single `rv_data` list
        // is refilled for each level.
        val rv = a.supportFragmentManager.fragments.first { it is DialogFragment }.requireView().findViewById<RecyclerView>(R.id.rv_data)
        for (name in listOf("广东省", "广州市", "天河区", "石牌街道")) {
            // Each level loads only after the previous tap, so the name is awaited before it is
            // tapped; the name doubles as the assertion message if it never shows.
            assertTrue(name, idle { name in texts(rv) })
            tap(rv, name)
        }
        // The four chosen levels appear joined by two spaces each.
        assertTrue(waitText(a, "广东省  广州市  天河区  石牌街道"))
        click(a, R.id.tv_register)
        assertTrue(idle { ShadowDialog.getLatestDialog()?.run { isShowing && "注册成功" in texts(window!!.decorView) } == true })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("账号 fanghua 已注册，请登录。" in texts(dialog))
        val u = server.user("fanghua")!!
        // The stored record must hold the typed password, phone and company, plus the street id of
        // the last picked level.
        assertEquals(listOf("abc123", "13900000077", "芳华布行", "1111"),
            listOf("password", "mobile", "company_name", "street_id").map { u[it].asString })
        // Pressing OK in the success dialog must close the register screen.
        tap(dialog, a.getString(R.string.txt_ok))
        assertTrue(a.isFinishing)
    }

    @Test
    fun noRegionIsNotSent() {
        val a = launch(RegisterActivity::class.java)
        fill(a, "fanghua")
        // Five characters: the length check runs before the region check, so this toast comes
        // first.
        a.findViewById<EditText>(R.id.edt_pwd).setText("abc12")
        click(a, R.id.tv_register)
        idle(1)
        assertEquals("请输入至少6位密码", toast())
        a.findViewById<EditText>(R.id.edt_pwd).setText("abc123")
        click(a, R.id.tv_register)
        idle(1)
        assertEquals("请选择地址", toast())
        // Neither rejected tap may reach the server.
        assertNull(server.user("fanghua"))
    }

    @Test
    fun takenAccountShowsTheServerReason() {
        val a = launch(RegisterActivity::class.java)
        fill(a, "customer30")
        click(a, R.id.tv_address)
        idle(1)
        val rv = a.supportFragmentManager.fragments.first { it is DialogFragment }.requireView().findViewById<RecyclerView>(R.id.rv_data)
        for (name in listOf("广东省", "广州市", "天河区", "石牌街道")) {
            // Unlike the first test, this wait is not asserted; a missing name fails at `tap`
            // instead.
            idle { name in texts(rv) }
            tap(rv, name)
        }
        click(a, R.id.tv_register)
        assertTrue(idle { toast() == "该账号已被注册" })
    }
}
