/*
 * Lists addresses in a pull-to-refresh list and fetches pages through AddressViewModel. The list
 * reloads from page 1 on every resume, after each delete and on each pull-down. Row buttons either
 * delete an address after a confirm dialog or open AddAddressActivity to edit that address. When
 * index is not -1, tapping a row returns the address to the host activity with result 200 and
 * closes it. onUiState stops the refresh spinners once a request reaches NetworkState.END.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.content.Intent
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.peldevia.riches.store.fabricStore.ui.my.AddAddressActivity

import java.io.Serializable

class MyAddressFragment : SimpleBaseFragment() {
    private val factoryAddressAdapter: FactoryAddressAdapter by lazy { FactoryAddressAdapter() }
    private val addressViewModel: AddressViewModel by viewModels()
    /**
     * Any value other than -1 must be set before initView runs. That turns on selection mode, and
     * the value is sent back under the ADDRESS extra.
     */
    var index: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_factory_address
    }

    override fun initView() {

        if (view?.findViewById<RecyclerView>(R.id.rv_factory_address) != null) {
            val manager = LinearLayoutManager(activity)
            manager.orientation = RecyclerView.VERTICAL
            view?.findViewById<RecyclerView>(R.id.rv_factory_address)?.layoutManager = manager
            view?.findViewById<RecyclerView>(R.id.rv_factory_address)?.adapter = factoryAddressAdapter
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            factoryAddressAdapter.pageInit()
            requestList()
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener {
            factoryAddressAdapter.pageAdd()
            requestList()
        }

        factoryAddressAdapter.setEmptyView(R.layout.empty_address)
        factoryAddressAdapter.emptyLayout?.findViewById<TextView?>(R.id.tv_empty)
                ?.text = getResString(R.string.txt_address_empty_hint)

        factoryAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    RsDialogManager.Instance().showCommonDialog(activity, "", getResString(R.string.txt_del_address_hint), getResString(R.string.txt_cancel), getResString(R.string.txt_ok),
                            object : RsDialogManager.EventListener() {
                                override fun sureListener() {
                                    // The row position is taken when the icon is tapped. Once the
                                    // delete LiveData emits, the list restarts at page 1, so the
                                    // removed row disappears.
                                    addressViewModel.onDeleteAddress(factoryAddressAdapter.data?.get(position)?.address_id).observe(this@MyAddressFragment, Observer {
                                        factoryAddressAdapter.pageInit()
                                        requestList()
                                    })
                                }
                            })
                }
                R.id.iv_update -> {

                    val addAddressActivity = AddAddressActivity::class.java

                    val intent = Intent(activity, addAddressActivity)
                    // The edit screen receives the tapped address as a Serializable. On return,
                    // onResume reloads the list.
                    intent.putExtra("item", factoryAddressAdapter.data?.get(position) as Serializable?)
                    startActivity(intent)

                }
            }
        }

        // Selection mode: hand the tapped address back to the calling activity
        if (index != -1){
            // This listener is attached only in selection mode.
            factoryAddressAdapter.setOnItemClickListener { adapter, view, position ->
                val data = Intent()
                data.putExtra("ADDRESS", index)
                data.putExtra("item",factoryAddressAdapter.data?.get(position) as Serializable?)
                activity?.setResult(200,data)
                activity?.finish()
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return addressViewModel
    }

    override fun onResume() {
        super.onResume()
        factoryAddressAdapter.pageInit()
        requestList()
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Both finish calls run whichever gesture started the request, so the refresh and
        // load-more animations stop when a request ends.
        if (state.networkState == NetworkState.END && refreshLayout != null) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    private fun requestList() {
        // The page number is read from the adapter, so pageInit or pageAdd must run before this
        // call. Each call observes a new LiveData tied to this fragment.
        addressViewModel.onAddressList("", factoryAddressAdapter.page).observe(this, Observer {

            // Page 1 replaces the whole list, even when the result is null. Later pages append to
            // it.
            if (factoryAddressAdapter.page == 1) {
                factoryAddressAdapter.data.clear()
                if (it != null) factoryAddressAdapter.data.addAll(it)
                factoryAddressAdapter.notifyDataSetChanged()
            } else
                if (it!=null)factoryAddressAdapter.addData(it)
            // Load-more stays on only when exactly 20 rows arrive. For example, 20 rows on page 1
            // enable it, and 7 rows on page 2 disable it.
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(it?.size == 20)
        })
    }
}
