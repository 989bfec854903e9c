/*
 * Shows a list of wallet entries that can be refreshed and paged. The `type` field, read from the
 * `Item` param, sets the title and decides where the rows come from. For types below 4, pages are
 * loaded from `WalletViewModel` into the `data` list that the adapter draws. For types 5 and 6,
 * the list carried in the param is shown and paging is turned off. Pull-to-refresh resets `page`
 * to 1 and load-more increments it, and `onUiState` stops both spinners once the request ends.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.Item
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState
import com.peldevia.base.been.Wallet
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.WalletViewModel
import kotlinx.android.synthetic.main.activity_balance_details.*

class BalanceDetailsActivity:SimpleBaseActivity() {
    // Set once in initView from the param; values below 4 are fetched page by page, while 5 and 6
    // come ready-made.
    var type: Int = 0
    lateinit var item: Item
    val walletViewModel: WalletViewModel by viewModels()
    var adapter: BalanceDetailsAdapter?=null
    // The adapter is built on this list, so requestData clears it and appends to it, then calls
    // notifyDataSetChanged.
    val data = mutableListOf<Wallet>()
    // One-based page number sent with each wallet request.
    var page = 1

    override fun getViewModel(): BaseViewModel {
        return walletViewModel
    }

    override fun initView() {
        rv_data.layoutManager = LinearLayoutManager(this)
        rv_data.addItemDecoration(RecycleViewDivider(this,  0, 2, ContextCompat.getColor(this,R.color.color_E2E2E2)))
        adapter=BalanceDetailsAdapter(data)
        rv_data.adapter=adapter
        adapter?.setEmptyView(R.layout.empty_txt)
        val it=getParam<Item>()
        type=it.type
        when(type){
            0 ->setTitle(R.string.txt_balance_details)
            1 ->setTitle(R.string.txt_credit_month_settlement_detail)
            2 -> setTitle(R.string.txt_credit_temporary_detail)
            5,6 -> {
                refresh.setEnableRefresh(false)
                refresh.setEnableLoadMore(false)
                setTitleStr(it.name)
                // The param's own list replaces the adapter's data, so later changes to `data` do
                // not reach the screen for these types.
                adapter?.setNewInstance(it.list as MutableList<Wallet>?)
                adapter?.notifyDataSetChanged()
            }
        }
        refresh.setOnRefreshListener {
            page = 1
            requestData()
        }
        refresh.setOnLoadMoreListener {
            page++
            requestData()
        }
        // Runs the first load; for types 5 and 6, requestData does nothing.
        requestData()
    }

    // Types 5 and 6 show the list passed in with the param and load nothing
    private fun requestData() {
        if (type<4)
            walletViewModel.onWallet(type, page).observe(this) {
                // A first page replaces the rows and turns load-more back on, since an earlier
                // short page may have switched it off.
                if (page == 1) {
                    data.clear()
                    refresh.setEnableLoadMore(true)
                }
                if (it.list!=null){
                    data.addAll(it.list)
                }
                // The page size is taken as 20, so a shorter list, or no list at all, means there
                // are no more pages.
                if ((it.list!=null && it.list.size<20) || (it.list==null && it.credit_list==null)){
                    refresh.setEnableLoadMore(false)
                }

                if (it.credit_list!=null){
                    data.addAll(it.credit_list)
                }
                // The two lists are checked separately, so paging stays on only while every list
                // that comes back has at least 20 entries.
                if ((it.credit_list!=null && it.credit_list.size<20)){
                    refresh.setEnableLoadMore(false)
                }
                adapter?.notifyDataSetChanged()
            }
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Both finish calls run on any END state, whether a refresh or a load-more started the
        // request.
        if (state.networkState==NetworkState.END){
            refresh?.finishRefresh()
            refresh?.finishLoadMore()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_balance_details
    }
    inner class BalanceDetailsAdapter(data: MutableList<Wallet>):BaseQuickAdapter<Wallet,BaseViewHolder>(R.layout.item_balance_details,data){
        override fun convert(helper: BaseViewHolder, item: Wallet) {
            helper.setText(R.id.tv_name,item.change_text)
            helper.setText(R.id.tv_time,item.update_time)
            // Every occurrence of the txt_balance_now text is removed, leaving only the amount
            // part of now_text.
            helper.setText(R.id.tv_money,item.now_text?.replace(getResString(R.string.txt_balance_now),"").toString())
        }
    }
}
