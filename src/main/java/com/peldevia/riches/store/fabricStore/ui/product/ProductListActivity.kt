/*
 * Shows a three-column product grid. The products either come in ready-made through the "item"
 * extra, or are fetched page by page from ProductViewModel using productParams. In fetch mode,
 * pull-to-refresh, load more and filter confirmation all change productParams and then call
 * requestList. Its results reach setProduct, which replaces the list on page 1 and appends to it
 * on later pages. onUiState stops the refresh and load-more spinners when a request ends. Tapping
 * collect runs a request behind a LoginValid check, then sets the item's collected flag and
 * redraws the grid.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.app.baseProduct.util.BaseUtils
import com.app.util.CustomToast
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductListP
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.setInvisible
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall
import com.peldevia.riches.store.fabricStore.model.ProductViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.GoodsTypeAdapter
import com.peldevia.riches.store.fabricStore.ui.fragment.ScreeningDialogFragment
import com.peldevia.riches.store.fabricStore.view.AppBarStateChangeListener
import kotlinx.android.synthetic.main.activity_product_list.*

class ProductListActivity : SimpleBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_product_list

    private val productViewModel: ProductViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = productViewModel

    // Built in initView. initListener attaches the detail and collect callbacks through ?., so
    // they are attached only if this adapter already exists when initListener runs.
    var homeLimitDiscountsAdapter: GoodsTypeAdapter.ProductAdapter? = null

    // Created on the first filter tap and reused on every later tap, so the dialog keeps its state
    // between openings.
    private var screeningDialogFragment: ScreeningDialogFragment? = null

    // Request state for the fetch mode. A ProductParams passed to the screen replaces it in
    // initView, and the filter dialog replaces it on confirm. page and page_size are changed in
    // place on this object.
    var productParams: ProductParams = ProductParams()

    // This MutableList is handed to the adapter's constructor. setProduct clears and refills it on
    // page 1, and the detail callback reads items from it by position.
    var list: MutableList<Product> = ArrayList<Product>()

    // fitsSystemWindows(false) lets the layout draw under the status bar, while titleBar keeps the
    // toolbar clear of it.
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            titleBar(findViewById<Toolbar>(R.id.toolbar_product_list), true)
            init()
        }
    }

    override fun initView() {
        // With no ProductParams passed in, the default ProductParams() built with the field is
        // kept.
        getParam<ProductParams>()?.let {
            productParams = it
        }
        homeLimitDiscountsAdapter = GoodsTypeAdapter.ProductAdapter(list)
        // A non-null "item" list switches the screen to a fixed list with no network requests.
        val productList = getParamData<ArrayList<Product>>("item")
        rv_data.apply {
            // Three columns, with SpaceItemDecoration spacing for three spans and a 10dp gap
            // converted to pixels by dpI.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpaceItemDecoration(3, dpI(10f)))
            adapter = homeLimitDiscountsAdapter
            // Keeps up to 20 off-screen item views ready to reuse without rebinding.
            setItemViewCacheSize(20)
        }
        //设置空view
        homeLimitDiscountsAdapter?.setEmptyView(R.layout.empty_message_list)
        homeLimitDiscountsAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            getString(R.string.txt_no_data)
        if (productList == null) {
            // The first request uses whatever page productParams already carries. The default
            // object or a passed-in one decides whether setProduct replaces the list or appends to
            // it.
            requestList()
            refreshLayout_productlist.apply {
                setEnableAutoLoadMore(true)
                //刷新监听器
                setOnRefreshListener {
                    // Resetting to page 1 makes setProduct clear the list and start again instead
                    // of appending.
                    productParams.page = 1
                    requestList()
                }

                //加载更多监听器
                setOnLoadMoreListener {
                    // The page is raised before the request, so page 2 becomes 3 and its result is
                    // appended through addData.
                    productParams.page += 1
                    requestList()
                }
            }
        } else {
            // Fixed mode copies the given products into the shared list. It turns off refresh and
            // auto load more because no listeners are set to fetch more.
            list.clear()
            list.addAll(productList)
            homeLimitDiscountsAdapter?.notifyDataSetChanged()
            refreshLayout_productlist.apply {
                setEnableAutoLoadMore(false)
                setEnableRefresh(false)
            }
            //不显示筛选按钮
            iv_classify.setInvisible(true)
        }

    }

    // Called with each result of requestList. A null ls or a null ls.list leaves the grid as it
    // is, but the description header is still updated on its own.
    private fun setProduct(ls: ProductListP?) {
        ls?.list?.let {
            ls.count?.let { it2 ->
                tv_product_size.text = "$it2 products"
            }
            // A page shorter than the requested page size is taken as the last page and turns load
            // more off. An exact multiple of it leaves it on until an empty or short page arrives.
            if (it.size < (if (productParams.goods_type == -1) 12 else 18)) {
                // For example, with goods_type 5 the page size is 18. Eighteen items keep load
                // more on, and seventeen turn it off.
                refreshLayout_productlist.setEnableLoadMore(false)
            } else {
                refreshLayout_productlist.setEnableLoadMore(true)
            }

            // Only page 1 passes each discounted item's discount_info.now to startTime, in list
            // order. onClean is then called before the list is replaced.
            if (productParams.page == 1) {
                //设置倒计时时间
                it.forEach {
                    if (it.is_discount == 1) {
                        it.discount_info?.let {
                            val time = it.now
                            homeLimitDiscountsAdapter?.startTime(time)
                        }
                    }
                }
                homeLimitDiscountsAdapter?.onClean()
                list.clear()
                list.addAll(it)
                homeLimitDiscountsAdapter?.notifyDataSetChanged()
            } else {
                homeLimitDiscountsAdapter?.addData(it)
            }
        }

        // The header takes English and Chinese names separately. For example, en_name "Cotton" and
        // name "X" show "Cotton" then "/X". ll_title is shown when either name is present and is
        // not hidden here.
        ls?.description?.let {
            //英文名
            if (!BaseUtils.isEmptyStr(it.en_name)) {
                tv_en_name.showView()
                ll_title.showView()
                tv_en_name.text = it.en_name.toNoNullString()
            } else {
                tv_en_name.hideView()
            }
            //中文名
            if (!BaseUtils.isEmptyStr(it.name)) {
                tv_cn_name.showView()
                ll_title.showView()
                tv_cn_name.text = "/${it.name.toNoNullString()}"
            } else {
                tv_cn_name.hideView()
            }
            //介绍
            if (!BaseUtils.isEmptyStr(it.describe)) {
                tv_describe.showView()
                tv_describe.text = it.describe.toNoNullString()
            } else {
                tv_describe.hideView()
            }
            //title
            tv_title.text = it.name.toNoNullString()
        }
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // END marks a finished request, so both spinners stop whichever one was running. The null
        // check covers a synthetic view lookup that returns null.
        if (state.networkState == NetworkState.END && refreshLayout_productlist != null) {
            refreshLayout_productlist.finishRefresh()
            refreshLayout_productlist.finishLoadMore()
        }
    }

    // Pages are 18 items, or 12 when goods_type is -1, which also hides the filter button.
    // setProduct treats any page shorter than the page size as the last one.
    fun requestList() {
        // page_size is reset on every call, so a value of 12 left by an earlier goods_type -1
        // request does not carry over after the filter changes goods_type.
        productParams.page_size = 18
        if (productParams.goods_type == -1) {
            iv_classify.setInvisible(true)
            productParams.page_size = 12
        }
        // The LiveData is observed with the activity as owner, and each emitted value goes
        // straight to setProduct.
        productViewModel.productList(productParams).observe(this) {
            setProduct(it)
        }
    }

    override fun initListener() {
        // The expanded state and every other state that is not collapsed share the same look:
        // hidden title, white icons and a see-through toolbar. Collapsed shows the title, black
        // icons and a white background.
        appbar_product_list.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        tv_title.hideView()
                        iv_back.setImageResource(R.drawable.icon_back_white)
                        iv_classify.setImageResource(R.drawable.icon_productlist_classify_white)
                        iv_search.setImageResource(R.drawable.icon_productlist_search_white)
                        // An alpha of 0 makes the toolbar fully transparent, so the colour
                        // channels 0, 87, 75 do not show.
                        toolbar_product_list.setBackgroundColor(
                            Color.argb(
                                0,
                                0,
                                87,
                                75
                            )
                        )
                    }

                    State.COLLAPSED -> {
                        tv_title.showView()
                        iv_back.setImageResource(R.drawable.icon_back_black)
                        iv_classify.setImageResource(R.drawable.icon_productlist_classify_black)
                        iv_search.setImageResource(R.drawable.icon_productlist_search_black)
                        toolbar_product_list.setBackgroundColor(
                            Color.WHITE
                        )
                    }

                    else -> {
                        tv_title.hideView()
                        iv_back.setImageResource(R.drawable.icon_back_white)
                        iv_classify.setImageResource(R.drawable.icon_productlist_classify_white)
                        iv_search.setImageResource(R.drawable.icon_productlist_search_white)
                        toolbar_product_list.setBackgroundColor(
                            Color.argb(
                                0,
                                0,
                                87,
                                75
                            )
                        )
                    }
                }
            }

            override fun onOffseChanged(appBarLayout: AppBarLayout, state: Int) {
            }

        })

        //筛选
        iv_classify.setOnClickListener {
            if (screeningDialogFragment == null) {
                screeningDialogFragment = ScreeningDialogFragment()
                // setParam runs only when the dialog is created, so it receives the productParams
                // that are current at the first tap.
                screeningDialogFragment?.setParam(productParams)
                screeningDialogFragment?.onConfirmListener = object :
                    ScreeningDialogFragment.OnScreenConfirmListener {
                    override fun onConfirm(productParams1: ProductParams) {
                        // The confirmed params replace the field. page is forced to 1 so the
                        // filtered result replaces the list instead of being added to the old one.
                        this@ProductListActivity.productParams = productParams1
                        this@ProductListActivity.productParams.page = 1
                        requestList()
                    }
                }
            }
            screeningDialogFragment?.showF(supportFragmentManager)
        }

        //搜索
        iv_search.setOnClickListener {
            val form = SearchForm()
            // The search goods_type comes from UserApi.storeType, not from the goods_type in
            // productParams.
            form.goods_type = UserApi.storeType
            goTo(SearchActivity::class.java, form)
        }

        //返回
        iv_back.setOnClickListener {
            finish()
        }

        // setOnDetails returns an object that setOnCollect is chained on, so both callbacks are
        // registered only when the adapter is non-null.
        homeLimitDiscountsAdapter?.setOnDetails { p, v ->
            val form = ProductDetailsForm()
            // p indexes the shared list. A null goods_common_id
            // becomes the string "null".
            form.type = list[p].goods_type
            form.goods_common_id = list[p]?.goods_common_id.toString()
            goTo(ProductDetailsActivity::class.java, form)
        }?.setOnCollect { p, s, v ->
            SingleCall.getInstance()
                .addAction {
                    // The request is wrapped as an action on SingleCall together with LoginValid,
                    // and doCall runs it. type is stored on the view model before cartsToCollect
                    // is issued.
                    productViewModel.type = v.goods_type
                    productViewModel.cartsToCollect(v.goods_common_id, s, v.goods_type)
                        .observe(this) {
                            // s == 1 marks the item as collected. The current page is kept so the
                            // next load more continues after the pages already shown.
                            v.goods_collect = (s == 1)
                            // A message equal to txt_add_success gets the success icon, and any
                            // other message gets the cancel icon. Both have "!" appended. A null
                            // msg shows no toast, but the flag is still set and the grid still
                            // redrawn.
                            it.msg?.let {
                                if (it == getString(com.app.baseProduct.R.string.txt_add_success)) {
                                    CustomToast.Instance().showToastCustom(
                                        this@ProductListActivity,
                                        "$it!",
                                        com.app.baseProduct.R.layout.toast_collect_msg,
                                        com.app.baseProduct.R.id.txt_collect_toast_message,
                                        Gravity.CENTER,
                                        -1,
                                        -1,
                                        com.app.baseProduct.R.id.iv_collect_toast,
                                        com.app.baseProduct.R.drawable.icon_collect_success
                                    )
                                } else {
                                    CustomToast.Instance().showToastCustom(
                                        this@ProductListActivity,
                                        "$it!",
                                        com.app.baseProduct.R.layout.toast_collect_msg,
                                        com.app.baseProduct.R.id.txt_collect_toast_message,
                                        Gravity.CENTER,
                                        -1,
                                        -1,
                                        com.app.baseProduct.R.id.iv_collect_toast,
                                        com.app.baseProduct.R.drawable.icon_collect_cancle
                                    )
                                }
                            }
                            // The whole grid is redrawn, because the item's position is not used
                            // to refresh only its row.
                            homeLimitDiscountsAdapter?.notifyDataSetChanged()
                        }
                }
                .addValid(LoginValid())
                .doCall()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's countdown started in setProduct is stopped through onStopTime after the
        // base class has handled destruction.
        homeLimitDiscountsAdapter?.onStopTime()
    }
}
