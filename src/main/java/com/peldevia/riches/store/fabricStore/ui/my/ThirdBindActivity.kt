/*
 * Shows a single-row list for binding or unbinding a WeChat account and keeps the row's state in
 * step with the current user. initView builds the list, creates the WeChat API object, and
 * observes two sources. One is the user LiveData, which sets the row's binding flag. The other is
 * the "wxBinding" event bus key, whose strings go to the view model's onAccountBinding. Tapping
 * the row either sends a WeChat auth request or asks the view model to unbind, depending on that
 * flag.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.been.ThridItem
import com.peldevia.riches.store.fabricStore.model.UserViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_3rd_bind.*

class ThirdBindActivity : SimpleBaseActivity() {
    // Created in initView; the click listener and the user observer reach it through safe calls.
    var adapter: ThirdAdapter? = null
    // Backing list shared with the adapter; index 0 is the WeChat row, and both the user observer
    // and the click handler read and write data[0] directly.
    val data = mutableListOf<ThridItem>()
    // Created with a null app id and only registered when the user taps to bind.
    var api: IWXAPI? = null
    private lateinit var viewViewModel: UserViewModel
    override fun getViewModel(): BaseViewModel
        = viewViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_3rd_bind
    }

    override fun initView() {
        setTitle(R.string.txt_title_3rd_bind)

        val context = this

        rv_data.layoutManager = LinearLayoutManager(context)
        rv_data.addItemDecoration(
            RecycleViewDivider(
                context, 0, 4,
                ContextCompat.getColor(context, R.color.color_F6F6F6)
            )
        )
        // getViewModel returns this lateinit field, so any call to it before this assignment
        // throws UninitializedPropertyAccessException.
        viewViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // Exactly one item is added, which is why position 0 and data[0] always mean WeChat below.
        data.addAll(
            mutableListOf(
                ThridItem(
                    R.drawable.icon_message_transaction_weixin,
                    getResString(R.string.txt_wechat)
                )
            )
        )
        adapter = ThirdAdapter(data)
        rv_data.adapter = adapter

        api = WXAPIFactory.createWXAPI(context, null)
        // When social is null, the row keeps its previous flag; otherwise social.wx is copied in
        // and notifyItemChanged(0) re-runs convert so the button label flips.
        UserViewModel.getUser().observe(this) {
           it.social?.let{ social->
               data[0].binding = social.wx
               adapter?.notifyItemChanged(0)
           }
        }

        // Each string posted under this key, for as long as the activity's lifecycle is active, is
        // forwarded unchanged to onAccountBinding.
        LiveEventBus.get<String>("wxBinding")
            .observe(this) {
                viewViewModel.onAccountBinding(it.toString())
            }

        adapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // An unbound row starts the WeChat auth flow; a bound row triggers unbinding
                    // instead.
                    if (!data[0].binding) {
                        api?.let {
                            // Only stops when api exists and WeChat is missing; if api were null,
                            // the let is skipped and the later safe calls do nothing.
                            if (!it.isWXAppInstalled) {
                                showToast(R.string.msg_wechat_not_installed)
                                return@setOnItemClickListener
                            }
                        }

                        api?.registerApp("YOUR_WECHAT_APP_ID")
                        // The request asks for the user-info scope and tags itself with a fixed
                        // state string.
                        val req = SendAuth.Req().apply {
                            scope = "snsapi_userinfo"
                            state = "wechat_sdk_binding"
                        }
                        api?.sendReq(req)
                    } else {
                        viewViewModel.onAccountUnBinding()
                    }
                }
            }
        }
    }

    inner class ThirdAdapter(data: MutableList<ThridItem>) :
        BaseQuickAdapter<ThridItem, BaseViewHolder>(R.layout.item_3rd, data) {
        /**
         * The button text shows the action available: "unbind" when item.binding is true, "bind"
         * otherwise.
         */
        override fun convert(helper: BaseViewHolder, item: ThridItem) {
            helper.setText(R.id.tv_name, item.name)
            helper.setImageResource(R.id.iv_icon, item.icon)

            if (item.binding) {
                helper.setText(R.id.tv_bind, getResString(R.string.txt_unbind))
            } else {
                helper.setText(R.id.tv_bind, getResString(R.string.txt_bind))
            }
        }
    }
}
