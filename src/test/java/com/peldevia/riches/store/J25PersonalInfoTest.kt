/*
 * Edits each field of the personal info page for customer30 and checks the value the server then
 * holds. The info helper waits for the list to load, and open also scrolls to the last rows before
 * tapping, so rows further down the list are bound. The avatar change goes through the album
 * picker, the mobile change needs the code the server sent, and the email change ends with a
 * confirmation dialog.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.fabricStore.ui.my.PersonalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J25: the personal info page: avatar, nickname, mobile (with a code), email, and the WeChat binding row. */
class J25PersonalInfoTest : AppTest() {
    private fun info(): PersonalInfoActivity {
        loggedIn()
        val a = launch(PersonalInfoActivity::class.java)
        assertTrue(idle { "customer30@example.com" in texts(a.findViewById<RecyclerView>(R.id.rv_data)) })
        return a
    }

    private fun open(name: String): Activity {
        val a = info()
        val rv = a.findViewById<RecyclerView>(R.id.rv_data)
        rv.scrollToPosition(rv.adapter!!.itemCount - 1) // the user scrolls down to the last rows
        // Waits for the named row after the scroll; the result of this wait is not asserted.
        idle { name in texts(rv) }
        tap(rv, name)
        return next(a)
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    @Test
    fun newAvatarFromTheAlbum() {
        val a = info()
        tap(a.findViewById(R.id.rv_data), "头像")
        idle(1)
        val picker = a.supportFragmentManager.findFragmentByTag("ImageSelectionFragment") as DialogFragment
        // check fails the test unless press reports that the album button took the tap.
        check(picker.requireView().findViewById<View>(R.id.btn_camera_pop_album).press())
        pickPhoto(a)
        assertTrue(idle { toast() == "头像修改成功" })
        // Checks only that the avatar path has changed from the one the account started with.
        assertNotEquals("/files/avatar1.png", server.user("customer30")!!["avatar"].asString)
    }

    @Test
    fun newNickname() {
        val a = open("昵称")
        assertTrue(idle { a.findViewById<EditText>(R.id.et_nick_name).text.toString() == "晓晓" })
        type(a, R.id.et_nick_name, "小陈")
        click(a, R.id.tv_button)
        assertTrue(idle { a.isFinishing })
        assertEquals("小陈", server.user("customer30")!!["nickname"].asString)
    }

    @Test
    fun newMobileWithItsCode() {
        val a = open("手机号")
        // The et_name field first takes the new number and, once the code has been sent, the code
        // itself.
        type(a, R.id.et_name, "13911112222")
        click(a, R.id.tv_button)
        // The message masks the middle four digits, so 13911112222 is shown as 139****2222.
        assertTrue(waitText(a, "验证码已发送至139****2222"))
        type(a, R.id.et_name, server.lastCode("13911112222")!!)
        idle(1) // a second tap within half a second is ignored
        click(a, R.id.tv_button)
        assertTrue(waitText(a, "手机号修改成功"))
        assertEquals("13911112222", server.user("customer30")!!["mobile"].asString)
    }

    @Test
    fun newEmail() {
        val a = open("邮箱")
        assertEquals("customer30@example.com", a.findViewById<EditText>(R.id.et_nick_name).text.toString())
        type(a, R.id.et_nick_name, "chen@example.com")
        click(a, R.id.tv_button)
        assertTrue(idle { ShadowDialog.getLatestDialog()?.run { isShowing && "验证邮件已发送到您的新邮箱，请查收" in texts(window!!.decorView) } == true })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The server already holds the new email while the dialog is still showing; pressing OK
        // then closes the page.
        assertEquals("chen@example.com", server.user("customer30")!!["email"].asString)
        tap(dialog, a.getString(R.string.txt_ok))
        assertTrue(a.isFinishing)
    }

    @Test
    fun wechatBindingNeedsTheWechatApp() {
        val a = open("第三方绑定")
        val rv = a.findViewById<RecyclerView>(R.id.rv_data)
        // Only the WeChat row and its bind action are listed.
        assertTrue(idle { texts(rv) == listOf("微信", "绑定") })
        tap(rv, "微信")
        idle(1)
        assertEquals("未安装微信", toast())
    }
}
