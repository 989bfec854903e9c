/*
 * Shows a pull-to-refresh list of factory addresses loaded page by page from AddressViewModel,
 * with a delete button on each row and an optional pick mode that sends the tapped address back to
 * the host activity. requestList is the only loader. Refresh and a confirmed delete both reset the
 * adapter's page and call it again. Its observer replaces the list on page 1 and appends on later
 * pages. onUiState stops the refresh and load-more animations once the network state reaches END.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.widget.RsDialogManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState
import com.peldevia.base.dialog.AddressViewModel
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.adapter.FactoryAddressAdapter
import java.io.Serializable

class FactoryAddressFragment : SimpleBaseFragment() {
    private val factoryAddressAdapter by lazy { FactoryAddressAdapter() }
    /**
     * -1 turns pick mode off; any other value must be set before initView runs, because the item
     * click listener is only attached there, and it is echoed back under "ADDRESS".
     */
    var index = -1
    private val addressViewModel by viewModels<AddressViewModel>()
    override fun getViewModel(): BaseViewModel {
        return addressViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_factory_address
    }

    override fun initView() {
        LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.rv_factory_address).layoutManager = this
        }
        factoryAddressAdapter?.flag = true
        requireView().findViewById<RecyclerView>(R.id.rv_factory_address).adapter = factoryAddressAdapter
        //工厂地址列表空布局
        factoryAddressAdapter?.setEmptyView(R.layout.empty_page)
        factoryAddressAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.txt_factory_address_list_empty)

        requestList()
        factoryAddressAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {//删除
                    // The row position is captured when the delete icon is tapped; after the
                    // delete call returns, the list is rebuilt from page 1 so it matches the
                    // server.
                    RsDialogManager.Instance().showCommonDialog(activity, "", getResString(R.string.txt_del_address_hint),
                            getResString(R.string.txt_cancel), getResString(R.string.txt_ok), object : RsDialogManager.EventListener() {
                        override fun sureListener() {
                            addressViewModel.onDeleteFactoryAddress(factoryAddressAdapter?.data?.get(position)?.factory_id).observe(viewLifecycleOwner) {
                                factoryAddressAdapter?.pageInit()
                                requestList()
                            }
                        }
                    })
                }
            }
        }
        // Load-more starts disabled; requestList turns it back on only when a full page arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isEnableLoadMore = false
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            factoryAddressAdapter?.pageInit()
            requestList()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Moves the adapter's page on, so requestList's observer takes the append branch
            // instead of replacing the list.
            factoryAddressAdapter?.pageAdd()
            requestList()
        }
        if (index != -1) {
            factoryAddressAdapter?.setOnItemClickListener { adapter, view, position ->
                val i = Intent()
                // The item is changed in place (address_type 1, address_id 0) before it is put in
                // the result Intent, so the list's own copy changes too.
                factoryAddressAdapter?.data?.get(position)?.address_type = 1
                factoryAddressAdapter?.data?.get(position)?.address_id = 0

                i.putExtra("ADDRESS", index)
                i.putExtra("item", factoryAddressAdapter?.data?.get(position) as Serializable?)
                // The caller must check for result code 200 and read the "item" extra as a
                // Serializable.
                activity?.setResult(200, i)
                activity?.finish()
            }
        }
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        val mRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Both calls are made because either gesture may be the one in progress.
        if (state.networkState == NetworkState.END && mRefreshLayout != null) {
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
        }
    }

    private fun requestList() {
        addressViewModel.onFactoryList("", factoryAddressAdapter.page).observe(this) {
            if (factoryAddressAdapter != null) {
                // Example: page 1 returns 20 rows, so the list is replaced and load-more is
                // enabled; page 2 then returns 7, so they are appended and load-more is disabled.
                if (factoryAddressAdapter.page == 1) {
                    factoryAddressAdapter?.data?.clear()
                    it?.let { factoryAddressAdapter?.data?.addAll(it) }
                    factoryAddressAdapter?.notifyDataSetChanged()
                } else {
                    it?.let { factoryAddressAdapter?.addData(it) }
                }
            }
            // a full page of 20 means more may follow
            (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)).isEnableLoadMore = it?.size == 20
        }
    }
}
