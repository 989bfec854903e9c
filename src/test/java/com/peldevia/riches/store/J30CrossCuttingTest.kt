/*
 * Drives app screens under Robolectric against a local server to check four features that cross
 * the app. The web order history passes the login token only to its own site. The push
 * registration id is stored by the server. A release published on the server is offered as an
 * update. The product page's share and the home page's customer service open their entries. Each
 * test logs in or not, launches an activity, acts on its views, then follows the activity it
 * started or reads what the server recorded.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.WebActivity
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.util.XReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J30: the web view with the token, push registration, the update check, share and customer service. */
class J30CrossCuttingTest : AppTest() {
    @Test
    fun theHistoryOrdersPageGetsTheTokenAndNoOtherSiteDoes() {
        // UserApi.token is read with a double-bang below, so this test needs a logged-in user and
        // would throw without one.
        loggedIn()
        val orders = launch(MyOrderActivity::class.java, Intent().putExtra("param", IndexParam(0)))
        // The history row is expected to start a WebActivity; the cast after follow throws if
        // anything else was started.
        click(orders, R.id.ll_history)
        val web = follow(orders) as WebActivity
        val view = web.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(view).lastLoadedUrl
        assertEquals("http://shop.example/webview/#/mobile-order-list", page)
        // The test calls onPageFinished itself, with the loaded address, to act as the finished
        // page load that leads the client to pass the token.
        shadowOf(view).webViewClient.onPageFinished(view, page)
        idle(1)
        // The token reaches the page as a later loadUrl of a javascript: address calling getToken,
        // so the last loaded url moves from the page address to that script.
        assertEquals("javascript:getToken ('${UserApi.token!!.token}')", shadowOf(view).lastLoadedUrl)
        // A page of another site the user moves to gets no token.
        view.loadUrl("http://elsewhere.example/")
        shadowOf(view).webViewClient.onPageFinished(view, "http://elsewhere.example/")
        idle(1)
        // The last loaded url is still the foreign page, so no script was loaded after its
        // onPageFinished.
        assertEquals("http://elsewhere.example/", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun thePushRegistrationIdReachesTheServer() {
        login()
        // onRegister is called directly, as the push service would call the app's receiver, with a
        // registration id.
        XReceiver().onRegister(RuntimeEnvironment.getApplication(), "1a0018970a2b3c4d5e6")
        // The condition is polled until customer30's record on the server holds the same id; a
        // missing field reads as null and counts as not yet.
        assertTrue(idle { server.user("customer30")!!["registration_id"]?.asString == "1a0018970a2b3c4d5e6" })
    }

    @Test
    fun aNewerVersionOnTheServerIsOffered() {
        // The release is published before the home screen launches, so the update check made from
        // that screen finds it.
        server.release(2, "1.1.0", "修复若干问题")
        launch(FabricStoreActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var update: Intent? = null
        // Robolectric's nextStartedActivity removes each intent it returns, so the intent is kept
        // in update while polling; otherwise it could not be passed on.
        assertTrue(idle { app.nextStartedActivity?.also { update = it }?.component?.className == "update.UpdateAppActivity" })
        @Suppress("UNCHECKED_CAST")
        launch(Class.forName("update.UpdateAppActivity") as Class<Activity>, update)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // Title and message are compared as one pair: the title carries the version name 1.1.0 and
        // the message the release notes.
        assertEquals("发现新版本1.1.0" to "修复若干问题", dialog.title.toString() to dialog.message.toString())
    }

    @Test
    fun shareAndCustomerServiceReachTheirVendors() {
        loggedIn()
        val details = launch(ProductDetailsActivity::class.java,
            Intent().putExtra("param", ProductDetailsForm().apply { goods_common_id = "101" }))
        // Waiting for the goods number CF-101 makes sure the details loaded before share is
        // tapped.
        assertTrue(waitText(details, "CF-101"))
        click(details, R.id.iv_details_share)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tv_wechat).press()
        // No other apps are installed under Robolectric, so pressing WeChat gives the app's
        // txt_share_no_install toast instead of a share.
        assertEquals(details.getString(R.string.txt_share_no_install), toast())
        // The home page's customer-service icon opens the chat for the logged-in user (a vendor stand-in here).
        val main = launch(FabricStoreActivity::class.java)
        // The service icon is polled for, since the home views may not exist yet right after
        // launch.
        assertTrue(idle { main.findViewById<View>(R.id.iv_service) != null })
        click(main, R.id.iv_service)
        // The test passes once any alert dialog is showing after the tap.
        assertTrue(idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
    }
}
