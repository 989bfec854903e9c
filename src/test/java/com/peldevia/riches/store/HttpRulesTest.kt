/*
 * Checks the request layer against the test server. It covers a token the server no longer knows,
 * how the login screen's environment choice sets the base URL and encryption, and how
 * postEncryptForm packs fields, global params and files. Requests are built with RxHttp and read
 * back as OkHttp requests before they are sent.
 */
package com.peldevia.riches.store

import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.peldevia.base.api.APPConst
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Item
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.ui.my.MyWalletActivity
import com.peldevia.stub.server.StoreServer
import okhttp3.FormBody
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.net.URL

/** The rules every call rests on: how a request is built, where it goes, and how an answer's code is taken. */
class HttpRulesTest : AppTest() {

    /** 403: the server (restarted, its sessions gone) refuses the token the app holds. */
    @Test
    fun refusedTokenIsDroppedAndLoginOpens() {
        login()
        val port = server.port()
        server.stop()
        // The new server listens on the same port, so the app's requests still reach it.
        TestApp.server = StoreServer.start(port)
        // Personal centre -> "余额" row, as PersonalFragment hands it on.
        val wallet = launch(MyWalletActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            MyWalletActivity::class.java).putExtra("param", Item("余额", "¥ 5000.00", 0)))
        // The wallet page's first request meets the refusal, and the app answers with 请先登录.
        assertTrue(idle { toast() == "请先登录" })
        assertFalse(UserApi.isLogin())
        val opened = shadowOf(wallet).nextStartedActivity
        // The started intent is resolved through the package manager, so the check holds however
        // the intent names its target.
        assertEquals(LoginActivity::class.java.name, wallet.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
    }

    /** The login screen's environment button: production encrypts for appUrl, development goes plain to the address typed. */
    @Test
    fun environmentPickerSetsUrlAndEncryption() {
        val a = launch(LoginActivity::class.java)
        click(a, R.id.btn_pro)
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
        assertEquals("正式", a.findViewById<Button>(R.id.btn_pro).text.toString())
        // Only built, not sent: newCall gives the OkHttp request after the param-assembly hook has
        // run.
        val sent = RxHttp.postEncryptForm("login/user-login").add("username", "customer30").newCall().request()
        assertTrue(sent.url.toString().startsWith(APPConst.appUrl))
        // The payload is the one form field named data, and single fails the test if there are
        // none or several.
        val data = (sent.body as FormBody).let { b -> (0 until b.size).single { b.name(it) == "data" }.let(b::value) }
        assertEquals(0, java.util.Base64.getMimeDecoder().decode(data).size % 256) // RSA blocks, no JSON

        idle(1)
        click(a, R.id.btn_pro)
        // Item 2 asks for an address and opens a second dialog with a text field.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(2)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Searches the dialog's view tree depth first and returns the first EditText, or null when
        // there is none.
        fun edit(v: android.view.View): EditText? = v as? EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(ask.window!!.decorView)!!.setText("http://127.0.0.1:${server.port()}/api/")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).press()
        idle(2) { a.findViewById<Button>(R.id.btn_pro).text.toString() == "开发" }
        assertEquals("开发", a.findViewById<Button>(R.id.btn_pro).text.toString())
        a.findViewById<EditText>(R.id.edt_account).setText("customer30")
        a.findViewById<EditText>(R.id.edt_sms_code).setText("123456")
        a.findViewById<CheckBox>(R.id.cb_login).isChecked = true
        click(a, R.id.tv_login)
        // This login can only succeed if the app now sends to the typed address in a form the test
        // server reads.
        assertTrue(idle { UserApi.isLogin() })
    }

    /** Fields and the global params travel as one JSON form field "data"; a file goes beside it as its own part. */
    @Test
    fun fieldsGoAsDataJsonAndFilesAsParts() {
        login()
        val png = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "face.png")
        // Writes a small picture into the cache, so there is a real file to upload and to compare
        // later.
        png.writeBytes(java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        // As UserApi.updateHeadImg builds it.
        val call = RxHttp.postEncryptForm("center/my-center-modify").addFile("avatar_file", png)
            .add("type", 1).add("isBase64", false).newCall()
        // Keys each part by the name in its Content-Disposition header; for example, name="data"
        // gives the key data.
        val parts = (call.request().body as MultipartBody).parts.associate { p ->
            p.headers!!["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"') to p.body
        }
        assertEquals(setOf("data", "avatar_file"), parts.keys)
        val data = JsonParser.parseString(Buffer().also { parts["data"]!!.writeTo(it) }.readUtf8()).asJsonObject
        assertEquals(1, data["type"].asInt)
        // equipment, client and token were not added in the call, so they come from the global
        // params merged into the same JSON.
        assertEquals("Android", data["equipment"].asString)
        assertEquals("App", data["client"].asString)
        assertEquals(UserApi.getToken()!!.token, data["token"].asString)

        // Sends the same call for real and reads the answer with the app's ResponseParser.
        object : ResponseParser<Token>() {}.onParse(call.execute())
        val avatar = server.user("customer30")!!["avatar"].asString
        // The avatar path the server stored must serve back exactly the bytes that were uploaded.
        assertArrayEquals(png.readBytes(), URL("http://127.0.0.1:${server.port()}$avatar").readBytes())
    }
}
