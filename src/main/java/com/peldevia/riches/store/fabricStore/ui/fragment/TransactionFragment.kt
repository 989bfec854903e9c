/*
 * Shows one category of trading records, chosen by `type`, as a paged, pull-to-refresh list with
 * pay and refund totals and an optional start/end date filter. Each request goes through
 * `requestList` to the activity-scoped `MessageViewModel`, and the results come back through the
 * `LiveData` at `tradingRecordDataMap[type]`. The shared `page` counter decides whether a result
 * replaces the list or is appended to it. `date` is the same list object that backs the adapter,
 * so it is changed in place and then `notifyDataSetChanged` is called. Each record row can be
 * expanded to show a nested list of its detail lines.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.BaseUtils
import com.app.util.DateUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.TradingDetails
import com.peldevia.base.been.TradingRecordB
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.MessageViewModel
import kotlinx.android.synthetic.main.empty_message_list.view.*
import kotlinx.android.synthetic.main.fragment_transaction.*

/**
 * Describe:交易
 */
class TransactionFragment(val type:Int=0) : SimpleBaseFragment() {
    // The view model is scoped to the activity, so fragments with different `type` values share
    // it, and each one reads only its own slot in `tradingRecordDataMap`.
    val viewModel by activityViewModels<MessageViewModel>()
    private var transactionAdapter :TransactionAdapter?=null
    // Backing list that is handed to `TransactionAdapter`; the observer changes it in place
    // instead of replacing it.
    private var date = mutableListOf<TradingRecordB>()
    // 1-based page number: reset to 1 on refresh or search, and incremented before each load-more
    // request.
    var page = 1

    //构建页面
    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        refreshLayout_transaction.setEnableRefresh(true)
        // Resetting `page` to 1 makes the observer clear the list and the totals, not append.
        refreshLayout_transaction.setOnRefreshListener { page = 1
            requestList()
        }
        refreshLayout_transaction.setOnLoadMoreListener {
            page++
            requestList()
        }
    }

    override fun initData() {
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv_message_transaction.layoutManager = manager

        rv_message_transaction.isNestedScrollingEnabled = false
        transactionAdapter= TransactionAdapter(date)
        rv_message_transaction.adapter = transactionAdapter
        //添加空狀態
        transactionAdapter?.setEmptyView(R.layout.empty_message_list)
        transactionAdapter?.emptyLayout?.tv_empty?.text = getResString(R.string.txt_activity_transaction_record_empty_hint)
        // The result is read against the current `page`, so it must arrive before another refresh
        // or load-more changes `page`.
        viewModel.tradingRecordDataMap[type].observe(this) {
            if (page==1){
                date.clear()
                transactionAdapter?.data?.clear()
                transactionAdapter?.notifyDataSetChanged()
                if (it?.list!=null){
                    // A first page with fewer than 10 records turns load-more off. For example, 7
                    // records means there are no more pages, while exactly 10 keeps it on.
                    if (it?.list!!.size<10){
                        refreshLayout_transaction.setEnableLoadMore(false)
                    }else{
                        refreshLayout_transaction.setEnableLoadMore(true)
                    }
                    tv_transaction_total.text = String.format(getString(R.string.txt_transaction_pay_total),
                            toNoNullString(toPriceString(it?.total))
                    )
                    tv_transaction_refund_total.text = String.format(getString(R.string.txt_transaction_refund_total),
                            toNoNullString(toPriceString(it?.refund_total))
                    )
                    tv_transaction_pay_amount.text = toNoNullString(toPriceString(it?.pay_amount))
                    // The adapter is notified twice on a first page: once to show the cleared list
                    // and once to show the new records.
                    date.addAll(it?.list!!)
                    transactionAdapter?.notifyDataSetChanged()
                }
            } else{
                // Later pages only append records and leave the totals and the load-more setting
                // unchanged; a null list changes nothing.
                if (it?.list!=null){
                    date.addAll(it?.list!!)
                    transactionAdapter?.notifyDataSetChanged()
                }
            }
        }
        requestList()
    }

    override fun initListener() {
        tv_start_date.setOnClickListener {
            TimePickerBuilder(activity) { date, v ->
                tv_start_date.text = DateUtils.getDataString(date)}
                .build().show()
        }
        tv_tv_end_date.setOnClickListener {
            TimePickerBuilder(activity) { date, v ->
                tv_tv_end_date.text = DateUtils.getDataString(date)}
                .build().show()
        }
        ll_search.clickWithTrigger {
            // The search is blocked only when both dates are filled in and `isDate2Bigger(start,
            // end)` returns false; if either date is empty, the request goes ahead.
            if (!BaseUtils.isEmptyStr(tv_tv_end_date.text.toString().trim())&&!BaseUtils.isEmptyStr(tv_start_date.text.toString().trim())
                &&!DateUtils.isDate2Bigger(tv_start_date.text.toString().trim(),tv_tv_end_date.text.toString().trim())){
                showToast(R.string.txt_search_data_transaction_hint)
                return@clickWithTrigger
            }
            page =1
            requestList()
        }
    }

    private fun requestList(){
        // The date texts are sent exactly as displayed, trimmed, and may be empty.
        viewModel.tradingRecord(type, page, tv_start_date.text.toString().trim(), tv_tv_end_date.text.toString().trim())
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Both the refresh and the load-more indicators are stopped on `END`, whichever of them
        // was active.
        if (state.networkState== NetworkState.END){
            refreshLayout_transaction?.finishRefresh()
            refreshLayout_transaction?.finishLoadMore()
        }
    }

    inner class TransactionAdapter(val list:MutableList<TradingRecordB>):
        BaseQuickAdapter<TradingRecordB,BaseViewHolder>(R.layout.item_transaction,list){
        override fun convert(helper: BaseViewHolder, item: TradingRecordB) {
            // Rows are never recycled, so a row's expanded or collapsed state and its nested
            // adapter stay with its own view holder.
            helper?.setIsRecyclable(false)
            val rvDetail = helper.getView<RecyclerView>(R.id.rv_item_transaction)
            // Trade types 1 to 4 each choose a payment icon; any other value sets no icon.
            when (item?.trade_type) {
                1 -> {
                    helper?.setImageResource(R.id.iv_transaction_pay_type,R.drawable.icon_message_transaction_wallet)
                }
                2 -> {
                    helper?.setImageResource(R.id.iv_transaction_pay_type,R.drawable.icon_message_transaction_weixin)
                }
                3 -> {
                    helper?.setImageResource(R.id.iv_transaction_pay_type,R.drawable.icon_message_transaction_zfb)
                }
                4 -> {
                    helper?.setImageResource(R.id.iv_transaction_pay_type,R.drawable.icon_message_transaction_paypal)
                }
            }
            helper?.setText(R.id.tv_order_num,String.format(
                    getString(R.string.txt_transaction_order_number),
                    toNoNullString(item?.order_no)
            ))
            // `time` is joined without a null check, unlike `status_text`.
            helper?.setText(R.id.tv_pay_date,item?.time+"  "+ toNoNullString(item?.status_text))
            helper?.setText(R.id.tv_pay_amount, toNoNullString(toPriceString(item?.finance_count)))

            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            rvDetail.layoutManager = manager
            rvDetail.isNestedScrollingEnabled = false
            // When `detail` is null, the nested list gets no adapter and shows nothing.
            rvDetail.adapter= item?.detail?.let { TransactionDetailsAdapter(it) }

            // Expansion is kept only in the view's visibility, not in the record, and the arrow
            // image is switched to match it.
            helper.getView<LinearLayout>(R.id.ll_item_transaction).setOnClickListener {
                if (rvDetail.visibility==View.VISIBLE){
                    rvDetail.visibility=View.GONE
                    helper.setImageResource(R.id.iv_arrow,R.drawable.icon_screening_down)
                }else {
                    rvDetail.visibility=View.VISIBLE
                    helper.setImageResource(R.id.iv_arrow,R.drawable.icon_screening_up)
                }
            }
        }
    }

    // Binds one detail line of a record; its data is a mutable copy of `list`.
    inner class TransactionDetailsAdapter(val list:List<TradingDetails>): BaseQuickAdapter<TradingDetails, BaseViewHolder>(R.layout.item_transaction_details,list.toMutableList()){
        override fun convert(helper: BaseViewHolder, item: TradingDetails) {
           helper?.setIsRecyclable(false)
           when (item?.type) {
                //加工
                2 -> {
                    helper.setImageResource(R.id.iv_transaction_type,R.drawable.icon_message_transaction_work)
                }
                //布匹
                else -> {
                    helper.setImageResource(R.id.iv_transaction_type,R.drawable.icon_message_transaction_cloth)
                }
            }
            helper.setText(R.id.tv_goods_name,toNoNullString(item?.name))
            // The quantity is formatted with `reserve_decimal` places and then followed by
            // `unit_name`; a null quantity skips the formatting.
            helper.setText(R.id.tv_output,toNoNullString(item?.quantity?.let { toNumberString(it,item?.reserve_decimal) })+toNoNullString(item?.unit_name))
            helper.setText(R.id.tv_pay_amount,toNoNullString(toPriceString(item?.pay_count)))
        }
    }
}
