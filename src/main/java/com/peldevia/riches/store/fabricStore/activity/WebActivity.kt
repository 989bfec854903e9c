/*
 * Shows a web page described by a WebViewForm passed as the "param" extra, with an optional title
 * bar and a progress bar driven by the chrome client. onGroupRule builds such a form and starts
 * the activity. After each page finishes loading, the web client checks whether that page matches
 * the scheme, host and port of the first URL. If it does, the client calls the page's getToken
 * function with the current user token. The page can close the activity through the "$Android"
 * bridge, and Back walks the WebView history before leaving the activity.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.WebViewForm
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_web.*
import java.io.Serializable

class WebActivity : SimpleBaseActivity() {

    companion object {
        fun onGroupRule(activity: SimpleBaseActivity) {
            val webViewForm = WebViewForm().apply {
                url = "http://app.example/webview/#/mobile-group-rules"
                title = activity.getString(R.string.txt_group_rule)
            }
            val intent = Intent(activity, WebActivity::class.java)
            // The Serializable cast selects the putExtra overload that initView later reads back
            // through getParam.
            intent.putExtra("param", webViewForm as Serializable)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    var webViewForm: WebViewForm? = null

    override fun initView() {
        ((getParam<Any?>()) as? WebViewForm)?.apply {
            webViewForm = this
            with(title) {
                // A null or empty title hides the whole title bar rather than showing a blank one.
                if (isNullOrEmpty()) {
                    rl_title.setGone()
                } else {
                    setTitles(this@apply.title)
                }
            }
        }


        val mWebSettings = web_view.getSettings()
        mWebSettings.javaScriptEnabled = true // 启用JS
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true

        // The check is strict, so mixed content is always allowed only from API 22 up; API 21
        // keeps the default mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        web_view.setWebViewClient(MyWebViewClient(web_view).apply {
            // The origin is captured once from the starting URL; every later page load is compared
            // against it, not against the previous page.
            tokenOrigin = webViewForm?.url?.let { Uri.parse(it) }
        })
        web_view.setWebChromeClient(WebChromeClient())
        // The backslash only escapes Kotlin's string template, so pages see the object as $Android
        // and call $Android.backHome().
        web_view.addJavascriptInterface(JsJavaBridge(), "\$Android")
        webViewForm?.apply {
            this.url?.let { web_view.loadUrl(it) }
        }
    }

    override fun onBackPressed() {
        if(web_view.canGoBack()){
            web_view.goBack()
        }else{
            super.onBackPressed()
        }
    }

    inner class JsJavaBridge {

        @JavascriptInterface
        public fun backHome() {
            finish()
        }
    }


    class MyWebViewClient(var web_view: WebView) : WebViewClient() {

        var tokenOrigin: Uri? = null

        private fun isTokenOrigin(url: String?): Boolean {
            val origin = tokenOrigin ?: return false
            if (url == null || origin.host.isNullOrEmpty()) return false
            val target = Uri.parse(url)
            return origin.scheme.equals(target.scheme, ignoreCase = true) &&
                    origin.host.equals(target.host, ignoreCase = true) &&
                    origin.port == target.port
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Both overloads defer to the default, so links keep loading inside this WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (!isTokenOrigin(url)) return
            // Posting runs the script after this callback returns; a null token is concatenated as
            // the text "null".
            web_view.post {
                web_view.loadUrl("javascript:getToken ('" + UserApi.token?.token + "')")
            }
        }
    }

    inner class WebChromeClient : android.webkit.WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar is hidden; any lower value shows it again if it was gone and updates
            // its progress.
            if (newProgress == 100) { // 网页加载完成
                progressBar_web.setGone()
            } else { // 加载中
                if (progressBar_web.visibility == View.GONE)
                    progressBar_web.setVisibility()
                progressBar_web.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
