/*
 * Shows a pull-to-refresh list of coupons the user can claim, loaded by UserApi.couponReceiveList
 * into the `data` list that CouponAdapter wraps. The list is reloaded on first view, on pull, on
 * onRestart and after each claim. Each row's claim button calls UserApi.couponReceive, toasts the
 * server message, reloads and posts CouponEvent(true). Tapping elsewhere on a row opens
 * CouponDetailActivity with that coupon.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CouponP
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.CouponEvent

/**
 * 领券中心
 */
class CouponReceiveActivity : SimpleBaseActivity() {

    /**
     * Set in initView; until then, the safe call in requestDetail skips the redraw.
     */
    var adapter: CouponAdapter? = null
    /**
     * This same instance is handed to the adapter, so requestDetail clears and refills it in place
     * and then notifies, rather than swapping in a new list.
     */
    val data: MutableList<CouponP> = mutableListOf()

    override fun initImmersionBar() {
        super.initImmersionBar()
        val with: ImmersionBar = ImmersionBar.with(this)
        with.statusBarColor(R.color.white)
        with.init()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_refresh_list
    }

    override fun initView() {
        setTitle(R.string.txt_coupon_center)
        val refresh: SmartRefreshLayout = findViewById(R.id.refresh)
        // A pull reruns the full load, and requestDetail's onFinally stops the spinner.
        refresh.setOnRefreshListener { requestDetail() }

        val rvFriend: RecyclerView = findViewById(R.id.rv_data)
        rvFriend.layoutManager = LinearLayoutManager(this)
        adapter = CouponAdapter(data)
        rvFriend.adapter = adapter
        // The adapter shows this layout while `data` has no rows, and the hint text is replaced
        // just below.
        adapter?.setEmptyView(R.layout.empty_page)
        val tvEmpty: TextView? = adapter?.emptyLayout?.findViewById(R.id.tv_empty)
        if (tvEmpty != null) {
            tvEmpty.text = getResString(R.string.txt_receive_coupon_empty_hint)
        }
        rvFriend.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL, resources.getDimension(R.dimen.dimen_12).toInt(),
                ContextCompat.getColor(this, R.color.color_F6F6F6)
            )
        )
        // Initial load; the same call serves pull-to-refresh, onRestart and claims.
        requestDetail()
    }

    /**
     * A null result from the server leaves the list empty rather than keeping the old rows,
     * because the clear runs first.
     */
    fun requestDetail() {
        rxHttp({
            val list = UserApi.couponReceiveList()
            data.clear()
            if (list != null) {
                data.addAll(list)
            }
            adapter?.notifyDataSetChanged()
        }, onFinally = {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }

    inner class CouponAdapter(data: MutableList<CouponP>) :
        BaseQuickAdapter<CouponP, BaseViewHolder>(R.layout.item_coupon_receive, data) {

        override fun convert(helper: BaseViewHolder, item: CouponP) {
            helper.setText(R.id.tv_price, toNoNullString("${item.coupon_amount}"))
            helper.setText(R.id.tv_name, toNoNullString(item.rule_str))
            // Validity period is rendered as start and end joined by a hyphen.
            helper.setText(R.id.tv_time, toNoNullString(item.use_start_at) + "-" + toNoNullString(item.use_end_at))
            // Partner types other than 3 or 4 show no type label.
            when (item.partner_type) {
                3 -> {
                    helper.setText(R.id.tv_type, R.string.txt_coupon_partner3)
                }
                4 -> {
                    helper.setText(R.id.tv_type, R.string.txt_coupon_partner4)
                }
                else -> {
                    helper.setText(R.id.tv_type, "")
                }
            }
            helper.getView<View>(R.id.view_receive).setOnClickListener {
                rxHttp({
                    // Only a non-null message from the claim response is toasted.
                    UserApi.couponReceive(item.coupon_id!!).msg?.let { msg ->
                        showToast(msg)
                    }
                    // Reload so the claimed coupon's row reflects the server state, then notify
                    // CouponEvent listeners with true.
                    requestDetail()
                    LiveEventBus.get(CouponEvent::class.java).post(CouponEvent(true))
                })
            }
            helper.itemView.setOnClickListener {
                // Sets type to 3 on the list's own item object before passing it to the detail
                // screen.
                item.type = 3
                goTo(CouponDetailActivity::class.java, item)
            }
        }
    }

    /**
     * Reloads whenever this stopped activity comes back to the front, so changes made elsewhere
     * appear.
     */
    override fun onRestart() {
        super.onRestart()
        requestDetail()
    }
}
