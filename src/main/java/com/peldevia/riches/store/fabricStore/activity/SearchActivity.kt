/*
 * Runs a search screen whose behavior is set by the goods_type of the SearchForm it is opened
 * with. In address mode (goods_type 5), typed keywords query AddressViewModel for a factory list
 * or an address list, chosen by status, and fill FactoryAddressAdapter. In every other mode,
 * SearchViewModel supplies history tags, hot tags and a suggestion list. A keyboard search, the
 * search icon, a tag tap or a suggestion tap goes through searchItem, onSearchAction or onAction,
 * which opens another screen or returns a result to the caller. searchForm is shared state:
 * listeners write its keyword before each request or navigation.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.LookOrderVo
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.SearchThink
import com.peldevia.base.dialog.AddressViewModel
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.SearchViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.FactoryAddressAdapter
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookSearchActivity
import com.peldevia.riches.store.fabricStore.ui.my.AddAddressActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderDetailActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderListActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import kotlinx.android.synthetic.main.activity_search.*
import java.io.Serializable

/**
 * description ： 搜索
 */
class SearchActivity : SimpleBaseActivity() {

    /**
     * Created only outside address mode, so in mode 5 it stays null and searchItem never takes the
     * single-suggestion shortcut.
     */
    private var searchThinkAdapter: SearchThinkAdapter? = null
    /**
     * Created only in address mode; each listener on it is attached through a null-safe call, so
     * it is registered only if the adapter already exists when initListener runs.
     */
    private var factoryAddressAdapter: FactoryAddressAdapter? = null
    /**
     * Keeps the LiveData from the latest address request so requestList can detach it first;
     * otherwise each keystroke would add another observer, and older responses could still
     * overwrite the list.
     */
    private var addressListData: LiveData<*>? = null

    /**
     * Keeps its default only when no SearchForm param is passed; listeners later write keyword
     * into it and hand it on to other screens.
     */
    var searchForm = SearchForm()

    private val addressViewModel by viewModels<AddressViewModel>()
    private val searchViewModel by viewModels<SearchViewModel>()
    override fun getViewModel(): BaseViewModel = searchViewModel

    override fun initView() {
        addViewModel(addressViewModel)
        // A missing param leaves the default SearchForm in place and the hint untouched.
        val params = getParam() as SearchForm?
        if (params != null) {
            searchForm = params
            // Picks the hint by mode; in mode 5, status 0 selects one text and any other status
            // the other, and unlisted modes such as 11, 12 and 13 get the order hint.
            when (searchForm.goods_type) {
                -1 -> edt_search.setHint("请输入面料货号/加工款号/品牌/品类搜索")
                1 -> edt_search.setHint(R.string.txt_search_hint_fabric)
                2 -> edt_search.setHint(R.string.txt_search_hint_process)
                4 -> edt_search.setHint("")
                5 -> if (params.status == 0) edt_search.setHint("输入工厂名称/电话/地址") else edt_search.setHint("输入姓名/电话/地址")
                else -> edt_search.setHint(R.string.txt_search_hint_order)
            }
        }
        // Address mode has no search history, so the load is skipped there.
        if (searchForm.goods_type != 5) {
            searchViewModel.loadHistoryData(searchForm)
        }

        rv_search.layoutManager = LinearLayoutManager(getActivity())
        if (searchForm.goods_type == 5) {
            factoryAddressAdapter = FactoryAddressAdapter()
            rv_search.adapter = factoryAddressAdapter

            // Uses the same status == 0 test that requestList uses to choose the factory list over
            // the address list.
            factoryAddressAdapter?.flag = searchForm.status == 0
            factoryAddressAdapter?.setEmptyView(R.layout.empty_page)
            factoryAddressAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text = "未搜索到地址"
        } else {
            // The divider is added only to the suggestion list, not to the address list.
            rv_search.addItemDecoration(
                RecycleViewDivider(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    rv_search.resources.getDimension(R.dimen.dimen_1).toInt(),
                    ContextCompat.getColor(this, R.color.color_F6F6F6)
                )
            )
            searchThinkAdapter = SearchThinkAdapter()
            rv_search.adapter = searchThinkAdapter
        }
    }

    override fun initData() {
        edt_search.isFocusable = true
        edt_search.isFocusableInTouchMode = true
        edt_search.requestFocus()
        // Lists are copied into mutable lists because the tag adapters and click handlers keep and
        // index into them.
        searchViewModel.historyData.observe(this) { it?.let { getSearchHistorySuccess(it.toMutableList()) } }
        searchViewModel.hotData.observe(this) { it?.let { getSearchHotSuccess(it.toMutableList()) } }
        searchViewModel.thinkData.observe(this) { it?.let { getSearchThinkSuccess(it) } }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the address list on return, so edits made in AddAddressActivity through
        // iv_update show up.
        if (searchForm.goods_type == 5) {
            requestList()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initListener() {
        edt_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The check uses the raw length, so whitespace-only text still runs a query, with
                // keyword trimmed to "". Mode 4 never queries while typing; it acts only on an
                // explicit search. Empty text hides the list but leaves its data.
                if (edt_search.length() > 0) {
                    if (searchForm.goods_type != 4) {
                        searchForm.keyword = edt_search.text.toString().trim()
                        if (searchForm.goods_type == 5) {
                            requestList()
                        } else {
                            searchViewModel.loadThinkData(searchForm)
                        }
                    }

                } else {
                    rv_search.setGone()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        tv_cancel.setOnClickListener { finish() }
        // Returning false leaves the editor action unconsumed, so default IME handling still runs
        // after searchItem.
        edt_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchItem()
            }
            false
        }
        iv_history_del.clickWithTrigger {
            RsDialogManager.Instance().showCommonDialog(this@SearchActivity, getResString(R.string.txt_delete_search_history_hint), "", getResString(R.string.txt_cancel), getResString(R.string.txt_ok), object : RsDialogManager.EventListener() {
                override fun sureListener() {
                    // Runs only after the user confirms the dialog.
                    searchViewModel.delSearchHistory(searchForm)
                }
            })
        }
        iv_home_search.clickWithTrigger {
            searchItem()
        }
        factoryAddressAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> RsDialogManager.Instance().showCommonDialog(getActivity(), "", getResString(R.string.txt_del_address_hint), getResString(R.string.txt_cancel), getResString(R.string.txt_ok), object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        // The list reloads when the delete LiveData emits; each confirmed delete
                        // adds a new observer bound to this activity.
                        addressViewModel.onDeleteAddress(factoryAddressAdapter?.data?.get(position)?.address_id).observe(this@SearchActivity) { requestList() }
                    }
                })
                R.id.iv_update -> {
                    val intent = Intent(getActivity(), AddAddressActivity::class.java)
                    // The edited address is refreshed by onRestart when this screen comes back.
                    intent.putExtra("item", factoryAddressAdapter?.data?.get(position) as Serializable?)
                    startActivity(intent)
                }
                else -> {
                }
            }
        }

        // When index is not -1, tapping an address returns it with result code 200 and closes.
        // With status 0, the chosen item itself is changed first: address_type becomes 1 and
        // address_id 0.
        if (searchForm.index != -1) {
            factoryAddressAdapter?.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                if (searchForm.status == 0) {
                    factoryAddressAdapter?.data?.get(position)?.address_type = 1
                    factoryAddressAdapter?.data?.get(position)?.address_id = 0
                }
                intent.putExtra("item", factoryAddressAdapter?.data?.get(position) as Serializable?)
                setResult(200, intent)
                finish()
            }
        }
    }

    /**
     * Shows or hides the history block. A tapped tag is searched as its own keyword through
     * onSearchAction, not through the suggestion shortcut.
     */
    private fun getSearchHistorySuccess(list: MutableList<String>) {
        if (!BaseUtils.isEmptyList(list)) {
            ll_history.setVisibility()
            flow_search_history.setVisibility()
            val adapter: TagAdapter<*> = object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout, position: Int, item: String): View {
                    val view = LayoutInflater.from(this@SearchActivity).inflate(R.layout.item_flow_layout_search, flow_search_history, false)
                    val tv = view.findViewById<TextView>(R.id.tv_search_item)
                    tv.text = item.toNoNullString()
                    return view
                }
            }
            flow_search_history.adapter = adapter
            flow_search_history.setOnTagClickListener { view, position, parent ->
                onSearchAction(list[position]?.toNoNullString())
                true
            }
        } else {
            ll_history.setGone()
            flow_search_history.setGone()
        }
    }

    private fun searchItem() {
        // Blank input after trimming shows a toast and goes nowhere.
        if (BaseUtils.isEmptyStr(edt_search.text.toString().trim())) {
            showToast(R.string.txt_search_hint)
        } else {
            val datas = searchThinkAdapter?.data
            // Exactly one suggestion is opened directly. For example, typing a code that matches a
            // single product goes to its details instead of a keyword list; zero or several
            // suggestions fall back to keyword search.
            if (datas != null && datas.size == 1) {
                onAction(datas[0])
            } else {
                onSearchAction(edt_search.text.toString().trim())
            }
        }
    }

    /**
     * Routes a suggestion by item.type: 1 product, 2 category, 3 brand, 4 order. Any other type
     * does nothing.
     */
    fun onAction(item: SearchThink) {
        when (item.type) {
            1 -> {
                val productDetailsForm = ProductDetailsForm()
                productDetailsForm.goods_common_id = item.id
                productDetailsForm.type = item.goods_type
                // is_search is set to "1" only on this path, marking details opened from a
                // suggestion.
                productDetailsForm.is_search = "1"
                goTo(ProductDetailsActivity::class.java, productDetailsForm)
            }
            2 -> {
                val params = ProductParams()
                // In mode 2, a category goes to LookListActivity as category_id. Otherwise it goes
                // to ProductListActivity as cate.
                if(searchForm.goods_type==2){
                    params.category_id = item.id
                    goTo(LookListActivity::class.java, params)

                }else{
                    params.cate = item.id
                    goTo(ProductListActivity::class.java, params)
                }

            }
            3 -> {
                val params = ProductParams()
                params.brand = item.id
                goTo(ProductListActivity::class.java, params)
            }
            4 -> {
                // In mode 12, the order is a measurement order opened by numeric id. Other modes
                // open an OrderDetailActivity built from the suggestion name and carrying the
                // current status.
                if (searchForm.goods_type == 12) {
                    val measure_id = item.id?.toInt()
                    var measure_type = 1
                    // Only look_measure_type 0 gives measure_type 0; every other value, null
                    // included, gives 1.
                    if (item.look_measure_type == 0) {
                        measure_type = 0
                    }
                    // A null id opens nothing.
                    if (measure_id != null) {
                        goTo(LookOrderDetailActivity::class.java, LookOrderVo(measure_id.toInt(), measure_type))
                    }

                } else {
                    val orderVo = OrderVo(item.name)
                    orderVo.status = searchForm.status
                    goTo(OrderDetailActivity::class.java, orderVo)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Modes -1, 1 and 2 send a fresh ProductParams whose keyword may be null. Modes 5, 11, 13, 4
     * and 12 reuse searchForm with keyword set to str or "". Any other goods_type ignores the
     * search.
     */
    private fun onSearchAction(str: String?) {
        val bundle = ProductParams()
        bundle.keyword = str
        when (searchForm.goods_type) {
            -1 -> {
                // goods_type is set only for mode -1; modes 1 and 2 send it at its default.
                bundle.goods_type = -1
                goTo(ProductSearchActivity::class.java, bundle)
            }
            1 -> {
                goTo(ProductListActivity::class.java, bundle)
            }
            2 -> {
                goTo(LookListActivity::class.java, bundle)
            }
            5 -> {
                //地址搜索
                searchForm.keyword = str.orEmpty()
                requestList()
            }
            // These modes pass searchForm itself, with its keyword set to str.
            11, 13 -> {
                searchForm.keyword = str.orEmpty()
                goTo(OrderListActivity::class.java, searchForm)
            }
            // The only mode that returns instead of navigating: the caller gets searchForm with
            // RESULT_OK and this screen closes.
            4 -> {
                searchForm.keyword = str.orEmpty()
                val intent = Intent()
                intent.putExtra("params", searchForm as Serializable)
                setResult(RESULT_OK, intent)
                finish()
            }
            12 -> {
                //测量搜索
                searchForm.keyword = str.orEmpty()
                goTo(LookSearchActivity::class.java, searchForm)
            }

        }
    }

    /**
     * Sends both list kinds the current keyword and null. Each response replaces the whole adapter
     * contents, and a null list clears it.
     */
    fun requestList() {
        addressListData?.removeObservers(this)
        if (searchForm.status == 0) {
            addressViewModel.onFactoryList(searchForm.keyword, null).also { addressListData = it }.observe(this) { list ->
                rv_search.setVisibility()
                factoryAddressAdapter?.let {
                    it.data.clear()
                    if (list != null) {
                        it.data.addAll(list)
                    }
                    it.notifyDataSetChanged()
                }
            }
        } else {
            addressViewModel.onAddressList(searchForm.keyword, null).also { addressListData = it }.observe(this) { list ->
                rv_search.setVisibility()
                factoryAddressAdapter?.let {
                    it.data.clear()
                    if (list != null) {
                        it.data.addAll(list)
                    }
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Same flow as history, but each tag also shows a badge view. Positions 0 to 3 read TOP1 to
     * TOP4; for example, position 2 gives "TOP" + 3 = "TOP3". Later positions keep the layout's
     * own badge text.
     */
    private fun getSearchHotSuccess(list: MutableList<String>) {
        if (!BaseUtils.isEmptyList(list)) {
            ll_hot.setVisibility()
            flow_search_hot.setVisibility()
            val adapter: TagAdapter<*> = object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout, position: Int, item: String): View {
                    val ll = LayoutInflater.from(this@SearchActivity).inflate(R.layout.item_flow_layout_search, flow_search_hot, false)
                    val tvTop = ll.findViewById<TextView>(R.id.tv_search_dec)
                    tvTop.setVisibility()
                    if (position < 4) {
                        tvTop.text = "TOP"+(position+1)
                    }
                    val tvContent = ll.findViewById<TextView>(R.id.tv_search_item)
                    tvContent.text = item.toNoNullString()
                    return ll
                }
            }
            flow_search_hot.adapter = adapter
            flow_search_hot.setOnTagClickListener { view, position, parent ->
                onSearchAction(list[position]?.toNoNullString())
                true
            }
        } else {
            ll_hot.setVisibility(false)
            flow_search_hot.setVisibility(false)
        }
    }

    private fun getSearchThinkSuccess(list: List<SearchThink>?) {
        // Old suggestions are always cleared. A null list leaves the list empty and hidden, while
        // a non-null list, even an empty one, makes it visible.
        searchThinkAdapter?.data?.clear()
        if (list != null) {
            searchThinkAdapter?.data?.addAll(list)
            rv_search.setVisibility()
        }
        searchThinkAdapter?.notifyDataSetChanged()
    }

    /**
     * An inner class so that item clicks can reach the activity's onAction and searchForm.
     */
    inner class SearchThinkAdapter : BaseQuickAdapter<SearchThink, BaseViewHolder>(R.layout.item_search_think) {

        override fun convert(helper: BaseViewHolder, item: SearchThink) {
            helper.setText(R.id.tv_search_think_name, item.name.toNoNullString())

            // The click listener is set again on every bind, so a recycled row always acts on the
            // item it currently shows.
            helper.itemView.clickWithTrigger {
                onAction(item)
            }
        }
    }


}
