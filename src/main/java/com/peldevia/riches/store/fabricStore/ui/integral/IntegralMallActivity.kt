/*
 * A points screen that shows the user's total points, three ways to earn points, a daily sign-in
 * button with a grid of reward days, and a grid of exchangeable goods. initView reads the passed
 * IntegralInfo, fills the task list and creates both adapters. initData creates the
 * IntegralViewModel, requests the goods and observes the goods and collect results. initListener
 * then routes goods-grid clicks to model.toCollect or to product details. Sign-in state is fetched
 * again on every onResume and after each successful sign, and signInfo redraws the button,
 * description and reward grid each time.
 */
package com.peldevia.riches.store.fabricStore.ui.integral

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import com.app.util.CustomToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.IntegralGoods
import com.peldevia.base.been.IntegralInfo
import com.peldevia.base.been.IntegralParams
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.SignRuleB
import com.peldevia.base.been.WebViewForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.WebActivity
import com.peldevia.riches.store.fabricStore.adapter.RecommendedExchangeAdapter
import com.peldevia.riches.store.fabricStore.been.IntegralItem
import com.peldevia.riches.store.fabricStore.bus.HomeEvent
import com.peldevia.riches.store.fabricStore.model.IntegralViewModel
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity

class IntegralMallActivity : SimpleBaseActivity() {
    /**
     * Assigned only in initData; reading it earlier, including through getViewModel, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: IntegralViewModel
    private var recommendedExchangeAdapter: RecommendedExchangeAdapter? = null
    /**
     * Backing list handed to RecommendedExchangeAdapter in initView; the goods observer later
     * replaces the shown items through setNewData.
     */
    val list = mutableListOf<IntegralGoods>()
    var adapter: IntegralAdapter? = null
    /**
     * Filled once in initView before IntegralAdapter is built on it, so the adapter sees all three
     * tasks on first layout.
     */
    val data: MutableList<IntegralItem> = mutableListOf()
    /**
     * Stays null when no parameter was passed; then tv_integral keeps its layout text, data stays
     * empty and the task list shows no rows.
     */
    var params: IntegralInfo? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            titleBar(findViewById<RelativeLayout>(R.id.rl_title), true)
            statusBarDarkFont(true)
            navigationBarEnable(false)
            init()
        }
    }

    override fun initView() {
        params = getParam()

        if (params != null) {
            // Total and unit are joined with no space, e.g. integral 120 shows as 120 followed by
            // the unit string.
            findViewById<TextView>(R.id.tv_integral).setText("${params!!.integral}${getString(R.string.txt_integral)}")
            // The order is load-bearing: IntegralAdapter's click handler treats row 0 as shopping
            // and row 1 as order reviews. The register row has status 1, so it is drawn with the
            // grey background and its button does nothing.
            data.also {
                it.addAll(
                    listOf(
                        IntegralItem(
                            R.drawable.icon_integral_shopping,
                            getResString(R.string.txt_shopping),
                            getResString(R.string.txt_go_shopping),
                            params!!.shopping_integral.toNoNullString(),
                            0
                        ),
                        IntegralItem(
                            R.drawable.icon_comment,
                            getResString(R.string.txt_order_evaluate),
                            getResString(R.string.txt_go_evaluate),
                            params!!.appraise_integral.toNoNullString(),
                            0
                        ),
                        IntegralItem(
                            R.drawable.icon_integral_register,
                            getResString(R.string.txt_register),
                            getResString(R.string.txt_finish),
                            params!!.register_integral.toNoNullString(),
                            1
                        )
                    )
                )
            }
        }
        findViewById<Button>(R.id.btn_integral_exchange).clickWithTrigger {
            // Only shows a fixed toast; no exchange request is made.
            showToast("我们将尽快上架兑换礼物，敬请期待")
        }

        findViewById<TextView>(R.id.tv_rule).clickWithTrigger {
            goTo(
                WebActivity::class.java,
                WebViewForm().apply {
                    url = "http://mall.example/static/integral-rule.html"
                    title = getResString(R.string.txt_integral_rule)
                }
            )
        }
        setTitle(R.string.txt_integral_mall)
        findViewById<RecyclerView>(R.id.rv_data).run {
            // Inside run, a bare adapter means the RecyclerView's property, so the activity field
            // is set first through the qualified this and then assigned to the view.
            this@IntegralMallActivity.adapter = IntegralAdapter(R.layout.item_integral_exchange, data)
            layoutManager = LinearLayoutManager(this@IntegralMallActivity)
            adapter = this@IntegralMallActivity.adapter
        }
        findViewById<RecyclerView>(R.id.rv_list).run {
            // Three columns, matching the column count given to SpaceItemDecoration so spacing
            // lines up with the grid.
            val manager = GridLayoutManager(context, 3)
            // Nested scrolling is turned off so the grid does not pass nested scroll events to a
            // parent.
            isNestedScrollingEnabled = false
            recommendedExchangeAdapter = RecommendedExchangeAdapter(list)
            addItemDecoration(SpaceItemDecoration(3, dpI(10F)))
            layoutManager = manager
            adapter = recommendedExchangeAdapter
        }
        findViewById<Button>(R.id.btn_sign).clickWithTrigger {
            rxHttp {
                // The UI updates below run only after UserApi.sign() has returned its info.
                val info = UserApi.sign()
                findViewById<Button>(R.id.btn_sign).isEnabled = false
                findViewById<Button>(R.id.btn_sign).setText(R.string.txt_day_sign)
                // The new total is the points from when the screen opened plus this sign's reward,
                // not the last shown value. For example, 120 + 5 shows 125. If params or its
                // integral is null, the label is left unchanged.
                params?.integral?.plus(info.change_integral)?.let { total ->
                    this@IntegralMallActivity.findViewById<TextView>(R.id.tv_integral).setText("${total}${getString(R.string.txt_integral)}")
                }
                // A streak of 0 or 1 gets the first-sign message and a streak of exactly 7 gets
                // its own message. Any other streak, e.g. 3, builds message 02 + 3 + message 03 +
                // reward + message 04.
                when (info.continuity_day) {
                    0, 1 -> {
                        showToast("${getResString(R.string.txt_sign_success_01)}${info.change_integral}${getResString(R.string.txt_integral)}")
                    }
                    7 -> {
                        showToast("${getResString(R.string.txt_sign_success_05)}${info.change_integral}${getResString(R.string.txt_sign_success_04)}")
                    }
                    else -> {
                        showToast("${getResString(R.string.txt_sign_success_02)}${info.continuity_day}${getResString(R.string.txt_sign_success_03)}${info.change_integral}${getResString(R.string.txt_sign_success_04)}")
                    }
                }
                // Re-fetches sign state so the reward grid reflects the new streak.
                signInfo()
            }
        }
        findViewById<RelativeLayout>(R.id.ll_integral).clickWithTrigger {
            goTo(IntegralDetailActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so sign state is refreshed even when nothing was
        // tapped here.
        signInfo()
    }

    private fun signInfo() {
        rxHttp {
            val info = UserApi.signInfo()
            findViewById<Button>(R.id.btn_sign).run {
                // The button is enabled only while signing is allowed. When it is allowed the text
                // is left as it was, so the signed-day text is only ever set, never reset, here.
                isEnabled = info.canSign
                if (info.canSign.not()) this.setText(R.string.txt_day_sign)
            }
            // The description changes only when both sign_rule and sign_desc are non-null;
            // otherwise the previous text stays.
            info.sign_rule?.run { sign_desc?.run { findViewById<TextView>(R.id.tv_sign_desc).setText(this.toNoNullString()) } }
            initSign(info.sign_rule, info.continuity_day)
        }
    }

    // Days up to the current streak show the "signed" icon, later days show the reward icon.
    private fun initSign(sign: SignRuleB?, continuityDay: Int) {
        findViewById<GridLayout>(R.id.gl_sign).run grid@{
            // Clears old cells first, because signInfo runs on each resume and after each sign and
            // would otherwise append duplicate days.
            removeAllViews()
            sign?.run {
                // Cells follow rule_list order. A null rule or list leaves the grid empty after
                // the clear above.
                rule_list?.forEachIndexed { _, rule ->
                    LayoutInflater.from(this@IntegralMallActivity).inflate(
                        R.layout.item_sign_integral,
                        this@grid,
                        false
                    ).apply {
                        // A day equal to the streak counts as signed. With continuityDay = 3, days 1–3 show
                        // icon_sign_un and day 4 onward loads sign_icon and is selected.
                        isSelected = rule.sign_day > continuityDay
                        findViewById<ImageView>(R.id.iv_sign).run {
                            when (rule.sign_day <= continuityDay) {
                                true -> setImageResource(R.drawable.icon_sign_un)
                                false -> load(rule.sign_icon) { size(ViewSizeResolver(this@run)) }
                            }
                        }

                        findViewById<TextView>(R.id.tv_sign).run {
                            // The label is enabled for the same not-yet-signed days that the cell
                            // marks as selected.
                            this.isEnabled = rule.sign_day > continuityDay
                            text = "${rule.sign_day} ${getString(R.string.txt_sign_day)}"
                        }
                    }.run { this@grid.addView(this) }
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return model
    }

    override fun initData() {
        // Must run before getViewModel is used, since model is lateinit.
        model = ViewModelProvider(this)[IntegralViewModel::class.java]
        // Requests the first page of goods with a fixed module type.
        model.loadIntegralGoodsList(
            IntegralParams().apply {
                module_type = "ican"
            }, 1, false
        )
        model.getIntegralGoodsList().observe(this) {
            it.list.run {
                recommendedExchangeAdapter?.setNewData(this)
                // The grid and its heading are only ever made visible here; a later empty list
                // leaves them shown with no items.
                if (it.list.size > 0) {
                    findViewById<RecyclerView>(R.id.rv_list).setVisibility(true)
                    findViewById<TextView>(R.id.tv_can_change).setVisibility(true)
                }
            }
        }
        // Handles collect results. The message text is compared with the add-success string to
        // choose the success icon; any other non-null message gets the cancel icon. A null msg
        // skips both the toast and the refresh.
        model.getToken().observe(this) {
            it.msg?.run {
                when (this) {
                    getString(R.string.txt_add_success) -> {
                        CustomToast.Instance()
                            .showToastCustom(
                                this@IntegralMallActivity,
                                "$this!",
                                R.layout.toast_collect_msg,
                                R.id.txt_collect_toast_message,
                                Gravity.CENTER,
                                -1,
                                -1,
                                R.id.iv_collect_toast,
                                R.drawable.icon_collect_success
                            )
                    }
                    else -> {
                        CustomToast.Instance()
                            .showToastCustom(
                                this@IntegralMallActivity,
                                "$this!",
                                R.layout.toast_collect_msg,
                                R.id.txt_collect_toast_message,
                                Gravity.CENTER,
                                -1,
                                -1,
                                R.id.iv_collect_toast,
                                R.drawable.icon_collect_cancle
                            )
                    }
                }


                // Redraws the goods grid after a collect change so the item's collect state is
                // rebound.
                recommendedExchangeAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        recommendedExchangeAdapter?.setListener(object :
            RecommendedExchangeAdapter.OnItemViewClickListener {

            override fun onCollect(pos: Int, status: Int) {
                // The int received as pos is forwarded as a string together with the status.
                model.toCollect(pos.toString(), status)
            }

            override fun onDetails(pos: Int, view: View) {
                goTo(
                    ProductDetailsActivity::class.java,
                    ProductDetailsForm().apply {
                        // The same int from the adapter becomes goods_common_id, and type is fixed
                        // at 3.
                        goods_common_id = pos.toString()
                        type = 3
                    }
                )
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_mall
    }

    inner class IntegralAdapter(layoutResId: Int, data: MutableList<IntegralItem>) :
        BaseQuickAdapter<IntegralItem, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: IntegralItem) {
            // Status 0 gives the blue button background; any other status gives grey.
            helper.setText(R.id.tv_name, item.name)
                .setImageResource(R.id.iv_icon, item.icon)
                .setText(R.id.tv_des, item.des)
                .setBackgroundResource(
                    R.id.tv_bind,
                    if (item.status == 0) R.drawable.shape_bg_blue_round17 else R.drawable.shape_bg_grey_round17
                )
                .setText(R.id.tv_bind, item.button)
                .getView<TextView>(R.id.tv_bind).setOnClickListener {
                    // Reads the position at click time rather than at bind time. Row 0 posts
                    // HomeEvent(0) on the bus before opening FabricStoreActivity, and row 1 opens
                    // MyOrderActivity with IndexParam(40). Any other position, including the
                    // register row, does nothing.
                    if (helper.adapterPosition == 0) {
                        LiveEventBus.get(HomeEvent::class.java).post(HomeEvent(0))
                        goTo(FabricStoreActivity::class.java)
                    } else if (helper.adapterPosition == 1) goTo(
                        MyOrderActivity::class.java,
                        IndexParam(40)
                    )
                }
        }

    }
}
