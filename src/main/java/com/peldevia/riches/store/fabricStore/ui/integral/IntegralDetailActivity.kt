/*
 * Shows a paged list of integral change records. initData requests page 1 from IntegralViewModel,
 * and the refresh layout's listeners request page 1 again or the page after the shared page field.
 * The observer registered in initView either replaces the list or appends to it, then stores the
 * page it received. onUiState stops both refresh indicators once a request reaches
 * NetworkState.END. The model field is lateinit and only assigned in initView, so getViewModel and
 * initData depend on initView having run first.
 */
package com.peldevia.riches.store.fabricStore.ui.integral

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.IntegralDetail
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.IntegralViewModel
import kotlinx.android.synthetic.main.activity_integral_detail.*

class IntegralDetailActivity : SimpleBaseActivity() {

    lateinit var model: IntegralViewModel
    val data = mutableListOf<IntegralDetail>()
    var adapter: IntegralAdapter? = null
    override fun getViewModel(): BaseViewModel {
        return model
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(rl_title, true)
            statusBarDarkFont(true)
            navigationBarEnable(false)
        }.init()
    }

    override fun initView() {
        setTitle(R.string.txt_integral_detail)
        // The view model is scoped to this activity, so it is kept across configuration changes.
        model = ViewModelProvider(this).get(IntegralViewModel::class.java)
        model.getIntegralDetail().observe(this) {
            // The response's page number picks the action: page 1 replaces the whole list, while
            // any other page, such as 3, is appended after the rows already shown.
            when (it.page) {
                1 -> {
                    adapter?.setNewData(it.list)
                }
                else -> {
                    adapter?.addData(it.list)
                }
            }
            // A response without a page number keeps the old value. For example, if page is 2 and
            // the response page is null, page stays 2 and the next load-more asks for 3.
            page = it.page ?: page
            // Only a full page of 20 items means more may follow
            refreshLayout_integral.setEnableLoadMore(it.page_size!! >= 20)
        }
        adapter = IntegralAdapter(R.layout.item_integral_detail, data)
        // The empty layout is reused here, with its hint text replaced by the integral-specific
        // message.
        adapter?.setEmptyView(R.layout.empty_address)
        adapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            getResString(R.string.txt_integral_empty_hint)
        with(this@IntegralDetailActivity) {
            rv_data.addItemDecoration(
                RecycleViewDivider(
                    this,
                    LinearLayout.HORIZONTAL,
                    4,
                    ContextCompat.getColor(this, R.color.color_E2E2E2)
                )
            )
            rv_data.layoutManager = LinearLayoutManager(this)
            rv_data.adapter = adapter
        }
    }

    override fun initData() {
        refreshLayout_integral.setOnRefreshListener {
            // Resetting page before the request lets a later load-more continue from page 2.
            page = 1
            model.loadIntegralDetail(page, false)
        }
        refreshLayout_integral.setOnLoadMoreListener {
            // The next page number is requested, so the observer sees a page above 1
            // and appends the results.
            model.loadIntegralDetail(page + 1, false)
        }
        page = 1
        // The first load passes true, while refresh and load-more pass false.
        model.loadIntegralDetail(page, true)
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        if (state.networkState == NetworkState.END) {
            // The view is checked for null because this state callback may arrive when the
            // synthetic view lookup returns nothing.
            if (null != refreshLayout_integral) {
                refreshLayout_integral.finishRefresh()
                refreshLayout_integral.finishLoadMore()
            }
        }
    }

    // Holds the last page number loaded.
    var page = 1
    // Each row shows the record's change type, creation time and changed amount, and
    // toNoNullString converts each value to a string.
    inner class IntegralAdapter(resId: Int, data: MutableList<IntegralDetail>) :
        BaseQuickAdapter<IntegralDetail, BaseViewHolder>(resId, data) {
        override fun convert(helper: BaseViewHolder, item: IntegralDetail) {
            helper.setText(R.id.tv_type, item.change_type.toNoNullString())
                .setText(R.id.tv_time, item.created_at.toNoNullString())
                .setText(R.id.tv_integral, item.change_integral.toNoNullString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_detail;
    }
}
