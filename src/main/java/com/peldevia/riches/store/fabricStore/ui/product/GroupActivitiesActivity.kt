/*
 * Shows a paged list of group-buy goods split across two tabs, with the data supplied by
 * GroupViewModel. Tab selection, pull-to-refresh, load-more and any GroupEvent on the event bus
 * all lead to onRequestData. That method observes the view model's list for the current type and
 * page, then either replaces or appends the adapter's data. The view model's page field is shared
 * state, so it has to be set before onRequestData is called. The adapter's timer starts from the
 * first page's first group and is stopped when the activity is destroyed.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.onTabSelected
import com.peldevia.base.ext.setInvisible
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.GroupEvent
import com.peldevia.riches.store.fabricStore.model.GroupViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.GoodsTypeAdapter
import kotlinx.android.synthetic.main.activity_group_activities.*
import kotlinx.android.synthetic.main.tab_group.view.*

/**
 * 拼团活动
 */
class GroupActivitiesActivity : SimpleBaseActivity() {


    private val goodsTypeAdapter: GoodsTypeAdapter by lazy {
        GoodsTypeAdapter()
    }

    private val groupViewModel: GroupViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = groupViewModel

    override fun getLayoutId() = R.layout.activity_group_activities

    override fun initView() {
        setTitle(R.string.txt_group_activities)
        // Any GroupEvent posted while this activity is alive sends the list back to page 1 and
        // reloads it.
        LiveEventBus.get(GroupEvent::class.java).observe(this) {
            groupViewModel.page = 1
            onRequestData()
        }

        // Only the first tab passes false, so its divider starts in the opposite state to the
        // second tab's divider.
        addTabView("正在疯抢", R.mipmap.ic_group_hold, false)
        addTabView("更多预告", R.mipmap.ic_group_new)
        tab_layout.onTabSelected {
            onTabSelected {
                it.customView?.run {
                    v_divider.setVisibility()
                }
                // The tab index, 0 or 1, chooses the list type before the reload.
                groupViewModel.setType(it.position)
                onRequestData()
            }
            onTabUnselected {
                it.customView?.run {
                    v_divider.setInvisible()
                }
            }
        }
        rv_data.layoutManager = LinearLayoutManager(this)
        rv_data.adapter = goodsTypeAdapter
        goodsTypeAdapter?.setEmptyView(R.layout.empty_page)
        goodsTypeAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)
            ?.run { this.text = getString(R.string.txt_no_data) }
        // Collect actions go to the view model only for positions 0 and 1, and the whole adapter
        // is redrawn once the result arrives.
        goodsTypeAdapter.setOnCollect { type, subType, position, item ->
            if (position < 2) {
                groupViewModel.onCollect(type, subType, position, item).observe(this) {
                    goodsTypeAdapter.notifyDataSetChanged()
                }
            }
        }

        refresh.setOnRefreshListener {
            groupViewModel.page = 1
            onRequestData()
        }
        refresh.setOnLoadMoreListener {
            // The page is increased before the request so that onGroupList fetches the next page.
            groupViewModel.page++
            refresh.setNoMoreData(false)
            onRequestData()
        }
        onRequestData()
    }

    fun onRequestData() {
        groupViewModel.onGroupList().observe(this) {
            // A null list on page 1 empties the adapter and leaves the no-more-data flag as it was;
            // on later pages it ends paging.
            if (null == it.group_list) {
                if (it.page == 1) goodsTypeAdapter.resetData(arrayListOf()) else refresh.setNoMoreData(true)
            } else {
                // Every group and each of its type items gets a fixed style or itemType value
                // before it reaches the adapter.
                it.group_list?.forEach { bean ->
                    bean.style = 2
                    bean.type_list?.map {
                        it.itemType = 4
                    }
                }
                // On page 1 the timer restarts from the first group's now value, but only when
                // that value is non-null, and then the list replaces the adapter's contents.
                if (it.page == 1) {
                    if (!it.group_list.isNullOrEmpty()) {
                        it.group_list?.get(0)?.run {
                            now?.let {
                                goodsTypeAdapter.startTime(it)
                                goodsTypeAdapter.onClean()
                            }
                        }
                    }
                    goodsTypeAdapter.resetData(it.group_list)
                } else {
                    goodsTypeAdapter.addData(it.group_list)
                }
                // A page with fewer than 20 groups counts as the last one, so 20 items keeps
                // load-more on and 7 items turns it off.
                refresh.setNoMoreData((it.group_list?.size ?: 0) < 20)
            }
        }
    }

    override fun onUiState(it: UiState) {
        super.onUiState(it)
        // Both the refresh and load-more animations stop when the network state reaches END,
        // whichever of them was running.
        if (it.networkState == NetworkState.END) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }

    // The order of the calls sets each tab's position, and that position is what onTabSelected
    // passes to setType.
    private fun addTabView(name: String, @DrawableRes resId: Int, visible: Boolean = true) {
        val view = layoutInflater.inflate(R.layout.tab_group, null)
        view.tv_name.text = name
        view.iv_icon.setImageResource(resId)
        view.v_divider.setInvisible(visible)
        tab_layout.addTab(tab_layout.newTab().setCustomView(view))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer that startTime began on the adapter.
        goodsTypeAdapter.onStopTime()
    }
}
