/*
 * Shows the user's collected items as a paged list of brand groups, each holding a nested list of
 * goods (type 1) or looks (other types), with pull-to-refresh and load-more. requestData asks
 * PersonalViewModel for the current adapter page, then replaces or appends rows depending on
 * whether that page is 1. Each row's cart button opens a buy pop-up. The fragment-level goodId,
 * skuItem, product and pop-up fields cache the last loaded item, so a second click on the same
 * goods reuses the pop-up instead of loading again. Any non-null message on collectData shows a
 * toast and reloads the list from the first page.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils
import com.app.util.CustomToast
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.adapter.BaseSingleAdapter
import com.peldevia.base.api.ProductApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.GoodsCollectB
import com.peldevia.base.been.GoodsCollectP
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.SkuItem
import com.peldevia.base.been.StandardCode
import com.peldevia.base.been.Token
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.core.base.BaseActivity
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.PersonalViewModel
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import com.peldevia.riches.store.fabricStore.view.LookBuyPopWindow
import com.peldevia.riches.store.fabricStore.view.ProductBuyPopWindow
import com.wuhenzhizao.sku.bean.Sku
import kotlinx.android.synthetic.main.fragment_wish_list.*

class WishListFragment(type: Int = 1) : SimpleBaseFragment() {
    // The type is kept in the arguments (setParam), so a page the system recreates keeps it.
    init { setParam(type) }
    // Read from the fragment arguments and force-unwrapped, so it throws if the parameter is
    // missing; 1 selects goods mode and any other value selects look mode across both adapters.
    val type get() = getParam<Int>()!!

    private val viewViewModel: PersonalViewModel by viewModels()
    private val wishListAdapter by lazy { WishListAdapter() }
    // Starts at -1 so the first cart click never matches a goods id and always loads; getSku and
    // the look branch both use it, keyed by whichever mode the fragment runs in.
    var goodId: Int? = -1
    var productBuyPopWindow: ProductBuyPopWindow? = null
    var skuItem: SkuItem? = null
    var lookBuyPopWindow: LookBuyPopWindow? = null
    var product: Product? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_wish_list
    }

    override fun getViewModel(): BaseViewModel {
        return viewViewModel
    }

    override fun initView() {
        // Reacts to any non-null message from the view model, such as the result of a collect or
        // uncollect from cartsToCollect.
        viewViewModel.collectData.observe(this) {
            if (it != null) {
                activity?.run {
                    // Only an exact match with the add-success text gets the success icon; every
                    // other message, including failures, gets the cancel icon.
                    if (it == getString(com.app.baseProduct.R.string.txt_add_success)) {
                        CustomToast.Instance().showToastCustom(
                            this, it + "!",
                            com.app.baseProduct.R.layout.toast_collect_msg,
                            com.app.baseProduct.R.id.txt_collect_toast_message,
                            Gravity.CENTER,
                            -1,
                            -1,
                            com.app.baseProduct.R.id.iv_collect_toast,
                            com.app.baseProduct.R.drawable.icon_collect_success,
                        )
                    } else {
                        CustomToast.Instance().showToastCustom(
                            this, it + "!",
                            com.app.baseProduct.R.layout.toast_collect_msg,
                            com.app.baseProduct.R.id.txt_collect_toast_message,
                            Gravity.CENTER,
                            -1,
                            -1,
                            com.app.baseProduct.R.id.iv_collect_toast,
                            com.app.baseProduct.R.drawable.icon_collect_cancle,
                        )
                    }
                }
                // Restarts paging before reloading, so requestData takes its page-1 branch and
                // replaces the list rather than appending to stale rows.
                wishListAdapter.pageInit()
                requestData()
            }
        }
    }

    override fun initData() {
        rv_wish_list.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rv_wish_list.adapter = wishListAdapter
        // The shared empty layout is reused, and its text is swapped for the wish-list hint when
        // the view exists.
        wishListAdapter.setEmptyView(R.layout.empty_address)
        val tvEmpty = wishListAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)
        tvEmpty?.let {
            tvEmpty.text = getResString(R.string.txt_wish_list_empty_hint)
        }
        refresh_wish_list.setOnRefreshListener {
            wishListAdapter.pageInit()
            requestData()
        }
        refresh_wish_list.setOnLoadMoreListener {
            wishListAdapter.pageAdd()
            requestData()
        }
        // Only the first load shows a loading dialog; refresh and load-more rely on the refresh
        // layout's own indicators.
        requestData(true)
    }

    private fun requestData(isShowDialog: Boolean = false) {
        // Each call observes a newly returned LiveData, so every refresh or page change registers
        // its own observer for that single request.
        viewViewModel.loadGoodsCollectP(type = type,
            page = wishListAdapter.page,
            isShowDialog = isShowDialog).observe(this) {
            val list = it?.list
            // Page 1 clears and refills the data directly and redraws everything; later pages go
            // through addData so only the new rows are inserted.
            if (wishListAdapter.page == 1) {
                wishListAdapter.data.clear()
                list?.let { safeList -> wishListAdapter.data.addAll(safeList) }
                wishListAdapter.notifyDataSetChanged()
            } else {
                list?.let { safeList -> wishListAdapter.addData(safeList) }
            }
            // Load-more stays enabled only when the response reports a page size of exactly 20;
            // any other value is treated as the last page.
            refresh_wish_list.setEnableLoadMore(it.page_size == 20)
        }
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // When a request ends, both spinners are stopped, because the fragment does not track
        // whether it was a refresh or a load-more; the safe call skips this if the layout is gone.
        if (state.networkState == NetworkState.END) {
            refresh_wish_list?.let {
                it.finishRefresh()
                it.finishLoadMore()
            }
        }
    }

    inner class WishListAdapter : BaseSingleAdapter<GoodsCollectP>(R.layout.item_wish_list) {
        override fun convert(helper: BaseViewHolder, item: GoodsCollectP) {
            // Rows are not recycled, so each brand row keeps its own nested adapter and click
            // listeners instead of sharing a holder that was bound for another item.
            helper.setIsRecyclable(false)
            val ivLogo = helper.getView<ImageView>(R.id.iv_wish_logo)
            Coil.imageLoader(ivLogo.context).enqueue(
                ImageRequest.Builder(ivLogo.context)
                    .data(item.brand_logo)
                    .target(ivLogo)
                    .placeholder(0)
                    .error(0)
                    .crossfade(true)
                    .size(ViewSizeResolver(ivLogo))
                    .build()
            )
            helper.setText(R.id.tv_wish_brand_name, item.brand_name)
            val rvItem = helper.getView<RecyclerView>(R.id.rv_item_wish_list)
            rvItem.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Turning off nested scrolling lets the outer list scroll on its own while the inner
            // list only lays out its goods.
            rvItem.isNestedScrollingEnabled = false
            val adapter = WishListDetailsAdapter()
            // Copies the goods into a new mutable list, so the nested adapter never changes the
            // item's own list.
            adapter.setNewData(item.goods_list?.toMutableList())
            rvItem.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                if (type == 1) {
                    val form = ProductDetailsForm()
                    // In goods mode only the goods id is passed; in look mode the form is also
                    // marked type 2, and the id is set only when it is non-null.
                    form.goods_common_id = item.goods_list?.get(position)?.goods_common_id.toString()
                    goTo(ProductDetailsActivity::class.java, form)
                } else {
                    val form = ProductDetailsForm()
                    form.type = 2
                    item.goods_list?.get(position)?.goods_common_id?.let {
                        form.goods_common_id = it.toString()
                    }
                    goTo(ProductDetailsActivity::class.java, form)
                }
            }
        }
    }

    inner class WishListDetailsAdapter : BaseSingleAdapter<GoodsCollectB>(R.layout.item_wish_list_details) {
        // Goods whose look details are already loaded into the look pop-up
        var goodId: Int? = -1

        override fun convert(helper: BaseViewHolder, item: GoodsCollectB) {
            helper.setIsRecyclable(false)
            val ivBrand = helper.getView<ImageView>(R.id.iv_brand)
            Coil.imageLoader(ivBrand.context).enqueue(
                ImageRequest.Builder(ivBrand.context)
                    .data(item.goods_image)
                    .target(ivBrand)
                    .transformations(RoundedCornersTransformation(ivBrand.dpF(6f)))
                    .placeholder(R.drawable.img_product_default)
                    .error(R.drawable.img_product_default)
                    .crossfade(true)
                    .build()
            )
            // Goods mode shows the brand, description and quantity, and the cart button only when
            // goods_status is 1; look mode shows the look name, puts the quantity in the introduce
            // line and the category in the number line.
            if (type == 1) {
                helper.setText(R.id.tv_title, toNoNullString(item.brand_name))
                helper.setText(R.id.tv_introduce, toNoNullString(item.goods_describe))
                helper.setText(R.id.tv_goods_number, java.lang.String.format(getString(R.string.txt_refund_number),
                    toNoNullString(item.goods_number)))
                helper.setVisible(R.id.tv_wish_go_cat, item.goods_status == 1)
            } else {
                helper.setText(R.id.tv_title, toNoNullString(item.look_name))
                helper.setText(R.id.tv_introduce, java.lang.String.format(getString(R.string.txt_refund_number),
                    toNoNullString(item.goods_number)))
                helper.setText(R.id.tv_goods_number, toNoNullString(item.category_name))
            }
            val isControlPrice = UserApi.getIsControlPrice()
            helper.setText(R.id.tv_wish_price,
                if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !isControlPrice) toMoneyString(item.goods_price) else "--")
            // Hides the divider on the last row of the group, so a group with one item has no
            // divider at all.
            if (data.size == 1 || helper.adapterPosition == data.size - 1) {
                helper.setGone(R.id.view_wish_line, true)
            } else {
                helper.setGone(R.id.view_wish_line, false)
            }
            if (type == 2) {
                helper.setGone(R.id.tv_wish_find_like, true)
            } else {
                helper.setGone(R.id.tv_wish_find_like, false)
            }
            val goCatView = helper.getView<TextView>(R.id.tv_wish_go_cat)
            goCatView.setOnClickListener {
                if (type == 1) {
                    getSku(item.goods_common_id, it)
                } else {
                    // Compares against the fragment's goodId, so a look already loaded reopens the
                    // existing pop-up without a new request.
                    if (item.goods_common_id == this@WishListFragment.goodId) {
                        addLookCart(it)
                    } else {
                        viewViewModel.loadLookDetailSku(item.goods_common_id)
                            .observe(viewLifecycleOwner) { productParameters ->
                                product = productParameters ?: return@observe
                                this@WishListFragment.goodId = item.goods_common_id
                                // Dropping the old pop-up makes addLookCart build a new one for
                                // the newly loaded product.
                                lookBuyPopWindow = null
                                addLookCart(it)
                            }
                    }
                }

            }
            val tvFindLike = helper.getView<TextView>(R.id.tv_wish_find_like)
            tvFindLike.setOnClickListener {
                val params = ProductParams()
                // Opens the product list filtered by this item's category id.
                params.cate = item.gc_id.toString()
                goTo(ProductListActivity::class.java, params)
            }
            val viewCollect = helper.getView<View>(R.id.view_collect)
            viewCollect.setOnClickListener {
                // Toggles the item's collected state; look_detail_id is passed along for looks,
                // and the outcome returns through collectData.
                viewViewModel.cartsToCollect(item.goods_common_id,
                    type, item.look_detail_id)
            }
        }
    }


    // Loads the SKU only when the id differs from the cached goodId, then stores it and clears the
    // old pop-up so addCart builds a new one for the new SKU.
    private fun getSku(integer: Int?, v: View) {
        // The SKU of the same goods is already loaded, so the pop-up can be reused
        if (integer == goodId) {
            addCart(v)
        } else {
            rxHttp {
                skuItem = ProductApi.productSku(integer)
                goodId = integer
                productBuyPopWindow = null
                addCart(v)
            }
        }
    }

    private fun addCart(v: View) {
        // The first call creates the pop-up and gives it the SKU data; later calls only show the
        // existing one. Both paths stop before binding the button when no SKU was loaded.
        if (BaseUtils.isEmptyObj(productBuyPopWindow)) {
            productBuyPopWindow = ProductBuyPopWindow(context as BaseActivity, v)
            if (BaseUtils.isEmptyObj(skuItem)) return
            skuItem?.let {
                productBuyPopWindow?.setData(it)
            }
        } else {
            if (BaseUtils.isEmptyObj(skuItem)) return
            productBuyPopWindow?.showBuyPop()
        }
        val addCar = getResString(R.string.txt_add_shop_car)

        // The button is bound again on every call, so the handler always closes over the current
        // pop-up state.
        productBuyPopWindow?.setButton(addCar
        ) { sku: Sku?, quantity: Double, remark: String ->
            rxHttp {
                // The cart request is made only when a SKU was chosen; the toast follows in either
                // case.
                sku?.let {
                    val token: Token = ShoppCartApi.addCarts(sku.goods_id,
                        quantity,
                        remark)
                }
                showToast(R.string.txt_add_shop_car)
            }
        }
    }

    private fun addLookCart(v: View) {
        // Before the new look pop-up gets the product, the look fields are copied into the goods
        // fields it displays. For example, look_price becomes goods_price, and look_name fills
        // both goods_name and goods_brand.
        if (BaseUtils.isEmptyObj(lookBuyPopWindow)) {
            lookBuyPopWindow = LookBuyPopWindow(requireActivity() as BaseActivity, v)
            product?.run {
                goods_number = look_number
                goods_name = look_name
                goods_brand = look_name
                goods_marketprice = look_marketprice
                goods_price = look_price
            }
            lookBuyPopWindow?.setData(product)
        } else {
            // An existing pop-up means the product has not changed since the last click, so it is
            // only shown again.
            lookBuyPopWindow?.showBuyPop()
        }
        val addCar = getResString(R.string.txt_add_shop_car)

        lookBuyPopWindow?.setWishButton(addCar, object : LookBuyPopWindow.Callback {
            // Sends the chosen standard codes together with the current product's look id, which
            // may be null if no product was loaded.
            override fun onAdded(list: MutableList<StandardCode>) {
                viewViewModel.addLookCart(list, product?.look_id)
            }
        })
    }
}
