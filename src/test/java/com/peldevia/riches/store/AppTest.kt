package com.peldevia.riches.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldevia.stub.server.StoreServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** Lets the screen run its next frames, so a view just shown (a dialog, a new row) has its size. */
fun laidOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Taps this view as a user does: once the screen is laid out, it must be shown and have a size. */
fun View.press(): Boolean {
    laidOut()
    check(isShown && width > 0 && height > 0) {
        "can't tap ${runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())}: not shown or no size"
    }
    return performClick()
}

/** The shared harness: the server, running the main looper while the app talks to it, taps and texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    val server: StoreServer get() = TestApp.server!!

    /** Runs the main looper (and its clock) until [done] holds or [seconds] of real time pass. */
    fun idle(seconds: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Lets the answers still on their way land in this test rather than in the next test's start. */
    @org.junit.After
    fun settle() {
        idle(1)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Opens the activity that [from] started last, the way the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Waits until [from] starts an activity, then opens it. */
    fun follow(from: Activity, seconds: Long = 10): Activity {
        val shadow = shadowOf(from)
        var intent: Intent? = null
        idle(seconds) { intent = shadow.nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
    }

    fun click(a: Activity, id: Int) = check(a.findViewById<View>(id).press()) { "nothing handles the tap" }

    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    fun waitText(a: Activity, text: String, seconds: Long = 10) = idle(seconds) { texts(a).any { text in it } }

    /** Logs in through LoginActivity as a user does (account mode); waits until the app holds the token
     *  and the screen has closed (its pending action or the main screen started). */
    fun login(user: String = "customer30", password: String = "123456"): Activity {
        val a = launch(com.peldevia.riches.store.fabricStore.activity.LoginActivity::class.java)
        a.findViewById<android.widget.EditText>(R.id.edt_account).setText(user)
        a.findViewById<android.widget.EditText>(R.id.edt_sms_code).setText(password)
        a.findViewById<android.widget.CheckBox>(R.id.cb_login).isChecked = true
        click(a, R.id.tv_login)
        check(idle { com.peldevia.base.api.UserApi.isLogin() && a.isFinishing }) { "login failed" }
        return a
    }

    /** login(), and the main screen it then opens is let go, so next() and follow() see only the starts after it. */
    fun loggedIn() {
        val a = login()
        idle(5) { shadowOf(a).nextStartedActivity != null }
    }

    /** The main screen with its personal centre tab open and built. */
    fun personalTab(): com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity {
        val main = launch(com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity::class.java)
        click(main, R.id.view_personal)
        org.junit.Assert.assertTrue(idle { main.supportFragmentManager.fragments.any {
            it is com.peldevia.riches.store.fabricStore.ui.fragment.PersonalFragment && it.view != null } })
        return main
    }

    /** The main screen switched to the processing store, with its categories tab opened. */
    fun processingCategories(): com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity {
        val main = launch(com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity::class.java)
        click(main, R.id.iv_look)
        org.junit.Assert.assertTrue(waitText(main, "加工商城"))
        click(main, R.id.view_classify)
        return main
    }

    /** Taps the view showing [text] (or its nearest ancestor that handles taps), as a user taps a row or button,
     *  once it shows. */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var shown: View? = find(root)
        if (shown == null) idle { shown = find(root); shown != null } // as a user waits for it to show
        var v: View? = shown ?: error("no \"$text\" on screen")
        laidOut()
        check(shown!!.width > 0 && shown!!.height > 0) { "\"$text\" has no size" }
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        check(v!!.press())
    }

    /** Answers the photo picker that [a] started (the album) with one small picture, as a user picks it there. */
    fun pickPhoto(a: Activity) {
        val picker = shadowOf(a).nextStartedActivityForResult ?: error("no picker opened")
        shadowOf(a).peekNextStartedActivity()?.takeIf { it.component == picker.intent.component }
            ?.let { shadowOf(a).nextStartedActivity } // the same start, answered here
        val f = java.io.File(a.cacheDir, "pick.png")
        f.writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        val photo = com.huantansheng.easyphotos.models.album.entity.Photo(f.name, android.net.Uri.fromFile(f), f.path,
            "image/png", f.length(), f.lastModified())
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(com.huantansheng.easyphotos.EasyPhotos.RESULT_PHOTOS, arrayListOf(photo)))
    }

    /** Posts to the server stand-in as the app does (form field data = JSON, token beside it); returns "data". */
    fun api(path: String, json: String, token: String = ""): com.google.gson.JsonObject {
        val c = java.net.URL("http://127.0.0.1:${server.port()}/api/$path").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("data=${java.net.URLEncoder.encode(json, "UTF-8")}&token=$token".toByteArray()) }
        val r = com.google.gson.JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
        check(r["code"].asInt == 200) { "$path: ${r["msg"]}" }
        return r["data"].let { if (it != null && it.isJsonObject) it.asJsonObject else com.google.gson.JsonObject() }
    }

    /** customer30's token and a new address of theirs, made through the server's API. */
    private fun buyer(): Pair<String, String> {
        val t = api("login/user-login", """{"username":"customer30","password":"123456"}""")["token"].asString
        api("useraddress/add-edit-store-user-address", """{"accept_name":"陈晓","accept_mobile":"13800000030",
            "province_id":1,"city_id":11,"area_id":111,"detail_address":"天河路1号"}""", t)
        return t to api("useraddress/store-useraddress-list", "{}", t)["list"].asJsonArray[0].asJsonObject["address_id"].asString
    }

    /**
     * An order of customer30 placed through the server's API as the confirm screen sends it, then taken on by
     * [steps]: "paid" (balance), "shipped", "received". Returns its order number.
     */
    fun order(vararg steps: String, goodsId: Int = 1011, nums: Double = 2.0): String {
        val (t, address) = buyer()
        val no = api("order/create-order", """{"same_address":1,"list":[{"goods_id":$goodsId,"goods_nums":$nums,
            "address_id":$address,"express":3}]}""", t)["order_no"].asString
        if ("paid" in steps) api("pay/order-pay", """{"order_no":"$no","trade_type":8,"password":"123456"}""", t)
        if ("shipped" in steps) check(server.ship(no))
        if ("received" in steps) api("order/confirm-receipt-order", """{"order_no":"$no"}""", t)
        return no
    }

    /** The same for a processing order of one shirt in size M (look detail 2011); returns its main number. */
    fun lookOrder(vararg steps: String): String {
        val (t, address) = buyer()
        val no = api("look/confirm-order", """{"look_order_type":1,"address_id":$address,
            "list":[{"list":[{"look_detail_id":2011,"standard_code_id":"20112","look_nums":1}]}]}""", t)["main_number"].asString
        if ("paid" in steps) api("pay/order-pay", """{"order_no":"$no","trade_type":8,"password":"123456","order_type":"2"}""", t)
        if ("shipped" in steps) check(server.ship(no))
        val batch = server.lookOrders("customer30").last().asJsonObject["batches"].asJsonArray[0].asJsonObject
        if ("received" in steps) api("center/my-order-confirm-receipt-phone", """{"combination_id":${batch["combination_id"]}}""", t)
        return no
    }

    /** The text of the latest toast, plain or with its own layout (CustomToast); null when none was shown. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { t ->
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: t.view?.let { texts(it).joinToString(" ") }
    }

    /** Taps [id] until the bottom sheet (a PopupWindow) it opens shows, as a user taps again once the page has loaded
     *  what the sheet needs (a second apart: clickWithTrigger drops taps within 0.5 s); returns the sheet's view. */
    fun sheet(a: Activity, id: Int): View {
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // A sheet first opened before its SKU loaded stays empty, so wait for the page's SKU where it has one.
        val sku = a.javaClass.declaredFields.firstOrNull { it.name == "skuItem" }?.apply { isAccessible = true }
        idle { sku == null || sku.get(a) != null }
        repeat(10) {
            click(a, id)
            if (idle(1) { app.latestPopupWindow?.isShowing == true }) return app.latestPopupWindow.contentView
        }
        error("no sheet")
    }
}
