/*
 * Shows a settings screen as a list of six fixed rows and opens a different destination for each
 * row by its position. initView fills the shared data list, hands it to ThirdAdapter and wires the
 * row clicks; clearAllCache later changes the cache row in that same list and redraws it. The
 * logout button in initListener asks for confirmation, then calls the view model and closes the
 * screen. Each row's click action depends on the row's index, so the list order and the click
 * cases must match.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.WebViewForm
import com.peldevia.base.ext.getAppVersionName
import com.peldevia.base.util.FileUtils
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.WebActivity
import com.peldevia.riches.store.fabricStore.been.ThridItem
import com.peldevia.riches.store.fabricStore.model.SettingViewModel

class SettingActivity : SimpleBaseActivity() {

    private val viewModel by viewModels<SettingViewModel>()
    /**
     * Backs the adapter directly, so changing an entry and notifying the adapter updates the
     * screen. Index 1 must stay the cache row because clearAllCache updates it by position.
     */
    val data: MutableList<ThridItem> = mutableListOf()
    var adapter: ThirdAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        val context = this
        setTitle(R.string.txt_setting)
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_data).addItemDecoration(
            RecycleViewDivider(
                context,
                0,
                4,
                ContextCompat.getColor(context, R.color.color_F6F6F6)
            )
        )
        // The order sets each row's position (0 notifications, 1 cache, 2 feedback, 3 about, 4
        // service terms, 5 privacy), and the click handler below uses those positions. The cache
        // size and version name are read once here, when the screen is built.
        data.addAll(
            mutableListOf(
                ThridItem(0, getResString(R.string.txt_receive_notice)),
                ThridItem(0, getResString(R.string.txt_clean_cache),
                    FileUtils.getTotalCacheSize(context)),
                ThridItem(0, getResString(R.string.txt_feedback_and_suggestions)),
                ThridItem(0, getResString(R.string.txt_about), context.getAppVersionName()),
                ThridItem(0, getResString(R.string.txt_service_degree)),
                ThridItem(0, getResString(R.string.txt_privacy_policy))
            )
        )
        adapter = ThirdAdapter(data)
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        // Only positions 0 to 5 have actions, so a new row also needs a new case here.
        adapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                // Opens this app's notification settings, passing the package and uid under both
                // the platform extra keys and the plain "app_package"/"app_uid" keys.
                0 -> {
                    val intent = Intent()
                    try {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // 出现异常则跳转到应用设置界面
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.putExtra("package", packageName)
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }
                }
                // The cache is cleared only when the user confirms. Cancel does nothing.
                1 -> {
                    RsDialogManager.Instance().showCommonDialog(
                        activity,
                        getResString(R.string.txt_cache_clear_hint),
                        "",
                        getResString(R.string.txt_cancel),
                        getResString(R.string.txt_ok),
                        object :
                            RsDialogManager.EventListener() {
                            override fun sureListener() {
                                clearAllCache()
                            }
                        }
                    )
                }
                2 -> goTo(PersonalFeedbackActivity::class.java)
                3 -> goTo(AboutUsActivity::class.java)
                // Both policy rows open WebActivity with a WebViewForm that holds the page address
                // and a localized title.
                4 -> {
                    goTo(WebActivity::class.java, WebViewForm().also {
                        it.url = "http://store.example/policy/serviceDegree.html"
                        it.title = getResString(R.string.txt_service_degree)
                    })
                }
                5 -> {
                    goTo(WebActivity::class.java, WebViewForm().also {
                        it.url = "http://store.example/policy/privacyPolicy.html"
                        it.title = getResString(R.string.txt_privacy_policy)
                    })
                }
            }
        }
    }

    /**
     * Reads the cache size again after clearing, so the row shows whatever size is left rather
     * than a fixed zero. notifyItemChanged(1) redraws only that row.
     */
    private fun clearAllCache() {
        FileUtils.clearAllCache(this)
        data[1].value = FileUtils.getTotalCacheSize(this)
        adapter?.notifyItemChanged(1)
        showToast(R.string.txt_msg_clean_cache_success)
    }

    /**
     * After the user confirms, loginOut runs before finish, so the view model call is made while
     * the activity is still open.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_login_out).setOnClickListener {
            RsDialogManager.Instance().showCommonDialog(
                activity,
                getResString(R.string.txt_login_out_hint),
                "",
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        viewModel.loginOut()
                        finish()
                    }
                })
        }
    }

    /**
     * Binds each item's name and optional value into the shared row layout.
     */
    class ThirdAdapter(data: MutableList<ThridItem>) :
        BaseQuickAdapter<ThridItem, BaseViewHolder>(
            R.layout.item_personal_info,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: ThridItem) {
            helper.setText(R.id.tv_personal_name, item.name)
            // Clears the value first because view holders are reused; without this, a row whose
            // value is null would keep the text of the row previously bound to it.
            helper.setText(R.id.tv_personal_value, "")
            item.value?.let { helper.setText(R.id.tv_personal_value, it) }
        }
    }
}
