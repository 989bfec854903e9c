/*
 * Drives the register form and the cart through their screens against the test server. The
 * password rule is judged by what reaches the server, and the cart total by the text shown once
 * the cart has loaded.
 */
package com.peldevia.riches.store

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Form checks and how money is worked out and shown. */
class FormatRulesTest : AppTest() {

    /** The register form's password rule (letters or digits, 6 to 20): 21 is refused with the rule, before sending; 20 passes. */
    @Test
    fun registerPasswordIsSixToTwenty() {
        val a = launch(RegisterActivity::class.java)
        mapOf(R.id.edt_name to "王五", R.id.edt_phone_number to "13700000077", R.id.edt_account to "wangwu77",
            R.id.edt_corporate_name to "五金布行", R.id.edt_email to "ww@example.com", R.id.edt_address_details to "中山路2号")
            .forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        // Opens the city picker, a dialog fragment whose list fills one level at a time. Each
        // level's row is waited for before it is tapped.
        click(a, R.id.tv_address)
        idle(2)
        val city = a.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        val rv = city.requireView().findViewById<RecyclerView>(R.id.rv_data)
        for (name in listOf("广东省", "广州市", "天河区")) {
            check(idle { (0 until rv.childCount).any { name in texts(rv.getChildAt(it)) } }) { "no $name" }
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { name in texts(it) }.press()
        }
        idle(2)
        // If the picker is still open after the district is chosen, its 暂不选择 row is tapped, as a
        // user would, to go on.
        if (city.dialog?.isShowing == true) (0 until rv.childCount).map { rv.getChildAt(it) }.first { "暂不选择" in texts(it) }.press()
        a.findViewById<CheckBox>(R.id.cb_login).isChecked = true

        a.findViewById<EditText>(R.id.edt_pwd).setText("a".repeat(21))
        click(a, R.id.tv_register)
        assertTrue(toast(), idle { toast() == "请输入至少包含数字或英文，长度6-20的密码" })
        // No user exists, so the 21-character password was refused before any request was sent.
        assertNull(server.user("wangwu77"))

        // Lets a second pass before the next tap, as sheet() does, because taps close together can
        // be dropped.
        idle(1)
        a.findViewById<EditText>(R.id.edt_pwd).setText("a".repeat(20))
        click(a, R.id.tv_register)
        assertTrue(idle { server.user("wangwu77") != null })
        // The server holds exactly the 20 characters typed, so the form sends the password
        // unaltered.
        assertEquals("a".repeat(20), server.user("wangwu77")!!["password"].asString)
    }

    /** The cart's total of the selected goods, to the cent: 1.3 m of cotton at 28.00 is 36.40. */
    @Test
    fun cartTotalIsExactToTheCent() {
        login()
        // The goods go into the cart straight through the API, so only the screen's total is under
        // test: 1.3 × 28.00 = 36.40.
        api("carts/add-carts", """{"goods_id":1011,"goods_nums":1.3}""", UserApi.getToken()!!.token!!)
        val shell = launch(FabricStoreActivity::class.java)
        click(shell, R.id.view_shop)
        val total = { shell.findViewById<TextView>(R.id.tv_all_price)?.text.toString() }
        assertTrue(total(), idle { total() == "¥ 36.40" }) // "¥ 0.00" until the cart has loaded
    }
}
