/*
 * Shows one order's detail screen from a LookOrderVo passed in as a parameter, loading the detail
 * through ProcessOrderViewModel and filling the layout when the returned observable emits. When
 * is_look is 1 it shows the product header, price rows built into the shared repairItem list, and
 * a date list; categories appear either as tabs (look_measure_type 2) or as one card per category.
 * Otherwise it hides those sections and gives OrderAdapter one header card of grouped category
 * rows plus optional design and price tab cards. The nested adapters turn flat RepairItem lists
 * into headers, rows and dividers by itemType, and every price shown is masked as "--" unless the
 * user passes the login, grade and price-control check.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.LookOrderTitle
import com.peldevia.base.been.LookOrderVo
import com.peldevia.base.been.MeasureCategory
import com.peldevia.base.been.Observe
import com.peldevia.base.been.OrderTime
import com.peldevia.base.been.RepairItem
import com.peldevia.base.ext.addLayoutTextTab
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.onTabSelected
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel

/**
 * @Description 订单详情
 */
class LookOrderDetailActivity : SimpleBaseActivity() {
    /**
     * Both adapters are created in initView before the detail request starts, so the observer
     * callbacks can rely on them being set when they call setNewData.
     */
    private var orderAdapter: OrderAdapter? = null
    private var priceAdapter: PriceAdapter? = null
    /**
     * Supplies the order detail and the express action, and getViewModel hands it to the base
     * activity.
     */
    private val processViewModel by viewModels<ProcessOrderViewModel>()
    /**
     * Holds the price rows for the is_look branch; the first three rows are appended on each
     * detail emission, and refund rows are added after them before the list goes to priceAdapter.
     */
    private val repairItem = ArrayList<RepairItem>()
    override fun getLayoutId()=R.layout.look_activity_order_detail

    override fun getViewModel(): BaseViewModel = processViewModel

    /**
     * With fitsSystemWindows off, the content draws under the status bar, so rl_title is
     * registered as the title bar and the status bar is given a white colour.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val barConfig = ImmersionBar.with(this)
        barConfig.fitsSystemWindows(false)
            .titleBar(findViewById<RelativeLayout>(R.id.rl_title), true)
            .statusBarColor(R.color.white)
        barConfig.init()

    }


    /**
     * Sets up the title texts, back button and both list views first, then reads the passed order
     * and binds every section only after getOrderDetail emits a detail.
     */
    override fun initView() {
        val subTitle: TextView = findViewById(R.id.tv_subtitle)
        subTitle.text = "Order details"
        val title: TextView = findViewById(R.id.tv_title)
        title.text = "/" + getString(R.string.txt_my_order_detail)

        // rv_data is shared by both branches and shows OrderAdapter cards: one per category when
        // is_look is 1 and measure type is not 2, or the order-number, design and price cards when
        // is_look is not 1.
        val rvData = findViewById<RecyclerView>(R.id.rv_data)
        rvData.layoutManager = LinearLayoutManager(this)
        orderAdapter = OrderAdapter()
        rvData.adapter = orderAdapter
        val back: ImageView = findViewById(R.id.iv_back)
        back.setOnClickListener {
            onBack()
        }

        val rvPrice = findViewById<RecyclerView>(R.id.rv_price)
        rvPrice.layoutManager = LinearLayoutManager(this)
        // Adds a 1dp divider in the F8F8F8 colour between the price rows.
        rvPrice.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                rvPrice.dpI(1F),
                ContextCompat.getColor(
                    this,
                    R.color.color_F8F8F8
                ),
                true
            )
        )
        priceAdapter = PriceAdapter()
        rvPrice.adapter = priceAdapter

        // When no LookOrderVo parameter is present, nothing below runs and the screen keeps its
        // empty lists and default layout.
        val orderInfo = getParam<LookOrderVo>()
        if (orderInfo != null) {
            // Tapping the address block passes only the combination id, wrapped in a BatchOrder,
            // to the express screen.
            findViewById<View>(R.id.rl_address).clickWithTrigger {
                processViewModel.goProcessExpress(BatchOrder(combination_id = orderInfo.combination_id))
            }
            // The observer is tied to this activity's lifecycle, so the callback runs only while
            // the screen is active, and it runs again on each new emission.
            processViewModel.getOrderDetail(orderInfo.combination_id).observe(this) { detail ->
                detail.receiving_info?.let {
                    // A receiving address replaces the choose-address prompt with the filled name,
                    // phone and address rows; with no address the layout is left as it was.
                    findViewById<LinearLayout>(R.id.ll_choose_address).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_name).text = it.name
                    findViewById<TextView>(R.id.tv_tel).text = it.mobile
                    findViewById<TextView>(R.id.tv_address).text = it.address
                }
                // With exactly four totals, the fourth row is set to itemType 1, so PriceAdapter
                // formats it as money and draws it in the highlight colour; any other count keeps
                // the server's item types.
                detail?.total_price_info?.let { list ->
                    if(list.size == 4){
                        list[3].itemType = 1
                    }
                    priceAdapter?.setNewData(list.toMutableList())
                }
                // Fills the two measure grids for one selected category; a null category leaves
                // both grids unchanged, and either adapter may be null.
                val setTab = { adapter: OrderSummaryActivity.OrderSummaryAdapter?, observeAdapter: OrderSummaryActivity.ObserveAdapter?, act: MeasureCategory? ->
                    act?.let { category ->
                        val list = ArrayList<Observe>()
                        // Each tailoring entry becomes a name and value pair; the value is
                        // formatted with toPriceString and stays null when measure_value is null.
                        category.measure_info?.tailoring?.forEach {
                            val name = it.name
                            val value: String? = it.measure_value?.toPriceString()
                            list.add(Observe(observe_name = name, measure_value = value))
                        }
                        adapter?.setNewData(list)
                        val list2 = ArrayList<Observe>()
                        // Each observe entry shows its alias_name, and when that is null the
                        // depict_type is shown in the alias slot instead.
                        category.measure_info?.observe?.forEach {
                            if (it.alias_name != null) {
                                list2.add(Observe(observe_name = it.observe_name, alias_name = it.alias_name))
                            } else {
                                list2.add(Observe(observe_name = it.observe_name, alias_name = it.depict_type))
                            }
                        }
                        observeAdapter?.setNewData(list2)
                    }

                }
                // Only is_look 1 orders show the product header, the date list and the repairItem
                // price rows; every other order takes the category-card branch below.
                if (orderInfo.is_look == 1) {
                    findViewById<RecyclerView>(R.id.rv_order_date).setVisibility()
                    val ivIcon = findViewById<ImageView>(R.id.iv_icon)
                    // Loads the goods image with a placeholder and 5dp rounded corners, sized to
                    // the image view.
                    ivIcon.load(detail.goods_image) {
                        placeholder(R.drawable.img_product_default)
                        transformations(RoundedCornersTransformation(ivIcon.dpF(5f), ivIcon.dpF(5f), ivIcon.dpF(5f), ivIcon.dpF(5f)))
                        size(ViewSizeResolver(ivIcon))
                    }
                    // The price is shown only when the user is logged in, has a grade below 4 and
                    // is not price-controlled; otherwise "--" appears, and the same test masks
                    // every amount on this screen.
                    findViewById<TextView>(R.id.tv_price).text =
                        if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                            detail.look_price.toMoneyString()
                        } else {
                            "--"
                        }
                    findViewById<TextView>(R.id.tv_product_name).text = detail.look_name
                    findViewById<AppCompatRatingBar>(R.id.rb_star).rating = detail.appraise_star.toFloat()
                    findViewById<TextView>(R.id.tv_no).text = "款号:${detail.look_number}"

                    // This goods-amount row is given no itemType here, and its value is already a
                    // formatted string or "--".
                    repairItem.add(
                        RepairItem(
                            "商品金额",
                            value = if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                detail.goods_amount.toMoneyString()
                            } else {
                                "--"
                            }
                        )
                    )
                    // The coupon row is itemType 2, so PriceAdapter prints the prepared string as
                    // is. A null coupon count gives "---", a masked one gives "---", and a visible
                    // one gives "-" before the money string.
                    repairItem.add(
                        RepairItem(
                            "优惠券",
                            value = "-${detail.look_coupon_count?.let {
                                if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                    it.toMoneyString()
                                } else {
                                    "--"
                                }
                            } ?: "--"}",
                            itemType = 2
                        )
                    )
                    // The paid-amount row follows the same rules as the coupon row but has no
                    // minus sign, so a null count or a masked price shows "--".
                    repairItem.add(
                        RepairItem(
                            "实付金额",
                            value = "${detail.combination_pay_count?.let {
                                if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                    it.toMoneyString()
                                } else {
                                    "--"
                                }
                            } ?: "--"}",
                            itemType = 2
                        )
                    )
                    // Measure type 2 shows the customer's weight and height, then a horizontal
                    // title strip with one tab per look_info category. Selecting a tab refills the
                    // measure grids, status, remarks and price rows for that category.
                    if (detail.look_measure_type == 2) {
                        findViewById<LinearLayout>(R.id.ll_remark).setVisibility()
                        findViewById<LinearLayout>(R.id.ll_look).setVisibility()
                        findViewById<TextView>(R.id.tv_weight).text = "${detail.customer_weight}kg"
                        findViewById<TextView>(R.id.tv_height).text = "${detail.customer_height}cm"
                        // Tab titles are the category names, kept in the same order as look_info,
                        // so a tab's position also indexes look_info.
                        val list = ArrayList<String>()
                        detail.look_info?.forEach {
                            list.add(it.category_name!!)
                        }
                        // The tailoring measurements use a two-column grid.
                        val adapter = OrderSummaryActivity.OrderSummaryAdapter()
                        findViewById<RecyclerView>(R.id.rv_look).apply {
                            layoutManager = GridLayoutManager(this@LookOrderDetailActivity, 2)
                            this.adapter = adapter
                        }

                        // The observe entries also use a two-column grid.
                        val observeAdapter = OrderSummaryActivity.ObserveAdapter()
                        findViewById<RecyclerView>(R.id.rv_list).apply {
                            layoutManager = GridLayoutManager(this@LookOrderDetailActivity, 2)
                            this.adapter = observeAdapter
                        }
                        // The title strip scrolls horizontally, and titleAdapter.index marks the
                        // selected tab.
                        val titleAdapter = OrderSummaryActivity.TitleAdapter()
                        findViewById<RecyclerView>(R.id.rv_title).apply {
                            layoutManager = LinearLayoutManager(this@LookOrderDetailActivity).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            this.adapter = titleAdapter
                        }
                        // On a tab click the index is stored before the list is refreshed at the
                        // end, so the new tab is drawn as selected.
                        titleAdapter.setOnItemClickListener { _, _, position ->
                            titleAdapter.index = position
                            setTab(adapter, observeAdapter, detail.look_info?.get(position))
                            findViewById<TextView>(R.id.tv_status).text =
                                detail.look_info?.get( position)?.status_text.toNoNullString()
                            findViewById<TextView>(R.id.tv_remarks).text =
                                detail.look_info?.get( position)?.user_remarks?.toNoNullString()
                            findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_order_success)
                            // The activity's repairItem field is cleared, and a new local list is
                            // built with the goods, coupon and paid rows plus this category's
                            // refund, then handed to priceAdapter.
                            this@LookOrderDetailActivity.repairItem.clear()
                            val repairItem = ArrayList<RepairItem>()
                            repairItem.add(
                                RepairItem("商品金额", value = if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                    detail.goods_amount.toMoneyString()
                                }else{
                                    "--"
                                })
                            )
                            repairItem.add(
                                RepairItem("优惠券", value =  "- ${detail.look_coupon_count?.let {
                                    if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                        it.toMoneyString()
                                    }else{
                                        "--"
                                    }
                                } ?: "--"}", itemType = 2)
                            )
                            repairItem.add(
                                RepairItem("实付金额", value = "${detail.combination_pay_count?.let {
                                    if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                        it.toMoneyString()
                                    }else{
                                        "--"
                                    }
                                } ?: "--"}", itemType = 2)
                            )
                            // The refund row is added only when the selected category has a
                            // refund_count, masked by the same price check.
                            detail.look_info?.get(position)?.refund_count?.let { back ->
                                repairItem.add(
                                    RepairItem("退款金额", value = if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                        back.toMoneyString()
                                    }else{
                                        "--"
                                    }, itemType = 2)
                                )
                            }
                            priceAdapter?.setNewData(repairItem)
                            titleAdapter.notifyDataSetChanged()
                        }
                        // The first category is shown before any click, so the initial status,
                        // remarks and price rows come from look_info[0].
                        titleAdapter.setNewData(list)
                        setTab(adapter, observeAdapter, detail.look_info?.get(0))
                        findViewById<TextView>(R.id.tv_status).text =
                            detail.look_info?.get(0)?.status_text.toNoNullString()
                        findViewById<TextView>(R.id.tv_remarks).text =
                            detail.look_info?.get(0)?.user_remarks?.toNoNullString()
                        findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_order_success)
                        // The first category's refund, if it has one, follows the three base rows
                        // already in the repairItem field.
                        detail.look_info?.get(0)?.refund_count?.let { back ->
                            repairItem.add(
                                RepairItem("退款金额", value = if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                    back.toMoneyString()
                                }else{
                                    "--"
                                }, itemType = 2)
                            )
                        }
                        // Replaces the price list set earlier from total_price_info with the
                        // repairItem rows.
                        priceAdapter?.setNewData(repairItem)
                    } else {
                        // Without measure type 2, the tab section is hidden and each category
                        // becomes an OrderAdapter card of type 3.
                        findViewById<LinearLayout>(R.id.ll_look).setGone()
                        // Each card carries the category name, look_count as its price, status and
                        // remarks, plus four detail rows: customisation, style number, fabric and
                        // quantity.
                        val list = ArrayList<LookOrderTitle>()
                        detail.look_info?.forEach {
                            list.add(
                                LookOrderTitle(
                                    3,
                                    name = it.category_name,
                                    price = it.look_count,
                                    status_text = it.status_text,
                                    user_remarks = it.user_remarks
                                ).apply {
                                    this.list.add(RepairItem("定制方式", value = it.standard_name))
                                    this.list.add(RepairItem("款号", value = it.look_detail_number))
                                    this.list.add(
                                        RepairItem(
                                            "面料",
                                            value = it.fabric_number?.toNoNullString()
                                        )
                                    )
                                    this.list.add(
                                        RepairItem(
                                            "数量",
                                            value = it.purchase_quantity?.toNoNullString()
                                        )
                                    )
                                }
                            )
                        }
                        // The price rows get the order's total refund, when present, after the
                        // goods, coupon and paid rows.
                        orderAdapter?.setNewData(list)
                        detail.total_refund_count?.let {back->
                            repairItem.add(
                                RepairItem(
                                    "退款金额",
                                    value = if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) {
                                        back.toMoneyString()
                                    }else{
                                        "--"
                                    },
                                    itemType = 2
                                )
                            )
                        }

                        priceAdapter?.setNewData(repairItem)
                    }
                    // The date list always has the order number and creation time, and has the
                    // payment time only when trade_time is non-empty. The order number stays first
                    // because DateAdapter puts the copy button only on position 0.
                    val rvTime = findViewById<RecyclerView>(R.id.rv_order_date)
                    val time = ArrayList<OrderTime>()
                    time.add(OrderTime(text = "订单编号", time = detail.main_number))
                    time.add(OrderTime(text = "下单时间", time = detail.created_at))
                    if (detail.trade_time?.isNotEmpty() == true) {
                        time.add(OrderTime(text = "付款时间", time = detail.trade_time))
                    }
                    rvTime.layoutManager = LinearLayoutManager(this)
                    rvTime.adapter = DateAdapter(time)
                    // addItemDecoration runs on each detail emission, so each run adds one more
                    // divider decoration to rv_order_date.
                    rvTime.addItemDecoration(
                        RecycleViewDivider(
                            this,
                            LinearLayoutManager.HORIZONTAL,
                            rvTime.dpI(1F),
                            ContextCompat.getColor(
                                this,
                                R.color.color_F8F8F8
                            ),
                            true
                        )
                    )

                } else {
                    // Orders that are not looks hide the product header, measure section, remarks
                    // and date list, and show everything through OrderAdapter cards.
                    findViewById<LinearLayout>(R.id.ll_look).setGone()
                    findViewById<RecyclerView>(R.id.rv_order_date).setGone()
                    findViewById<LinearLayout>(R.id.ll_remark).setGone()
                    findViewById<RelativeLayout>(R.id.rl_product).setGone()
                    val list = ArrayList<LookOrderTitle>()
                    val categoryList = ArrayList<RepairItem>()
                    // Flattens the categories into one list: a title row of itemType 1, the
                    // category's own rows, then an itemType 3 divider between categories. For
                    // example, two categories of two rows each give header, a, b, divider, header,
                    // c, d, which is seven items.
                    detail.category_info?.forEachIndexed { index, info ->
                        categoryList.add(RepairItem(info.title, itemType = 1))
                        categoryList.addAll(info.list)
                        // divider between categories, none after the last one
                        if (index + 1 != detail.category_info?.size) {
                            categoryList.add(RepairItem(itemType = 3))
                        }
                    }
                    // The first card is type 0 and holds the order number, status and the
                    // flattened category list.
                    list.add(
                        LookOrderTitle(
                            0,
                            categoryList,
                            no = detail.combination_number,
                            status_text = detail.status_text
                        )
                    )
                    // Design and price cards are added only when their data is present, so the
                    // list has one to three cards.
                    detail.design_info?.let {
                        list.add(LookOrderTitle(1, design_info = it))
                    }
                    detail.price_info?.let {
                        list.add(LookOrderTitle(2, price_info = it))
                    }
                    orderAdapter?.setNewData(list)
                }
            }
        }
    }

    /**
     * Binds one label and value per row; the itemType picks the value formatting and the colour.
     */
    inner class PriceAdapter : BaseQuickAdapter<RepairItem, BaseViewHolder>(R.layout.item_order_pice) {
        override fun convert(holder: BaseViewHolder, item: RepairItem) {
            holder.setText(R.id.tv_name, "${item.name}")
            // Types 0 and 1 hold raw amounts formatted here, while type 2 and up hold strings
            // already formatted upstream, which are only null-guarded.
            if (item.itemType < 2) {
                holder.setText(R.id.tv_value, "${item.value?.toMoneyString()}")
            } else {
                holder.setText(R.id.tv_value, "${item.value?.toNoNullString()}")
            }
            // Any nonzero type, such as the highlighted total or the coupon, paid and refund rows,
            // is drawn in the highlight colour, and type 0 rows use the dark text colour.
            if (item.itemType > 0) {
                holder.setTextColorRes(R.id.tv_value, R.color.color_3E6DC1)
            } else {
                holder.setTextColorRes(R.id.tv_value, R.color.color_191919)
            }
        }
    }

    /**
     * Each LookOrderTitle's itemType chooses the card layout: 0 is the order-number card, 1 and 2
     * share the tab layout (design and price), and 3 is a per-category card.
     */
    inner class OrderAdapter : BaseMultiItemQuickAdapter<LookOrderTitle, BaseViewHolder>(null) {
        init {
            addItemType(0, R.layout.look_item_title_no)
            addItemType(1, R.layout.look_item_title_tab)
            addItemType(2, R.layout.look_item_title_tab)
            addItemType(3, R.layout.look_item_title_category)
        }

        /**
         * Each bind builds a new inner adapter and layout manager for the card's rv_data, so a
         * recycled holder never shows the previous card's rows.
         */
        override fun convert(holder: BaseViewHolder, item: LookOrderTitle) {
            when (item.itemType) {
                0 -> {
                    holder.setText(R.id.tv_title, "订单编号:" + item.no)
                    holder.setText(R.id.tv_status, item.status_text)
                    val rvData = holder.getView<RecyclerView>(R.id.rv_data)
                    val adapter = CategoryAdapter()
                    // In the two-column grid, rows of itemType 0 take one column and every other
                    // type (headers, dividers) takes the whole width. So two plain rows sit side
                    // by side under a full-width title.
                    rvData.layoutManager = GridLayoutManager(rvData.context, 2).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(i: Int): Int = if (adapter.getItem(i)!!.itemType != 0) 2 else 1
                        }
                    }
                    rvData.adapter = adapter
                    adapter.setNewData(item.list)
                }
                // The design card shows one tab per design_info entry, and the selected tab's
                // content is rebuilt into the grid.
                1 -> {
                    val adapter = CategoryAdapter()
                    val rvData = holder.getView<RecyclerView>(R.id.rv_data)
                    rvData.layoutManager = GridLayoutManager(rvData.context, 2).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(i: Int): Int = if (adapter.getItem(i)!!.itemType != 0) 2 else 1
                        }
                    }
                    rvData.adapter = adapter
                    val tabLayout = holder.getView<TabLayout>(R.id.tb_title)
                    // Old listeners and tabs are removed first because the holder may be rebound;
                    // otherwise tabs and selection callbacks from an earlier bind would pile up.
                    tabLayout.clearOnTabSelectedListeners()
                    tabLayout.removeAllTabs()
                    item.design_info?.forEach {
                        tabLayout.addLayoutTextTab(it.title)
                    }
                    // The first tab's content is shown right away, because selecting a tab is the
                    // only other way the grid gets filled.
                    if (!item.design_info.isNullOrEmpty())
                        onTabDesign(item, adapter, 0)
                    // The selected tab's position indexes design_info, which matches because the
                    // tabs were added in list order.
                    tabLayout.onTabSelected {
                        onTabSelected {
                            onTabDesign(item, adapter, it.position)
                        }
                    }
                }
                // The price card works the same way as the design card, but uses price_info
                // categories and a vertical CategoryTypeAdapter list.
                2 -> {
                    val type = CategoryTypeAdapter()
                    val rvData = holder.getView<RecyclerView>(R.id.rv_data)
                    rvData.layoutManager = LinearLayoutManager(rvData.context)
                    rvData.adapter = type
                    val tabLayout = holder.getView<TabLayout>(R.id.tb_title)
                    tabLayout.clearOnTabSelectedListeners()
                    tabLayout.removeAllTabs()
                    item.price_info?.forEach {
                        tabLayout.addLayoutTextTab(it.category)
                    }
                    if (!item.price_info.isNullOrEmpty())
                        onTabType(item, type, 0)
                    tabLayout.onTabSelected {
                        onTabSelected {
                            onTabType(item, type, it.position)
                        }
                    }
                }
                // The per-category card shows its name, the masked look_count, remarks, status and
                // the four detail rows in a plain two-column grid.
                3 -> {
                    holder.setText(R.id.tv_name, "${item.name}")
                    // A null price leaves the value text null instead of "--".
                    holder.setText(R.id.tv_value, item.price?.let { if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) it.toMoneyString() else "--" })
                    holder.setText(R.id.tv_remarks, "${item.user_remarks.toNoNullString()}")
                    holder.setText(R.id.tv_status, "${item.status_text.toNoNullString()}")
                    val rvData = holder.getView<RecyclerView>(R.id.rv_data)
                    val adapter = CategoryAdapter()
                    rvData.layoutManager = GridLayoutManager(rvData.context, 2)
                    rvData.adapter = adapter
                    adapter.setNewData(item.list)
                }
            }
        }


        /**
         * Rebuilds the design grid for one tab. Each content group adds a title row (type 1), then
         * a divider (type 3), then the group's own rows, and a group with a null list adds only
         * the title and divider.
         */
        private fun onTabDesign(
            title: LookOrderTitle,
            adapter: CategoryAdapter,
            position: Int
        ) {
            // A null design_info or content leaves the grid unchanged.
            title.design_info?.get(position)?.let { info ->
                info.content?.let {
                    val list = ArrayList<RepairItem>()
                    it.forEach {
                        list.add(
                            RepairItem(
                                name = it.category_name,
                                itemType = 1
                            )
                        )
                        list.add(RepairItem(itemType = 3))
                        it.list?.run { list.addAll(this) }
                    }
                    adapter.setNewData(list)
                }
            }
        }

            /**
             * Rebuilds the price list for one tab, with one expandable row (type 1) per content
             * group holding its sub-rows in list. A type 2 divider goes between groups, so three
             * groups give row, divider, row, divider, row.
             */
            private fun onTabType(
                title: LookOrderTitle,
                adapter: CategoryTypeAdapter,
                position: Int
            ) {
                title.price_info?.get(position)?.let { info ->
                    info.content?.let {
                        val list = ArrayList<RepairItem>()
                        it.forEachIndexed { index, repair ->
                            if (index != 0) {
                                list.add(RepairItem(itemType = 2))
                            }
                            list.add(
                                RepairItem(
                                    name = repair.title,
                                    value = repair.value,
                                    itemType = 1
                                ).apply {
                                    // The group's own list entries are copied into the new row's
                                    // list, where CategoryTypeAdapter shows them as a nested,
                                    // collapsible list.
                                    repair.list?.run { this@apply.list.addAll(this) }
                                }
                            )
                        }
                        adapter.setNewData(list)
                    }
                }
            }


            /**
             * Types 0 and 1 share the row layout, and types 2 and 3 map to two divider layouts
             * that have no text to bind.
             */
            inner class CategoryAdapter : BaseMultiItemQuickAdapter<RepairItem, BaseViewHolder>(null) {
                init {
                    addItemType(0, R.layout.look_item_order_category)
                    addItemType(1, R.layout.look_item_order_category)
                    addItemType(2, R.layout.item_divider_4)
                    addItemType(3, R.layout.item_divider_top)
                }

                override fun convert(holder: BaseViewHolder, item: RepairItem) {
                    if (item.itemType < 2) {
                        holder.setText(R.id.tv_value, item.value.toNoNullString())
                        holder.setText(R.id.tv_name, item.name.toNoNullString())
                    }
                }
            }


     /**
      * Type 1 rows are expandable and hold children in list, type 0 rows are plain name and value
      * rows, and type 2 is a divider. The adapter nests itself for children, so a child of type 1
      * can expand too.
      */
     inner  class CategoryTypeAdapter :
                BaseMultiItemQuickAdapter<RepairItem, BaseViewHolder>(null) {
                init {
                    addItemType(1, R.layout.look_item_order_category_price)
                    addItemType(0, R.layout.look_item_order_category_name)
                    addItemType(2, R.layout.item_divider_top)
                }

                override fun convert(holder: BaseViewHolder, item: RepairItem) {
                    // The children are shown in a new nested instance of this adapter.
                    if (item.itemType == 1) {
                        val adapter = CategoryTypeAdapter()
                        val rvData = holder.getView<RecyclerView>(R.id.rv_data)
                        rvData.layoutManager = LinearLayoutManager(rvData.context)
                        rvData.adapter = adapter
                        adapter.setList(item.list)
                        // The expanded state is read from item.flag on the data object, so it
                        // survives recycling and rebinding.
                        rvData.setVisibility(item.flag)
                        // The expand arrow is shown only when the row has children, and its icon
                        // follows the current flag.
                        holder.getView<ImageView>(R.id.iv_more)
                            .setVisibility(item.list.isNotEmpty())
                        holder.getViewOrNull<ImageView>(R.id.iv_more)
                            ?.setImageResource(
                                if (item.flag) R.mipmap.icon_foot_top else R.mipmap.icon_foot_bottom
                            )
                        // A tap flips the flag and updates the arrow and the child list's
                        // visibility in place, without rebinding the row.
                        holder.itemView?.let {
                            it.clickWithTrigger {
                                item.flag = !item.flag
                                holder.getViewOrNull<ImageView>(R.id.iv_more)
                                    ?.setImageResource(
                                        if (item.flag) R.mipmap.icon_foot_top else R.mipmap.icon_foot_bottom
                                    )
                                rvData.setVisibility(item.flag)
                                rvData.requestFocus()
                                // Focus then goes to rv_price, and its layout manager scrolls to
                                // this row's position within the nested adapter.
                                this@LookOrderDetailActivity.findViewById<RecyclerView>(R.id.rv_price).requestFocus()
                                (this@LookOrderDetailActivity.findViewById<RecyclerView>(R.id.rv_price).layoutManager as RecyclerView.LayoutManager).scrollToPosition(
                                    holder.adapterPosition
                                )
                            }
                        }

                    }
                    // Name and value are bound for both row types, and the value is masked by the
                    // price check; a null value leaves the text null.
                    if (item.itemType == 0 || item.itemType == 1) {
                        holder.setText(R.id.tv_value, item.value?.let {if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) it.toMoneyString() else "--"})
                        holder.setText(R.id.tv_name, "${item.name.toNoNullString()}")
                    }
                }
            }


        }

        /**
         * Shows label and time pairs, with a copy button that copies only the time value.
         */
        inner class DateAdapter(data: MutableList<OrderTime>) :
            BaseQuickAdapter<OrderTime, BaseViewHolder>(R.layout.item_order_time, data) {
            override fun convert(helper: BaseViewHolder, item: OrderTime) {
                // setGone hides the copy button on every row except position 0, so only the first
                // entry, the order number, can be copied.
                helper.setText(R.id.tv_details_order_no, "${item.text}:${item.time}")
                    .setGone(
                        R.id.tv_copy,
                        !(helper.adapterPosition == 0)
                    )
                // Puts the row's time value on the clipboard as plain text and shows a success
                // toast.
                helper.getView<TextView>(R.id.tv_copy).setOnClickListener {
                    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", item.time))
                    showToast(R.string.txt_copy_success)
                }
            }

        }
    }
