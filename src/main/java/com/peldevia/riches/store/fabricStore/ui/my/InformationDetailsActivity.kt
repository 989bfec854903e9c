/*
 * Shows the detail page for either an information article or a message. A nonzero "id" extra
 * selects the article path; otherwise the "message_id" extra selects the message path. initView
 * reads both extras, wires the like button and the scroll-driven toolbar, then starts one detail
 * request. That request's callback stores the loaded object in information or messageDetailB,
 * fills the views and seeds praise. Content without a usable link is rendered from its HTML, while
 * content with a valid link hides the header blocks and loads that link in the WebView. The share
 * and like handlers read the stored object, url and praise, so they rely on the request having
 * finished.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.graphics.Color
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import coil.load
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.InformationApi
import com.peldevia.base.api.MessageApi
import com.peldevia.base.been.Information
import com.peldevia.base.been.MessageDetailB
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.ShareInfoB
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.isUrl
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setHtmlText
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.umeng.UMengShareManager
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.MessageCountEvent
import com.peldevia.riches.store.fabricStore.bus.MessageListEvent
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import kotlinx.android.synthetic.main.activity_information_details.*

class InformationDetailsActivity : SimpleBaseActivity() {
    // Article id from the "id" extra. A value of 0 means the screen shows a message, and every
    // branch on it (like, share, loading) then takes the message path.
    var id: Int = 0
    // Message id from the "message_id" extra, used only when id is 0.
    var messageId: Int = 0
    // Set by requestDetail and null until that response arrives, so a share before then has no
    // logo, title or body.
    var information: Information? = null
    var messageDetailB: MessageDetailB? = null
    // Holds the external link only when the loaded detail has one, and it is stored before being
    // loaded. The share button prefers it over the fallback web address when it passes isUrl.
    var url: String? = null

    // Like value sent on the next tap. Sending 1 then shows the pressed icon and adds one to the
    // count; sending 0 shows the normal icon and subtracts one. It is seeded from can_like or
    // is_like and flipped after each tap.
    internal var praise: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_information_details
    }

    // The toolbar is padded below the status bar, the status bar uses dark icons, and navigation
    // bar handling is off.
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(toolbar, true)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init()
    }

    override fun initView() {
        id = intent.getIntExtra("id", 0)
        messageId = intent.getIntExtra("message_id", 0)

        // Both branches follow the same order: send the current praise, update the icon and count
        // from that same value, then flip praise. Flipping last keeps the sent value and the
        // displayed state in step; the UI changes come after the API call in the same block.
        iv_great.clickWithTrigger {
            if (this@InformationDetailsActivity.id == 0) {
                rxHttp {
                    MessageApi.messageLike(this@InformationDetailsActivity.messageId, praise)
                    iv_great.setImageResource(
                            if (praise == 1) {
                                R.drawable.img_praise_press
                            } else {
                                R.drawable.img_praise_normal
                            })
                    // The count is parsed back from the label. For example, "12" with praise 1
                    // becomes "13", and with praise 0 becomes "11".
                    tv_great.text.toString().trim()?.toInt()?.let {
                        tv_great.text = "${if (praise == 1) { it + 1 } else {
                            it - 1
                        }}"
                    }
                    praise = if (praise == 0) {
                        1
                    } else {
                        0
                    }
                }
            } else {
                rxHttp {
                    InformationApi.likeRecord(this@InformationDetailsActivity.id, praise)
                    iv_great.setImageResource(
                            if (praise == 1) {
                                R.drawable.img_praise_press
                            } else {
                                R.drawable.img_praise_normal
                            })
                    tv_great.text.toString().trim()?.toInt()?.let {
                        tv_great.text = "${if (praise == 1) { it + 1 } else {
                            it - 1
                        }}"
                    }
                    praise = if (praise == 0) {
                        1
                    } else {
                        0
                    }
                    // Only the article path posts this flag, to subscribers of
                    // InformationActivity's key, after a like changes.
                    LiveEventBus.get<Boolean>(InformationActivity.EVNTBUS_KEY).post(true)
                }
            }
        }

        // Exactly one request runs, chosen by the same id-is-zero rule that the like and share
        // handlers use.
        if (id == 0) requestMessageDetail(messageId) else requestDetail(id)

        // At the top of the scroll the toolbar background has alpha 0 and the icons are white. Any
        // positive offset switches to a white bar with black icons.
        scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= 0) {
                toolbar.setBackgroundColor(Color.argb(0, 0, 87, 75))
                iv_back.setColorFilter(ContextCompat.getColor(this, R.color.white))
                iv_share.setColorFilter(ContextCompat.getColor(this, R.color.white))
            } else {
                toolbar.setBackgroundColor(Color.WHITE)
                iv_share.setColorFilter(ContextCompat.getColor(this, R.color.black))
                iv_back.setColorFilter(ContextCompat.getColor(this, R.color.black))
            }
        })
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBack()
        }
        // The shared link is url when it is non-empty and passes isUrl; otherwise it is a web page
        // address built from messageId or id. Logo, title and body come from whichever detail
        // object was loaded, and are null if it has not arrived.
        findViewById<ImageView>(R.id.iv_share).setOnClickListener { view ->
            val b = ShareInfoB()
            if (id == 0) {
                if (!url.isNullOrEmpty() && url.isUrl()) {
                    b.url = url
                } else {
                    b.url = "http://app.example/webview/#/mobile-consultation-details?id=${messageId}"
                }
                b.logo = messageDetailB?.message_image
                b.title = messageDetailB?.message_title
                b.body = messageDetailB?.message_subhead

            } else {
                if (!url.isNullOrEmpty() && url.isUrl()) {
                    b.url = url
                } else {
                    b.url = "http://app.example/webview/#/mobile-consultation-details?id=${id}"
                }
                b.logo = information?.information_image
                b.title = information?.information_title
                b.body = information?.information_subhead

            }
            val share = UMengShareManager.instance.showSharePopup(this, b)
            share?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    // The back key first walks back through the WebView's history, so pages opened inside a loaded
    // link are unwound before the activity closes.
    override fun onBackPressed() {
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    // Loads an article by id and stores it before any view is filled, so the share and click
    // handlers can read it.
    private fun requestDetail(id: Int) {
        rxHttp {
            val information = InformationApi.informationDetail(id)
            this@InformationDetailsActivity.information = information
            iv_information_details_bg.load(information.information_image) {
                placeholder(R.drawable.img_bannar_defualt)
            }
            // A missing or invalid link means the article body comes from information_content. A
            // valid link instead replaces the header and body with the linked page.
            if (information.information_link.isNullOrEmpty() || information.information_link.isUrl() == false) {
                tv_name.setText("${getString(R.string.txt_author)}:${information.information_author.toNoNullString()}")
                tv_date.setText("${getString(R.string.txt_issuing_time)}:${information.created_at.toNoNullString()}")
                tv_title.setText("${information.information_title.toNoNullString()}")

                // On this path the article body is rendered in the WebView rather than tv_content,
                // with a null base URL, so relative links in the content have no site to resolve
                // against.
                web_view.setVisibility()

                web_view.webViewClient = MyWebViewClient()
                // Forcing width:100% on each video tag keeps embedded video within the screen
                // width. The content is passed as-is with UTF-8 given as the encoding argument.
                web_view.loadDataWithBaseURL(null, information.information_content.toNoNullString().replace("<video", "<video  style='width:100%;' "), "text/html", "UTF-8", null)
            } else {
                // The header blocks and text body are hidden so only the linked page shows;
                // JavaScript is enabled only on this link path.
                rl_top_title_01.setGone()
                rl_top_title_02.setGone()
                view_line.setGone()
                tv_title.setGone()
                tv_content.setGone()
                web_view.setVisibility()

                web_view.settings.setJavaScriptEnabled(true)
                web_view.webViewClient = MyWebViewClient()
                url = information.information_link
                url?.let {
                    web_view.loadUrl(it)
                }
            }

            tv_great.text = "${information.information_like_quantity}"
            tv_browse.text = "${information.information_browse_quantity}"
            // can_like 0 shows the pressed icon, and praise takes the same value. The first tap
            // therefore sends 0, which turns the icon normal and lowers the count.
            iv_great.setImageResource(
                    if (information.can_like == 0) {
                        R.drawable.img_praise_press
                    } else {
                        R.drawable.img_praise_normal
                    })
            praise = information.can_like

            // The bottom bar becomes visible when either goods_common_id or gc_id_2 is non-null
            // and nonzero. Each button shows only for its own id, and its click repeats the check
            // before navigating.
            if (information.goods_common_id != null && information.goods_common_id != 0) {
                rl_information_details_bottom.setVisibility()
                tv_immediate_customization.setVisibility()
            } else {
                tv_immediate_customization.setVisibility(false)
            }
            // Opens product details with goods_common_id passed as a string.
            tv_immediate_customization.setOnClickListener {
                if (information.goods_common_id != null && information.goods_common_id != 0) {
                    val form = ProductDetailsForm().apply {
                        goods_common_id = "${information.goods_common_id}"
                    }
                    goTo(ProductDetailsActivity::class.java, form)
                }
            }

            if (information.gc_id_2 != null && information.gc_id_2 != 0) {
                rl_information_details_bottom.setVisibility()
                tv_find_type.setVisibility()
            } else {
                tv_find_type.setVisibility(false)
            }
            // Opens the product list with gc_id_2 passed as the category string.
            tv_find_type.setOnClickListener {
                if (information.gc_id_2 != null && information.gc_id_2 != 0) {
                    val params = ProductParams().apply {
                        cate = "${information.gc_id_2}"
                    }
                    goTo(ProductListActivity::class.java, params)
                }
            }
        }
    }

    // Loads a message, whose detail is in the response's list field. Its content goes into
    // tv_content as HTML rather than the WebView. The type names fill tv_name_en and tv_name_cn,
    // the second prefixed with a slash.
    private fun requestMessageDetail(id: Int) {
        rxHttp {
            val messageDetailB = MessageApi.messageDetail(id).list
            this@InformationDetailsActivity.messageDetailB = messageDetailB
            iv_information_details_bg.load(messageDetailB.message_image) {
                placeholder(R.drawable.img_bannar_defualt)
            }
            if (messageDetailB.information_link.isNullOrEmpty() || messageDetailB.information_link.isUrl() == false) {
                tv_name.setText("${getString(R.string.txt_author)}:${messageDetailB.message_author.toNoNullString()}")
                tv_date.setText("${getString(R.string.txt_issuing_time)}:${messageDetailB.issue_at.toNoNullString()}")
                tv_content.setHtmlText(messageDetailB.message_content.toNoNullString())
                tv_title.setText("${messageDetailB.message_title.toNoNullString()}")

                tv_name_en.text = messageDetailB.message_type_enname.toNoNullString()
                tv_name_cn.text = "/${messageDetailB.message_type_name.toNoNullString()}"
            } else {
                rl_top_title_01.setGone()
                rl_top_title_02.setGone()
                view_line.setGone()
                tv_title.setGone()
                tv_content.setGone()
                web_view.setVisibility()

                web_view.settings.setJavaScriptEnabled(true)
                web_view.webViewClient = MyWebViewClient()
                url = messageDetailB.information_link
                url?.let {
                    web_view.loadUrl(it)
                }
            }

            tv_great.text = "${messageDetailB.message_like_quantity}"
            tv_browse.text = "${messageDetailB.message_browse_quantity}"
            // is_like 0 shows the pressed icon. If is_like is null, praise keeps its current
            // value, which is 0 on first load.
            iv_great.setImageResource(
                    if (messageDetailB.is_like == 0) {
                        R.drawable.img_praise_press
                    } else {
                        R.drawable.img_praise_normal
                    })
            messageDetailB.is_like?.let {
                praise = it
            }
            // Once a message is shown, subscribers get a MessageListEvent carrying its
            // message_type (only when that is non-null) and a MessageCountEvent, both with true.
            messageDetailB.message_type?.let {
                LiveEventBus.get(MessageListEvent::class.java).post(MessageListEvent(true, it))
            }
            LiveEventBus.get(MessageCountEvent::class.java).post(MessageCountEvent(true))
        }
    }

    // Both overrides return the base WebViewClient result, which is false, so followed links load
    // inside this WebView rather than being handed to another app.
    class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

}
