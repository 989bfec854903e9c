/*
 * Shows product search results in a three-column grid and pages through them twelve at a time,
 * with pull-to-refresh and load-more. The search parameters come from the launch param, and every
 * request goes through productViewModel.productSearchList, whose result setProduct either puts in
 * place of the shown list (page 1) or adds to the adapter (later pages). onUiState closes the
 * refresh and load-more spinners once the network state reaches END. The click handlers read
 * products by position from list, which page 1 refills in place.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.app.util.CustomToast
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.base.BaseBindingActivity
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductListP
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.dpI
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.ActivityProductSearchBinding
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall
import com.peldevia.riches.store.fabricStore.model.ProductViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.GoodsTypeAdapter
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity

class ProductSearchActivity : BaseBindingActivity<ActivityProductSearchBinding>() {
    var homeLimitDiscountsAdapter: GoodsTypeAdapter.ProductAdapter? = null
    /**
     * Replaced by the launch param when there is one; the refresh and load-more listeners change
     * its page field before each request.
     */
    var productParams = ProductParams()
    /**
     * Passed to the adapter's constructor, cleared and refilled on page 1, and read by index in
     * the details click handler.
     */
    var list: MutableList<Product> = ArrayList<Product>()

    private val productViewModel: ProductViewModel by viewModels<ProductViewModel>()
    override fun getViewModel(): BaseViewModel {
        return productViewModel
    }

    override fun initView() {
        setTitleStr("搜索结果")
        (getParam() as ProductParams?)?.let{
            productParams = it
        }

        homeLimitDiscountsAdapter = GoodsTypeAdapter.ProductAdapter(list)
        binding.rvData.apply {
            val spData = dpI(10f)
            layoutManager = GridLayoutManager(this.context, 3)
            addItemDecoration(SpaceItemDecoration(3, spData))
            adapter = homeLimitDiscountsAdapter
        }

        homeLimitDiscountsAdapter?.setEmptyView(R.layout.empty_message_list)
        homeLimitDiscountsAdapter?.emptyLayout
            ?.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.txt_no_data)

        // The first load uses whatever page productParams already holds, either from the launch
        // param or the default.
        requestList()
        binding.refreshLayoutProductlist.apply {
            setEnableAutoLoadMore(true)
            setOnRefreshListener {
                productParams.page = 1
                requestList()
            }
            setOnLoadMoreListener {
                productParams.page += 1
                requestList()
            }
        }
    }

    private fun setProduct(ls: ProductListP?) {
        ls?.let {
            val list = ls.list
            list?.let { list ->
                val size = list.size
                // The threshold matches the page_size of 12 set in requestList. A full page of
                // exactly 12 keeps load-more on, so the next request may return an empty list, and
                // that result then turns it off.
                if (size < 12) {//不足一页，没有更多数据
                    binding.refreshLayoutProductlist.setEnableLoadMore(false)
                } else {
                    binding.refreshLayoutProductlist.setEnableLoadMore(true)
                }

                // Page 1 comes from the first load or a refresh, so it takes the place of the
                // whole list instead of adding to it.
                if (productParams.page == 1) {
                    for (ls in list) {
                        // For each discounted product that has discount_info, its now value is
                        // passed to the adapter's startTime; products without discount_info are
                        // skipped by continue.
                        if (ls.is_discount == 1) {//是限时折扣
                            val dis = ls.discount_info ?: continue
                            val now = dis.now
                            val hidInterval = homeLimitDiscountsAdapter ?: continue
                            hidInterval.startTime(now)
                        }
                    }
                    // onClean runs before the shared list is cleared and refilled with the new
                    // page.
                    homeLimitDiscountsAdapter?.onClean()
                    this.list.clear()
                    this.list.addAll(list)
                    homeLimitDiscountsAdapter?.notifyDataSetChanged()
                } else {
                    // Pages after the first go to the adapter's addData, not through this.list.
                    homeLimitDiscountsAdapter?.addData(list)
                }
            }

        }
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        val refreshLayoutProductlist = binding.refreshLayoutProductlist
        // Both finish calls run on END, so whichever of refresh or load-more started the request
        // is closed.
        if (state.networkState == NetworkState.END && refreshLayoutProductlist != null) {
            refreshLayoutProductlist.finishRefresh()
            refreshLayoutProductlist.finishLoadMore()
        }
    }

    private fun requestList() {
        // Fixed at 12 on every request, which the size check in setProduct depends on.
        productParams.page_size = 12
        // Each call observes a newly returned LiveData, tied to this activity's lifecycle.
        productViewModel.productSearchList(productParams).observe(this) {
            setProduct(it)
        }
    }

    override fun initListener() {
        homeLimitDiscountsAdapter?.setOnDetails { i, view ->
            val form = ProductDetailsForm()
            // The position i indexes list directly, so it relies on list holding the same order
            // the grid shows.
            form.type = list[i].goods_type
            form.goods_common_id = list[i].goods_common_id.toString()
            goTo(ProductDetailsActivity::class.java, form)
        }
            ?.setOnCollect { clickPositon, isSelect, item ->
                SingleCall.getInstance().addAction {
                    // The view model's type is set before cartsToCollect is called.
                    productViewModel.type = item.goods_type
                    productViewModel.cartsToCollect(
                        item.goods_common_id,
                        isSelect,
                        item.goods_type
                    ).observe(this@ProductSearchActivity) {
                        // Runs for every response: only isSelect == 1 marks the item collected,
                        // and any other value clears it.
                        item.goods_collect = isSelect == 1
                        it.msg?.let { msg ->
                            if (msg == getString(com.app.baseProduct.R.string.txt_add_success)) {
                                CustomToast.Instance().showToastCustom(
                                    this@ProductSearchActivity,
                                    "$msg!",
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
                                    this@ProductSearchActivity,
                                    "$msg!",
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
                        // The whole grid is redrawn so the changed goods_collect flag shows.
                        homeLimitDiscountsAdapter?.notifyDataSetChanged()
                    }
                }.addValid(LoginValid()).doCall()
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // onStopTime is called on the adapter when the activity is destroyed; this is the adapter
        // that startTime was called on.
        homeLimitDiscountsAdapter?.onStopTime()
    }

}
