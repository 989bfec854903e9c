/*
 * Shows a paged, pull-to-refresh list of main orders filtered by a SearchForm, where each card
 * holds a nested list of its sub-orders with their own action buttons. Loading runs through
 * ProcessOrderViewModel: onLazyAfterView copies the filter's status and keyword onto it, and
 * requestData asks for the current page. The page is reset to 1 on first show, on pull-to-refresh
 * and on a matching "order" bus event, and it goes up by one on load-more. Results arrive on
 * processOrder and go into OrderAdapter, which builds one LookProductAdapter per card over that
 * order's batch list. Both adapters choose labels, prices and button handlers from status fields,
 * and the confirm and cancel dialogs at the end hand the user's choice back to the view model.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.LookOrderVo
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.OrderList
import com.peldevia.base.been.ProcessOrder
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import com.peldevia.riches.store.fabricStore.ui.fragment.CancelOrderDialogFragment
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderDetailActivity

/**
 * 看样品我的订单列表
 */

class LookOrderFragment(searchForm: SearchForm = SearchForm()) : SimpleBaseFragment() {
    // The filter is kept in the arguments (setParam), so a page the system recreates keeps it.
    init { setParam(searchForm) }
    /**
     * Reads the filter back from the arguments on each access instead of caching it, so it
     * reflects whatever setParam stored. The !! turns a missing parameter into an immediate
     * exception rather than a null filter.
     */
    val searchForm get() = getParam<SearchForm>()!!

    /**
     * The single view model this fragment uses, scoped to the fragment by viewModels(). The list
     * request, the inventory check and every confirm dialog below all call into this one instance,
     * so the state set on it in onLazyAfterView (mStatus, mNo) stays in place for later page
     * requests.
     */
    private val processViewModel: ProcessOrderViewModel by viewModels()

    /**
     * Hands processViewModel to the base fragment, the same instance used for the list and for all
     * the order actions below.
     */
    override fun getViewModel(): BaseViewModel {
        return processViewModel
    }

    /**
     * The layout must contain a SmartRefreshLayout with id refresh and a RecyclerView with id
     * rv_data, because initView and onUiState look both up by id and call methods on them
     * directly.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_list
    }
    /**
     * 1-based page to request next. It is set back to 1 on first show, on refresh, on a matching
     * "order" event and after cancelOrderRepair, and it is raised by one before each load-more
     * request.
     */
    var page: Int = 1
    /**
     * Null until initView creates it, which is why the processOrder observer uses ?. calls on it.
     */
    var adapter: OrderAdapter? = null

    /**
     * Runs the first load when the page is shown. The filter's status and keyword are copied onto
     * the view model before requestData, and page is forced back to 1, so a second lazy call
     * starts a fresh first page instead of continuing from an old page number.
     */
    override fun onLazyAfterView() {
        processViewModel.mStatus = searchForm.status
        processViewModel.mNo = searchForm.keyword
        page = 1

        requestData()
    }

    val data: MutableList<OrderList> = mutableListOf()

    /**
     * Wires the observers first, then the list, the empty view, the divider, the refresh and
     * load-more listeners and the "order" event. The observers are registered with this fragment
     * as the lifecycle owner, so they only receive values while the fragment is active.
     */
    override fun initView() {
        // Each page response either replaces the list or extends it, and it also decides whether
        // load-more stays available.
        processViewModel.processOrder.observe(this) {
            // A response for page 1 replaces everything shown, which covers both the first load
            // and a refresh. Any later page is appended to the existing rows. For example, a
            // response with current_page 2 adds its content below the rows of page 1.
            if (it.current_page == 1) {
                adapter?.setNewData(it.content.toMutableList())
            } else {
                adapter?.addData(it.content)
            }
            // Load-more stays enabled only while pages remain. For example, current_page 2 of
            // total_page 3 keeps it on, while 3 of 3 turns it off, so the page counter is not
            // raised past the last page.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
                .setEnableLoadMore(it.current_page < it.total_page)
        }

        // Handles the result of an inventory check, and a null value is ignored. Status 0 or 2
        // only shows a message, and the dialog's confirm handler comes from inventoryEventListener
        // built from this result. Any other status moves on to onCustomized with no dialog.
        processViewModel.oderInventory.observe(this){
            if (null==it){
                return@observe
            }
            // Status 0 or 2 shows msg in a dialog (nothing without a msg), and any other status
            // goes straight on to onCustomized.
            if (it.status == 0||it.status==2){
               // With status 0 or 2 and no message, nothing further happens: no dialog is shown
               // and onCustomized is not called either.
               val msg = it.msg ?: return@observe
               RsDialogManager.Instance()
                    .showCommonDialog(
                        activity,
                        msg,
                        "",
                        null,
                        getResString(R.string.txt_ok),
                        inventoryEventListener(it,this)
                    )
            }else{
                // Reached for every non-null result whose status is neither 0 nor 2.
                processViewModel.onCustomized()
            }
        }

        // This is the outer list of main-order cards. Each card later attaches its own inner
        // RecyclerView for the sub-orders.
        val rvOrder = requireView().findViewById<RecyclerView>(R.id.rv_data)

        rvOrder.layoutManager = LinearLayoutManager(activity)
        adapter = OrderAdapter()
        rvOrder.adapter = adapter
        // The empty view is set right after the adapter is attached, and its hint text is then
        // replaced with the order-list message. This depends on empty_address containing a
        // TextView with id tv_empty; without it, the ?. chain skips the text change and the
        // layout's own text is shown.
        adapter?.setEmptyView(R.layout.empty_address)
        adapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            getResString(R.string.txt_order_list_empty_hint)
        // Adds spacing between cards, sized from dimen_12 and drawn in color_F6F6F6.
        rvOrder.addItemDecoration(
            RecycleViewDivider(
                requireActivity(),
                RecyclerView.HORIZONTAL,
                resources.getDimension(R.dimen.dimen_12).toInt(),
                ContextCompat.getColor(requireActivity(), R.color.color_F6F6F6)
            )
        )

        // Pull-to-refresh always restarts from page 1. The observer then sees current_page 1 and
        // replaces the whole list.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                page = 1
                requestData()
            }
        // Load-more raises page before asking for it. For example, after page 1 has loaded, this
        // requests page 2, and the observer appends that page's rows.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnLoadMoreListener {
                page++
                requestData()
            }
        // Listens for "order" events posted elsewhere in the app and reloads this list from page 1
        // when the event concerns it.
        LiveEventBus.get<Any>("order").observe(this, Observer {
            // A list whose filter status is 0 reloads on every event, and any other list reloads
            // only when the event value equals its own status. For example, an event carrying 2
            // refreshes the tab for status 2 and the tab for status 0, but not the tab for status
            // 1.
            if (it == searchForm.status || searchForm.status == 0) {
                page = 1
                requestData()
            }
        })
    }


    /**
     * The only path to the list request. The view model is given the current page, while the
     * filter comes from what onLazyAfterView stored on it.
     */
    private fun requestData() {
        processViewModel.loadOrderList(page)
    }

    /**
     * When a request reaches NetworkState.END, both the refresh header and the load-more footer
     * are stopped, so neither spinner keeps running whichever of the two started the request.
     */
    override fun onUiState(state: UiState) {
        super.onUiState(state)
        if (state.networkState == NetworkState.END) {
            // The null test guards against a layout that lacks R.id.refresh. requireView() itself
            // still needs the fragment's view to exist when this state arrives.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh) != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            }
        }
    }


    /**
     * Binds one main order (ProcessOrder) per card. The card shows the order number, up to two
     * main-level buttons, the totals and an inner list of its BatchOrder sub-orders.
     */
    inner class OrderAdapter : BaseQuickAdapter<ProcessOrder, BaseViewHolder>(
        R.layout.look_item_my_order
    ) {

        /**
         * Called for each card on bind and re-bind. It resets the three main buttons to gone,
         * builds a fresh inner adapter, and then picks one of two layouts: a pending main order,
         * with main-level buttons, or any other order, with the totals moved into the last
         * sub-order row.
         */
        override fun convert(helper: BaseViewHolder, item: ProcessOrder) {

            //主单信息
            helper.setGone(R.id.btn_right1, true)
            helper.setGone(R.id.btn_right2, true)
            helper.setGone(R.id.btn_right3, true)
            // A new LookProductAdapter is built on every bind, because recycled card views would
            // otherwise keep the previous order's sub-orders. The three setGone calls above clear
            // buttons left over from the card's earlier binding.
            val productAdapter = LookProductAdapter(item)
            val rvProduct = helper.getView<RecyclerView>(R.id.rv_my_order_all)
            rvProduct.layoutManager = LinearLayoutManager(activity)
            rvProduct.adapter = productAdapter
            // Tapping a sub-order opens its detail page, except when both is_full and is_look are
            // 0. In that case a toast is shown and nothing opens.
            productAdapter.setOnItemClickListener { _, _, position ->
                if(item.is_full==0&&item.is_look==0){
                    showToast(R.string.txt_msg_coding_pad)
                    return@setOnItemClickListener
                }
                // The size check keeps a stale position from reaching getItem. A null item is also
                // skipped, so the detail page only opens for a real BatchOrder.
                if (productAdapter.data != null && productAdapter.data.size > position) {
                    val order: BatchOrder? = productAdapter.getItem(position)
                    order?.let {
                        onOrderDetail(it)
                    }
                }
            }
            // The header shows the main order number with a fixed Chinese prefix, "main order
            // number:".
            helper.setText(R.id.tv_order_number, "主订单编号:" + item.main_number)
            helper.setGone(R.id.ll_sum_product, false)


            // A main order counts as pending when status is 1 and it is either not full (is_full
            // 0) or not paid (pay_status 0). For example, status 1, is_full 1 and pay_status 0 is
            // pending and gets the pay and cancel buttons. The same test appears again in
            // LookProductAdapter.convert to hide the sub-order buttons.
            when {
                item.status == 1 && (item.is_full == 0 || item.pay_status == 0) -> {

                    helper.setGone(R.id.ll_sum_product, false)
                    helper.setGone(R.id.rl_btn, false)
                    // When the order is not full, the buttons read continue-to-improve and delete
                    // (orderAction2 and orderAction3). When it is full but unpaid, they read pay
                    // and cancel (orderAction4 and orderAction5). Every handler receives this
                    // fragment and the main order.
                    if (item.is_full == 0) {
                        helper.setText(R.id.btn_right1, R.string.txt_order_continue_to_improve)
                        helper.setText(R.id.btn_right2, R.string.txt_order_delete)
                        helper.getView<View>(R.id.btn_right1).clickWithTrigger(
                            listener = orderAction2(fragment = this@LookOrderFragment, item = item)
                        )
                        helper.getView<View>(R.id.btn_right2).clickWithTrigger(
                            listener = orderAction3(fragment = this@LookOrderFragment, item = item)
                        )
                    } else {
                        helper.setText(R.id.btn_right1, R.string.txt_order_pay)
                        helper.setText(R.id.btn_right2, R.string.txt_order_cancel)
                        helper.getView<View>(R.id.btn_right1).clickWithTrigger(
                            listener = orderAction4(fragment = this@LookOrderFragment, item = item)
                        )
                        helper.getView<View>(R.id.btn_right2).clickWithTrigger(
                            listener = orderAction5(fragment = this@LookOrderFragment, item = item)
                        )
                    }
                    // Buttons 1 and 2 are shown and button 3 stays gone, whichever of the two
                    // button pairs was chosen above.
                    helper.setGone(R.id.btn_right1, false)
                    helper.setGone(R.id.btn_right2, false)
                    helper.setGone(R.id.btn_right3, true)
                    // An allSize of 0 tells the inner adapter not to draw the totals row on any
                    // sub-order, because this pending card shows its totals in ll_sum_product
                    // instead. The inner rows are bound on a later layout pass, so these values
                    // take effect even though the adapter is already attached.
                    productAdapter.allSize = 0
                    productAdapter.mainPayCount = null
                }
                else -> {
                    // For a non-pending order, the card's own totals row and button row are
                    // hidden, and buttons move down to each sub-order.
                    helper.setGone(R.id.ll_sum_product, true)
                    helper.setGone(R.id.rl_btn, true)
                    // The status label is filled only when there is exactly one sub-order, and it
                    // uses that sub-order's single_status_text. With two or more sub-orders, the
                    // label is cleared, because no single status applies to the whole card.
                    if (item.batch.size == 1) {
                        val order = item.batch[0]
                        helper.setText(R.id.tv_status, order?.single_status_text)
                    } else {
                        helper.setText(R.id.tv_status, "")
                    }
                    // Passes the sub-order count and the main total to the inner adapter, which
                    // draws them on its last row. For example, with 3 sub-orders, row index 2
                    // shows "3" and main_pay_count.
                    productAdapter.allSize = item.batch.size
                    productAdapter.mainPayCount = item.main_pay_count
                }
            }

            // The count line uses batch.size in both cases, so it stays in sync with the number of
            // inner rows shown.
            helper.setText(
                R.id.tv_sum_number, String.format(
                    context.getString(R.string.txt_order_sum_product), item.batch.size
                )
            )
            // Prices are shown only to a logged-in user with userGrade below 4 whose prices are
            // not controlled, and everyone else sees "--". For example, a logged-in grade 3 user
            // without control sees the formatted main_pay_count, while a grade 4 user sees "--".
            // The same gate guards every price in the inner adapter.
            helper.setText(
                R.id.tv_sum_price, String.format(
                    context.getString(R.string.txt_look_order_sum_price),
                    if (UserApi.isLogin && UserApi.userGrade < 4 && !UserApi.getIsControlPrice()) toMoneyString(
                        item.main_pay_count
                    ) else "--"
                )
            )
        }
    }



    /**
     * Binds the sub-orders of one main order. Its data is the order's own batch list, so the rows
     * and the card's count come from the same list. For each row it fills in the image, category,
     * prices and dates, plus up to five action buttons chosen from the main order's status and the
     * sub-order's repair, refund, single and audit statuses.
     */
    inner class LookProductAdapter(val order: ProcessOrder) : BaseQuickAdapter<BatchOrder, BaseViewHolder>(
        layoutResId = R.layout.look_item_order_product, data = order.batch
    ) {
        /**
         * The number of sub-orders to print in the totals row of the last item. 0 turns that row
         * off for every item; OrderAdapter sets it to 0 for pending orders and to batch.size
         * otherwise.
         */
        var allSize = 0
        /**
         * The main order's total, shown in the last item's totals row. It is null for pending
         * orders, where the row is not drawn anyway.
         */
        var mainPayCount: Double? = 0.0

        /**
         * Writes some of the parent order's flags into each BatchOrder as it binds. This changes
         * the shared model objects, so the detail page opened from onOrderDetail sees the same
         * is_look value the row used.
         */
        override fun convert(helper: BaseViewHolder, item: BatchOrder) {
            // The flags are copied before anything else so that later calls in this method that
            // read the item, such as getOrderTypeTextRes and the button handlers, see the parent's
            // values.
            item.is_look = order.is_look
            item.is_team = order.is_team
            item.is_three = order.is_three
            // Only the last row of a non-pending order shows the totals. For example, with 2
            // sub-orders and allSize 2, the row at position 1 shows them and the row at position 0
            // hides ll_sum_product.
            if (allSize > 0 && helper.adapterPosition == data.size - 1) {
                helper.setGone(R.id.ll_sum_product, false)
                helper.setText(
                    R.id.tv_sum_number, String.format(
                        context.getString(R.string.txt_order_sum_product), allSize
                    )
                )
                helper.setText(
                    R.id.tv_sum_price, String.format(
                        context.getString(R.string.txt_look_order_sum_price),
                        if (UserApi.isLogin && UserApi.userGrade < 4 && !UserApi.getIsControlPrice()) toMoneyString(
                            mainPayCount
                        ) else "--"
                    )
                )
            } else {
                helper.setGone(R.id.ll_sum_product, true)
            }
            // All five sub-order buttons start gone on every bind. A status combination that
            // matches no branch below therefore ends with an empty but visible button row instead
            // of buttons kept from an earlier row.
            helper.setGone(R.id.btn_right1, true)
            helper.setGone(R.id.btn_right2, true)
            helper.setGone(R.id.btn_right3, true)
            helper.setGone(R.id.btn_right4, true)
            helper.setGone(R.id.btn_right5, true)

            val imageView = helper.getView<ImageView>(R.id.imageView)
            // Coil loads the image sized to the view and rounds all four corners by 5dp. The
            // default product drawable is shown while loading and also when the load fails.
            imageView.load(item.image) {
                placeholder(R.drawable.img_product_default)
                error(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        imageView.dpF(5f),
                        imageView.dpF(5f),
                        imageView.dpF(5f),
                        imageView.dpF(5f)
                    )
                )
                size(ViewSizeResolver(imageView))

            }
            helper.setText(R.id.tv_status, item.single_status_text.toNoNullString())
            // The fabric and process price lines are hidden with setVisible (not setGone) when
            // is_look is 1, and shown for any other value.
            helper.setVisible(R.id.tv_fabric_price, order.is_look != 1)
            helper.setVisible(R.id.tv_process_price, order.is_look !=1)
            // When is_look is not 1, the whole group_name is the category. It is also written into
            // category_name, so the item carries the same category that the row displays.
            if (order.is_look != 1) {
                item.category_name = item.group_name
                helper.setText(R.id.tv_category, "品类:" + item.group_name.toNoNullString())
                 helper.setText(
                    R.id.tv_fabric_price,"面料费："+ if (UserApi.isLogin && UserApi.userGrade < 4 && !UserApi.getIsControlPrice()) toMoneyString(item.fabric_lining_count) else "--"

                )
                helper.setText(R.id.tv_process_price, "加工价格："+if (UserApi.isLogin && UserApi.userGrade < 4 && !UserApi.getIsControlPrice())toMoneyString(item.process_total)else "--")
            } else {
                // When is_look is 1, group_name holds two parts split at its last "-": the part
                // after it becomes the category and the part before it goes to tv_category1. With
                // a null name, tv_category1 stays hidden and category_name is left as it was.
                helper.setText(R.id.tv_category, "品类:")
                helper.setVisible(R.id.tv_category1, false)
                val name = item.group_name
                if (null != name) {
                    helper.setVisible(R.id.tv_category1, true)
                    // For example, "A-B-C" gives th = 3, so the category is "C" and tv_category1
                    // shows "A-B". The last dash is used, so any earlier dashes stay in the
                    // prefix.
                    val th = name.lastIndexOf("-")
                    if (th > 0) {
                        helper.setText(R.id.tv_category, "品类:" + name.substring(th + 1, name.length))
                        helper.setText(R.id.tv_category1,  name.substring(0, th))
                        item.category_name = name.substring(th + 1, name.length)
                    } else {
                        helper.setText(R.id.tv_category, "品类:")
                        helper.setText(R.id.tv_category1, "")
                        item.category_name = ""
                    }
                }
            }
            // When total_price is null, run is skipped and null is passed as the text. A present
            // price still goes through the same login, grade and control gate as the other prices.
            helper.setText(
                R.id.tv_product_price, item.total_price?.run {
                    if (UserApi.isLogin && UserApi.userGrade < 4 && !UserApi.getIsControlPrice()) {
                        toMoneyString(this)
                    } else {
                        "--"
                    }

                }
            )

            helper.setText(
                R.id.tv_repair_status, item.after_single_status_text
            )
            helper.setText(R.id.tv_order_number, "子订单编号:" + item.combination_number)
            helper.setText(R.id.tv_order_date, "订单日期：" + item.created_time)
            // The factory name is shown in parentheses only when it is present and not empty.
            // Otherwise the text is cleared, so a recycled row does not keep the name from an
            // earlier row.
            if (item.factory_name!=null && item.factory_name!!.isNotEmpty()){
                helper.setText(R.id.tv_order_factory,"("+item.factory_name+")")
            }else{
                helper.setText(R.id.tv_order_factory,"")
            }

            helper.setText(R.id.tv_product_number, "x " + item.quantity)
            // The order-type text is set with an id taken from com.app.baseProduct.R and a
            // resource returned by the item itself.
            helper.setText(com.app.baseProduct.R.id.tv_type,item.getOrderTypeTextRes())
            // The parent flags are copied again here, together with look_measure_type, so they are
            // on the item before the button handlers below capture it.
            item.is_look = order.is_look
            item.is_three = order.is_three
            item.is_team = order.is_team
            item.look_measure_type = order.look_measure_type
            // This is the same pending test as in OrderAdapter. For a pending main order, the
            // sub-order button row is hidden, because the card's own buttons handle payment or
            // completion.
            if (order.status == 1 && (order.is_full == 0 || order.pay_status == 0)) {

                helper.setGone(R.id.rl_btn, true)

            } else {
                helper.setGone(R.id.rl_btn, false)
                // The outer status splits cancelled-style handling (status 0, a single button)
                // from all other statuses, which look at the sub-order's own fields. The nesting
                // order matters: repair_status first, then is_refund, then single_status, then
                // audit_status.
                when (order.status) {
                    // For main status 0, only the "customize again" button is shown, wired to
                    // productAction3.
                    0 -> {
                        helper.setText(R.id.btn_right1, "再次定制")
                        helper.setGone(R.id.btn_right1, false)
                        helper.setGone(R.id.btn_right2, true)
                        helper.setGone(R.id.btn_right3, true)
                        helper.setGone(R.id.btn_right4, true)
                        helper.setGone(R.id.btn_right5, true)
                        helper.getView<View>(R.id.btn_right1).clickWithTrigger(listener = productAction3(item = item, fragment = this@LookOrderFragment))
                    }

                    else -> {

                        // The sub-order's repair state. 0 means no repair, and the refund and
                        // shipping statuses below then decide the buttons. The repair values 11 to
                        // 20 each get their own fixed set, and any other value leaves all five
                        // buttons gone.
                        when (item.repair_status) {
                            0 -> {
                                // is_refund 0 means no refund is in progress, and the buttons
                                // follow the shipping status (single_status). Any other value is
                                // handled by the is_refund branch further down.
                                if (item.is_refund == 0) {
                                    // Recognised values are 0, 10, 20, 70, 25, 50, 60, 30 and 40.
                                    // Any other value keeps the five buttons gone from the reset
                                    // above.
                                    when (item.single_status) {
                                        0 -> {
                                            // single_status 0 is split again by audit_status 0, 10
                                            // or 20. Any other audit value shows no buttons.
                                            when (item.audit_status) {
                                                0 -> {
                                                    helper.setText(R.id.btn_right1, "再次定制")
                                                    helper.setText(R.id.btn_right2, "申请退款")
                                                    helper.setText(R.id.btn_right3, "查看备注")
                                                    helper.setGone(R.id.btn_right1, false)
                                                    helper.setGone(R.id.btn_right2, false)
                                                    // The "view remarks" button is gone whenever
                                                    // user_remarks is null or empty. The same rule holds
                                                    // for every "view remarks" button in this method.
                                                    helper.setGone(
                                                        R.id.btn_right3,
                                                        item.user_remarks.isNullOrEmpty()
                                                    )
                                                    helper.setGone(R.id.btn_right4, true)
                                                    helper.setGone(R.id.btn_right5, true)
                                                    helper.getView<View>(R.id.btn_right1).clickWithTrigger(
                                                        listener = productAction29(item, this@LookOrderFragment)
                                                    )
                                                    helper.getView<View>(R.id.btn_right2).clickWithTrigger(
                                                        listener = productAction30(item, this@LookOrderFragment)
                                                    )
                                                    helper.getView<View>(R.id.btn_right3)
                                                        .clickWithTrigger(
                                                            listener = productAction31(item, this@LookOrderFragment)
                                                        )
                                                }
                                                // Audit 10 keeps "customize again" and "view
                                                // remarks", but drops the refund button that audit 0
                                                // shows.
                                                10 -> {
                                                    helper.setText(R.id.btn_right1, "再次定制")
                                                    helper.setText(R.id.btn_right2, "查看备注")
                                                    helper.setGone(R.id.btn_right1, false)
                                                    helper.setGone(
                                                        R.id.btn_right2,
                                                        item.user_remarks.isNullOrEmpty()
                                                    )
                                                    helper.setGone(R.id.btn_right3, true)
                                                    helper.setGone(R.id.btn_right4, true)
                                                    helper.setGone(R.id.btn_right5, true)
                                                    helper.getView<View>(R.id.btn_right1)
                                                        .clickWithTrigger(
                                                            listener = productAction32(
                                                                item,
                                                                this@LookOrderFragment
                                                            )
                                                        )
                                                    helper.getView<View>(R.id.btn_right2)
                                                        .clickWithTrigger(
                                                            listener = productAction33(
                                                                item,
                                                                this@LookOrderFragment
                                                            )
                                                        )
                                                }
                                                // Audit 20 offers modify order, exception reason,
                                                // refund and remarks (productAction34 to
                                                // productAction37, in button order).
                                                20 -> {
                                                    helper.setText(R.id.btn_right1, "修改订单")
                                                    helper.setText(R.id.btn_right2, "异常原因")
                                                    helper.setText(R.id.btn_right3, "申请退款")
                                                    helper.setText(R.id.btn_right4, "查看备注")
                                                    helper.setGone(R.id.btn_right1, false)
                                                    helper.setGone(R.id.btn_right2, false)
                                                    helper.setGone(R.id.btn_right3, false)
                                                    helper.setGone(
                                                        R.id.btn_right4,
                                                        item.user_remarks.isNullOrEmpty()
                                                    )
                                                    helper.setGone(R.id.btn_right5, true)
                                                    helper.getView<View>(R.id.btn_right1)
                                                        .clickWithTrigger(
                                                            listener = productAction34(
                                                                item,
                                                                this@LookOrderFragment
                                                            )
                                                        )
                                                    helper.getView<View>(R.id.btn_right2)
                                                        .clickWithTrigger(
                                                            listener = productAction35(
                                                                item,
                                                                this@LookOrderFragment
                                                            )
                                                        )
                                                    helper.getView<View>(R.id.btn_right3)
                                                        .clickWithTrigger(
                                                            listener = productAction36(
                                                                item,
                                                                this@LookOrderFragment
                                                            )
                                                        )
                                                    helper.getView<View>(R.id.btn_right4)
                                                        .clickWithTrigger(
                                                            listener = productAction37(
                                                                item,
                                                                this@LookOrderFragment
                                                            )
                                                        )
                                                }
                                            }
                                        }
                                        // single_status 10 shows view logistics, customize again
                                        // and remarks (productAction38 to productAction40).
                                        10 -> {

                                            helper.setText(R.id.btn_right1, "查看物流")
                                            helper.setText(R.id.btn_right2, "再次定制")
                                            helper.setText(R.id.btn_right3, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(
                                                R.id.btn_right3,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right4, true)
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction38(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction39(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction40(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }

                                        // single_status 20 uses the same four labels as audit
                                        // status 20, but with its own handlers (productAction41 to
                                        // productAction44).
                                        20 -> {
                                            helper.setText(R.id.btn_right1, "修改订单")
                                            helper.setText(R.id.btn_right2, "异常原因")
                                            helper.setText(R.id.btn_right3, "申请退款")
                                            helper.setText(R.id.btn_right4, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(R.id.btn_right3, false)
                                            helper.setGone(
                                                R.id.btn_right4,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction41(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction42(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction43(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right4)
                                                .clickWithTrigger(
                                                    listener = productAction44(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // single_status 70 shows customize again, view review and
                                        // remarks (productAction60 to productAction62).
                                        70 -> {
                                            helper.setText(R.id.btn_right1, "再次定制")
                                            helper.setText(R.id.btn_right2, "查看评价")
                                            helper.setText(R.id.btn_right3, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(
                                                R.id.btn_right3,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right4, true)
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction60(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction61(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction62(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // single_status 25 shows only "customize again"
                                        // (productAction45), with no remarks button even when
                                        // remarks exist.
                                        25 -> {
                                            helper.setText(R.id.btn_right1, "再次定制")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, true)
                                            helper.setGone(R.id.btn_right3, true)
                                            helper.setGone(R.id.btn_right4, true)
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction45(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // single_status 50 shows confirm receipt, customize again,
                                        // view logistics and remarks (productAction51 to
                                        // productAction54).
                                        50 -> {
                                            helper.setText(R.id.btn_right1, "确认收货")
                                            helper.setText(R.id.btn_right2, "再次定制")
                                            helper.setText(R.id.btn_right3, "查看物流")
                                            helper.setText(R.id.btn_right4, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(R.id.btn_right3, false)
                                            helper.setGone(
                                                R.id.btn_right4,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction51(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction52(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction53(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right4)
                                                .clickWithTrigger(
                                                    listener = productAction54(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // single_status 60 is the only state that shows all five
                                        // buttons: review, customize again, remarks, refund and
                                        // repair (productAction55 to productAction59).
                                        60 -> {
                                            helper.setText(R.id.btn_right1, "评价")
                                            helper.setText(R.id.btn_right2, "再次定制")
                                            helper.setText(R.id.btn_right3, "查看备注")
                                            helper.setText(R.id.btn_right4, "申请退款")
                                            helper.setText(R.id.btn_right5, "申请返修")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(
                                                R.id.btn_right3,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right4, false)
                                            helper.setGone(R.id.btn_right5, false)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction55(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction56(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction57(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right4)
                                                .clickWithTrigger(
                                                    listener = productAction58(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right5)
                                                .clickWithTrigger(
                                                    listener = productAction59(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // single_status 30 shows customize again and remarks
                                        // (productAction46 and productAction47).
                                        30 -> {
                                            helper.setText(R.id.btn_right1, "再次定制")
                                            helper.setText(R.id.btn_right2, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(
                                                R.id.btn_right2,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right3, true)
                                            helper.setGone(R.id.btn_right4, true)
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction46(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction47(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // single_status 40 shows remind-to-ship, customize again
                                        // and remarks.
                                        40 -> {
                                            helper.setText(R.id.btn_right1, "提醒发货")
                                            helper.setText(R.id.btn_right2, "再次定制")
                                            helper.setText(R.id.btn_right3, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(
                                                R.id.btn_right3,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right4, true)
                                            helper.setGone(R.id.btn_right5, true)
                                            // This handler is built from the fragment alone,
                                            // without the sub-order, unlike the other handlers in
                                            // this method.
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction48(this@LookOrderFragment)
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction49(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction50(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }

                                    }
                                } else {

                                    // A refund in progress decides the buttons by its own value:
                                    // 10, 20 or 30. Any other non-zero value shows no buttons.
                                    when (item.is_refund) {
                                        // Refund 10 shows refund reason and remarks
                                        // (productAction19 and productAction20).
                                        10 -> {
                                            helper.setText(R.id.btn_right1, "退款原因")
                                            helper.setText(R.id.btn_right2, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(
                                                R.id.btn_right2,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right3, true)
                                            helper.setGone(R.id.btn_right4, true)
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction19(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction20(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // Refund 20 shows customize again, refund reason, delete
                                        // order and remarks (productAction21 to productAction24,
                                        // in button order).
                                        20 -> {
                                            helper.setText(R.id.btn_right1, "再次定制")
                                            helper.setText(R.id.btn_right2, "退款原因")
                                            helper.setText(R.id.btn_right3, "删除订单")
                                            helper.setText(R.id.btn_right4, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(R.id.btn_right3, false)
                                            helper.setGone(
                                                R.id.btn_right4,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right5, true)
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction21(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction22(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction23(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right4)
                                                .clickWithTrigger(
                                                    listener = productAction24(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                        // Refund 30 shows rejection reason, refund reason, delete
                                        // order and remarks.
                                        30 -> {
                                            helper.setText(R.id.btn_right1, "驳回原因")
                                            helper.setText(R.id.btn_right2, "退款原因")
                                            helper.setText(R.id.btn_right3, "删除订单")
                                            helper.setText(R.id.btn_right4, "查看备注")
                                            helper.setGone(R.id.btn_right1, false)
                                            helper.setGone(R.id.btn_right2, false)
                                            helper.setGone(R.id.btn_right3, false)
                                            helper.setGone(
                                                R.id.btn_right4,
                                                item.user_remarks.isNullOrEmpty()
                                            )
                                            helper.setGone(R.id.btn_right5, true)
                                            // In this branch the handler numbers do not follow
                                            // button order: button 1 uses productAction26, button
                                            // 2 productAction27, button 3 (delete) productAction25
                                            // and button 4 productAction28.
                                            helper.getView<View>(R.id.btn_right1)
                                                .clickWithTrigger(
                                                    listener = productAction26(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right2)
                                                .clickWithTrigger(
                                                    listener = productAction27(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right3)
                                                .clickWithTrigger(
                                                    listener = productAction25(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                            helper.getView<View>(R.id.btn_right4)
                                                .clickWithTrigger(
                                                    listener = productAction28(
                                                        item,
                                                        this@LookOrderFragment
                                                    )
                                                )
                                        }
                                    }
                                }
                            }
                            // Repair status 11 shows confirm repair and remarks (productAction4
                            // and productAction5).
                            11 -> {
                                helper.setText(R.id.btn_right1, "确认返修")
                                helper.setText(R.id.btn_right2, "查看备注")
                                helper.setGone(R.id.btn_right1, false)
                                helper.setGone(
                                    R.id.btn_right2, item.user_remarks.isNullOrEmpty()
                                )
                                helper.setGone(R.id.btn_right3, true)
                                helper.setGone(R.id.btn_right4, true)
                                helper.setGone(R.id.btn_right5, true)
                                helper.getView<View>(R.id.btn_right1).clickWithTrigger(
                                    listener = productAction4(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                                helper.getView<View>(R.id.btn_right2).clickWithTrigger(
                                    listener = productAction5(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                            }
                            // Repair status 12 shows repair data and remarks (productAction6 and
                            // productAction7).
                            12 -> {
                                helper.setText(R.id.btn_right1, "返修数据")
                                helper.setText(R.id.btn_right2, "查看备注")
                                helper.setGone(R.id.btn_right1, false)
                                helper.setGone(
                                    R.id.btn_right2, item.user_remarks.isNullOrEmpty()
                                )
                                helper.setGone(R.id.btn_right3, true)
                                helper.setGone(R.id.btn_right4, true)
                                helper.setGone(R.id.btn_right5, true)
                                helper.getView<View>(R.id.btn_right1)
                                    .clickWithTrigger(listener = productAction6(item, this@LookOrderFragment))
                                helper.getView<View>(R.id.btn_right2)
                                    .clickWithTrigger(listener = productAction7(item, this@LookOrderFragment))
                            }
                            // Repair statuses 13 and 15 share one layout: repair data, rejection
                            // reason and remarks (productAction8 to productAction10).
                            13, 15 -> {
                                helper.setText(R.id.btn_right1, "返修数据")
                                helper.setText(R.id.btn_right2, "驳回原因")
                                helper.setText(R.id.btn_right3, "查看备注")
                                helper.setGone(R.id.btn_right1, false)
                                helper.setGone(R.id.btn_right2, false)
                                helper.setGone(
                                    R.id.btn_right3, item.user_remarks.isNullOrEmpty()
                                )
                                helper.setGone(R.id.btn_right4, true)
                                helper.setGone(R.id.btn_right5, true)
                                helper.getView<View>(R.id.btn_right1)
                                    .clickWithTrigger(listener = productAction8(item, this@LookOrderFragment))
                                helper.getView<View>(R.id.btn_right2)
                                    .clickWithTrigger(listener = productAction9(item, this@LookOrderFragment))
                                helper.getView<View>(R.id.btn_right3)
                                    .clickWithTrigger(listener = productAction10(item, this@LookOrderFragment))
                            }
                            // Repair statuses 14, 16, 17 and 19 share repair data and remarks
                            // (productAction11 and productAction12).
                            14, 16, 17, 19 -> {
                                helper.setText(R.id.btn_right1, "返修数据")
                                helper.setText(R.id.btn_right2, "查看备注")
                                helper.setGone(R.id.btn_right1, false)
                                helper.setGone(
                                    R.id.btn_right2, item.user_remarks.isNullOrEmpty()
                                )
                                helper.setGone(R.id.btn_right3, true)
                                helper.setGone(R.id.btn_right4, true)
                                helper.setGone(R.id.btn_right5, true)
                                helper.getView<View>(R.id.btn_right1).clickWithTrigger(
                                    listener = productAction11(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                                helper.getView<View>(R.id.btn_right2).clickWithTrigger(
                                    listener = productAction12(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                            }
                            // Repair status 18 shows confirm receipt, view logistics, repair data
                            // and remarks (productAction13 to productAction16).
                            18 -> {
                                helper.setText(R.id.btn_right1, "确认收货")
                                helper.setText(R.id.btn_right2, "查看物流")
                                helper.setText(R.id.btn_right3, "返修数据")
                                helper.setText(R.id.btn_right4, "查看备注")
                                helper.setGone(R.id.btn_right1, false)
                                helper.setGone(R.id.btn_right2, false)
                                helper.setGone(R.id.btn_right3, false)
                                helper.setGone(
                                    R.id.btn_right4, item.user_remarks.isNullOrEmpty()
                                )
                                helper.setGone(R.id.btn_right5, true)
                                helper.getView<View>(R.id.btn_right1).clickWithTrigger(
                                    listener = productAction13(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                                helper.getView<View>(R.id.btn_right2).clickWithTrigger(
                                    listener = productAction14(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                                helper.getView<View>(R.id.btn_right3).clickWithTrigger(
                                    listener = productAction15(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                                helper.getView<View>(R.id.btn_right4).clickWithTrigger(
                                    listener = productAction16(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                            }
                            // Repair status 20 shows customize again and remarks (productAction17
                            // and productAction18).
                            20 -> {
                                helper.setText(R.id.btn_right1, "再次定制")
                                helper.setText(R.id.btn_right2, "查看备注")
                                helper.setGone(R.id.btn_right1, false)
                                helper.setGone(
                                    R.id.btn_right2, item.user_remarks.isNullOrEmpty()
                                )
                                helper.setGone(R.id.btn_right3, true)
                                helper.setGone(R.id.btn_right4, true)
                                helper.setGone(R.id.btn_right5, true)
                                helper.getView<View>(R.id.btn_right1).clickWithTrigger(
                                    listener = productAction17(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                                helper.getView<View>(R.id.btn_right2).clickWithTrigger(
                                    listener = productAction18(
                                        item,
                                        this@LookOrderFragment
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation before deleting. The view model is called only when the user presses
     * OK, with the given id and type, which defaults to 2. Cancel does nothing.
     */
    internal fun deleteOrder(mainId: Int?, type: Int = 2) {
        RsDialogManager.Instance()
            .showCommonDialog(
                activity,
                "",
                getResString(R.string.txt_order_msg_delete),
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        processViewModel.onDeleteOrder(mainId, type)
                    }
                }
            )
    }

    /**
     * Asks for confirmation, then passes the whole sub-order to the view model's confirm-receipt
     * call. Nothing happens if the dialog is cancelled.
     */
    internal fun onConfirmReceipt(item: BatchOrder) {
        RsDialogManager.Instance()
            .showCommonDialog(
                activity,
                "",
                getResString(R.string.txt_order_msg_receipt),
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        processViewModel.onConfirmReceipt(item)
                    }
                }
            )
    }

    /**
     * Asks for confirmation, then cancels the repair through the view model.
     */
    private fun cancelOrderRepair(mainId: Int?) {
        RsDialogManager.Instance()
            .showCommonDialog(
                activity,
                "",
                getResString(R.string.txt_order_msg_cancel_repair),
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok),
                object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        processViewModel.onCancelConfirmRepair(mainId)
                        showToast(R.string.txt_cancel_success)
                        // The success toast and the reload from page 1 come straight after the
                        // view model call within this listener, and this method does not observe
                        // any result of that call.
                        page = 1
                        requestData()
                    }

                }
            )
    }

    /**
     * Created on first use and then reused, so every cancelOrder call shows the same dialog
     * fragment instance.
     */
    val fragment: CancelOrderDialogFragment by lazy {
        createCancelOrderFragment()
    }

    /**
     * Shows the cancel dialog for one main order. The reason text the user confirms is passed to
     * the view model together with mainId.
     */
    internal fun cancelOrder(mainId: Int?) {
        val onConfirm = object : CancelOrderDialogFragment.OnConfirmListener {
            override fun onConfirm(p: String) {
                processViewModel.onCancelOrder(mainId, p)
            }
        }
        // The listener is replaced on every call before showing, so the shared dialog always
        // reports to the order most recently asked to be cancelled.
        fragment.setOnConfirmListener(onConfirm)
        fragment.showF(childFragmentManager)
    }

    /**
     * Opens the detail page for one sub-order, passing its combination_id and the is_look value
     * that convert copied from the parent order.
     */
    private fun onOrderDetail(item: BatchOrder) {
        goTo(
            LookOrderDetailActivity::class.java, LookOrderVo(
                item.combination_id, item.is_look
            )
        )
    }

}
