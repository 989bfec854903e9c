/*
 * Shows the user's browsing history as a three-column grid of product cards grouped under date
 * headers, next to a calendar that marks the days that have history. The view model's footprint
 * LiveData fills allList, and addDate turns it into the flat list of title and item rows that
 * FootAdapter draws. Tapping a marked day runs addDate again with that day to filter the grid.
 * Delete mode shows checkboxes; every checkbox change rebuilds selectFoot, which the delete button
 * sends to UserApi.deleteFootPrint before the data is reloaded. Each card's cart icon opens a buy
 * popup: a SKU popup for type 1 and a look popup for the other types.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.CalendarView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.ProductApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Foot
import com.peldevia.base.been.FootPrintP
import com.peldevia.base.been.FootPrintParam
import com.peldevia.base.been.FootPrintParamB
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.SkuItem
import com.peldevia.base.been.StandardCode
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.core.base.BaseActivity
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent
import com.peldevia.riches.store.fabricStore.model.PersonalViewModel
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.view.LookBuyPopWindow
import com.peldevia.riches.store.fabricStore.view.ProductBuyPopWindow
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds the screen's state: today's date, the loaded groups, the flat adapter rows, the
 * delete-mode flag, the current selection, and the popups together with the data they show.
 */
class MyFootActivity : SimpleBaseActivity() {

    /**
     * Created in initView. It is an inner class, so it reads isDelete and selectFoot and calls the
     * activity's helpers directly.
     */
    var adapter: FootAdapter? = null
    /**
     * The backing rows handed to the adapter: title rows and item rows in display order. addDate
     * clears and refills this list.
     */
    val list = mutableListOf<Foot>()

    /**
     * The raw groups from the most recent load. addDate always rebuilds the rows from this list,
     * so filtering by a day never needs a new request.
     */
    var allList: List<FootPrintP> = listOf()

    /**
     * The popup and the SKU it shows are replaced on every cart tap. addCart reads both fields.
     */
    var productBuyPopWindow: ProductBuyPopWindow? = null
    var skuItem: SkuItem? = null
    var lookBuyPopWindow: LookBuyPopWindow? = null
    /**
     * The look detail last loaded for a cart tap. addLookCart rewrites some of its fields before
     * showing it.
     */
    var product: Product? = null

    override fun getViewModel(): BaseViewModel {
        return viewViewModel;
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun getLayoutId() = R.layout.activity_foot

    /**
     * Lower bound of the footprint query, set in initView to the first day of the month two months
     * back, written without zero padding.
     */
    private var startDate: String? = null

    private val viewViewModel: PersonalViewModel by viewModels()

    /**
     * Today's date, with the month converted to the 1-based form used by the calendar widget and
     * the query strings.
     */
    var yearCurrent: Int = 0
    var monthCurrent: Int = 0
    var dayCurrent: Int = 0

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitle(R.string.txt_my_foot)

        findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE

        val ivDel = findViewById<ImageView>(R.id.iv_add)
        findViewById<ImageView>(R.id.iv_add).setImageResource(R.drawable.icon_address_del)
        findViewById<ImageView>(R.id.iv_search).visibility = View.GONE

        // Switches delete mode: shows or hides the bottom delete bar, and rebinds every row so
        // convert can show the checkboxes and hide the cart icons.
        ivDel.setOnClickListener {
            if (isDelete) {
                findViewById<RelativeLayout>(R.id.rl_foot_del).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_foot_del).visibility = View.VISIBLE
            }
            isDelete = !isDelete
            adapter?.notifyDataSetChanged()
        }

        adapter = FootAdapter(list)
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        val layoutManager = GridLayoutManager(this, 3)
        // Title rows span all three columns, so each date header sits on its own line above its
        // product cells.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.getItemViewType(position) == Foot.TYPE_ITEM) {
                    1
                } else {
                    3
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_data).layoutManager = layoutManager

        val calendar = Calendar.getInstance()//获取当前日期
        yearCurrent = calendar[Calendar.YEAR]
        monthCurrent = calendar[Calendar.MONTH] + 1
        dayCurrent = calendar[Calendar.DAY_OF_MONTH]

        findViewById<TextView>(R.id.tv_year_month).text =
            yearCurrent.toString() + " " + getString(R.string.txt_year) + " " + monthCurrent + " " + getString(
                R.string.txt_month
            )

        val calendarNew = com.haibin.calendarview.Calendar()
        calendarNew.year = yearCurrent
        calendarNew.month = monthCurrent
        calendarNew.day = dayCurrent

        // Clears old markers and any selection, then scrolls to today so the header text and the
        // disabled right arrow match the month on screen.
        findViewById<CalendarView>(R.id.cv_calendar)?.clearSchemeDate()
        findViewById<CalendarView>(R.id.cv_calendar)?.clearSingleSelect()
        findViewById<CalendarView>(R.id.cv_calendar).scrollToCalendar(
            yearCurrent,
            monthCurrent,
            dayCurrent
        )

        // The selectable range covers the current month and the two before it
        when (monthCurrent) {
            1 -> {
                // The window reaches back into the previous year. For example, when monthCurrent
                // is 1 in year Y, startDate becomes "(Y-1)-11-1".
                startDate = "${yearCurrent - 1}-11-1"
                findViewById<CalendarView>(R.id.cv_calendar).setRange(
                    yearCurrent - 1,
                    11,
                    1,
                    yearCurrent,
                    monthCurrent,
                    dayCurrent
                )
            }

            2 -> {
                startDate = "${yearCurrent - 1}-12-1"
                findViewById<CalendarView>(R.id.cv_calendar).setRange(
                    yearCurrent - 1,
                    12,
                    1,
                    yearCurrent,
                    monthCurrent,
                    dayCurrent
                )
            }

            else -> {
                // For example, monthCurrent 5 gives startDate "Y-3-1" and a range from the 1st of
                // month 3 up to today.
                startDate = "${yearCurrent}-${monthCurrent - 2}-1"
                findViewById<CalendarView>(R.id.cv_calendar).setRange(
                    yearCurrent,
                    monthCurrent - 2,
                    1,
                    yearCurrent,
                    monthCurrent,
                    dayCurrent
                )
            }
        }

        // The calendar opens on the current month, so the next-month arrow starts greyed out,
        // matching the rule in the month change listener.
        findViewById<ImageView>(R.id.iv_right).setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.color_D8D8D8
            )
        )

        // Every load, including the reload after a delete, replaces allList and rebuilds the grid
        // with no day filter, so any earlier day selection is dropped.
        viewViewModel.footPrintData.observe(this) {
            val mDataList = allList
            findViewById<LinearLayout>(R.id.ll_calendar).setVisibility()
            findViewById<LinearLayout>(R.id.ll_empty).setVisibility(false)
            allList = it.lists
            addDate(null)
        }

    }

    private var isDelete = false

    /**
     * Queries from startDate to today. The end date is built unpadded, for example "Y-5-7". This
     * method also serves as the reload after a delete.
     */
    override fun initData() {
        viewViewModel.loadFootPrintData(
            startDate,
            "$yearCurrent-${monthCurrent}-${dayCurrent}"
        )
    }


    /**
     * One entry per checked item row: a one-element product list plus that row's created_at time.
     * checkTitleList and checkItemList rebuild it from scratch.
     */
    var selectFoot = mutableListOf<FootPrintParam>()
    override fun initListener() {
        findViewById<TextView>(R.id.tv_delete).clickWithTrigger {
            // Nothing is checked, so the user gets a hint and no dialog opens.
            if (BaseUtils.isEmptyList(selectFoot)) {
                showToast(R.string.txt_select_foot_msg_delete_hint)
            } else {
                RsDialogManager.Instance().showCommonDialog(activity,
                    "",
                    getResString(R.string.txt_foot_msg_delete_hint),
                    getResString(R.string.txt_cancel),
                    getResString(R.string.txt_ok), object : RsDialogManager.EventListener() {
                        // The request runs inside rxHttp. The selection is cleared after the call
                        // returns, and then the list is reloaded from the server.
                        override fun sureListener() {
                            rxHttp {
                                val result = UserApi.deleteFootPrint(selectFoot)
                                selectFoot.clear()
                                initData()
                                result?.msg?.let { showToast(it) }
                            }
                        }

                    })
            }
        }

        /**
         * 当前日历 显示是否为选择年月日期
         */
        findViewById<CalendarView>(R.id.cv_calendar).setOnViewChangeListener { isMonthView ->
            findViewById<RelativeLayout>(R.id.rl_year_month).visibility =
                if (isMonthView) View.VISIBLE else View.GONE

        }
        /**
         * 月份改变
         */
        findViewById<CalendarView>(R.id.cv_calendar).setOnMonthChangeListener { year, month ->
            if (yearCurrent == year && monthCurrent == month) {
                // The current month is the last month in the range, so the forward arrow is greyed
                // here and disabled further down.
                findViewById<ImageView>(R.id.iv_right).setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_D8D8D8
                    )
                )
            } else {
                findViewById<ImageView>(R.id.iv_right).setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_333333
                    )
                )
            }

            // Forward paging is allowed only when the displayed month is earlier than today's
            // month.
            findViewById<ImageView>(R.id.iv_right).isEnabled =
                !(yearCurrent == year && monthCurrent == month)

            findViewById<TextView>(R.id.tv_year_month).text =
                year.toString() + " " + getString(R.string.txt_year) + " " + month.toString() + " " + getString(
                    R.string.txt_month
                )
        }

        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            findViewById<CalendarView>(R.id.cv_calendar).scrollToPre()
        }

        findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            findViewById<CalendarView>(R.id.cv_calendar).scrollToNext()
        }
        findViewById<CalendarView>(R.id.cv_calendar).setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // A day with a scheme is one that addDate marked as having history. Selecting it
            // filters the grid through addDate with that day as "year-month-day".
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
                if (!BaseUtils.isEmptyStr(calendar?.scheme)) {
                    addDate("${calendar?.year}-${calendar?.month}-${calendar?.day}")
                }
                // Returning true for days without a scheme intercepts them, so they cannot be
                // selected. Days with history stay selectable.
                return BaseUtils.isEmptyStr(calendar?.scheme)
            }

            // Runs for intercepted days. A real tap on a day without history shows the "no
            // footprint" hint.
            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                if (isClick) {
                    if (BaseUtils.isEmptyStr(calendar?.scheme))
                        showToast(R.string.txt_no_foot_hint)
                }

            }
        })
    }

    /**
     * Rebuilds the rows from allList: one title row per group, then one item row per entry. When
     * endData is given, only groups for which DateUtils.isDate2Bigger(foot.time, endData) is true
     * are listed. Calendar markers are still built from every group.
     */
    private fun addDate(endData: String?) {
        val mDataList = allList
        // Both the backing list and the adapter's data are cleared, so no old rows are left before
        // the refill.
        list.clear()

        adapter?.data?.clear()
        val schemeDate = HashMap<String?, com.haibin.calendarview.Calendar?>()
        for (foot in mDataList) {

            // With a null or empty endData, the else branch below lists every group.
            if (!BaseUtils.isEmptyStr(endData)) {
                if (DateUtils.isDate2Bigger(
                        foot.time,
                        endData
                    )
                ) {
                    // The title row and its items share foot.date. The checkbox handlers use that
                    // shared date to link a header to its items.
                    list.add(Foot(Foot.TYPE_TITLE, foot.date))

                    foot.list?.forEach {
                        val item = Foot(Foot.TYPE_ITEM, foot.date)
                        item.img = it.goods_image
                        item.price = it.goods_price
                        item.browse_id = it.browse_id

                        item.created_at = foot.time
                        item.type = it.type

                        // For type 2 entries the id comes from look_id; for every other type it
                        // comes from goods_common_id. Detail and cart actions later use good_id.
                        if (item.type != null && item.type == 2) {
                            item.good_id = it.look_id
                        } else {
                            item.good_id = it.goods_common_id
                        }
                        list.add(item)
                    }
                }
            } else {
                list.add(Foot(Foot.TYPE_TITLE, foot.date))

                foot.list?.forEach {
                    val item = Foot(Foot.TYPE_ITEM, foot.date)
                    item.img = it.goods_image
                    item.price = it.goods_price
                    item.browse_id = it.browse_id
                    item.created_at = foot.time
                    item.type = it.type
                    if (item.type != null && item.type == 2) {
                        item.good_id = it.look_id
                    } else {
                        item.good_id = it.goods_common_id
                    }
                    list.add(item)
                }
            }

            // Groups with the same day share one map key, so a day is marked only once. The key is
            // the string form of the same calendar object.
            schemeDate[foot.time?.let { getSchemeCalendar(it).toString() }] =
                foot.time?.let { getSchemeCalendar(it) }
        }
        // Marks the calendar days. The intercept listener depends on these markers to decide which
        // days can be selected.
        findViewById<CalendarView>(R.id.cv_calendar).setSchemeDate(schemeDate)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Parses a "yyyy-MM-dd" time into the calendar widget's own date type. parse reads from the
     * start of the string, so any text after the day is ignored. Java's 0-based month is shifted
     * up by one, so a time in July becomes month 7.
     */
    private fun getSchemeCalendar(date: String): com.haibin.calendarview.Calendar {

        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val d = dateFormat.parse(date)

        calendar.time = d
        val schemeCalendar = com.haibin.calendarview.Calendar()
        schemeCalendar.year = calendar[Calendar.YEAR]
        schemeCalendar.month = calendar[Calendar.MONTH] + 1
        schemeCalendar.day = calendar[Calendar.DAY_OF_MONTH]

        return schemeCalendar
    }

    //数据适配器
    inner class FootAdapter(data: MutableList<Foot>) : BaseMultiItemQuickAdapter<Foot, BaseViewHolder>(data) {

        /**
         * Type 1 uses the full-width header layout and type 2 uses the grid cell layout. Both must
         * match the itemType values that the Foot rows carry.
         */
        init {
            addItemType(1, R.layout.item_foot_title)
            addItemType(2, R.layout.item_foot_grid)
        }

        /**
         * Binds one row. Click and checkbox listeners are attached again on every bind, so each
         * listener always captures the row currently being shown.
         */
        protected override fun convert(helper: BaseViewHolder, item: Foot) {
            // Holders are never reused, so checkbox state and listeners cannot leak from one row
            // into another.
            helper.setIsRecyclable(false)
            // Checkboxes appear only in delete mode. The saved isCheck is applied before the
            // listener is attached, so this bind does not start the selection logic.
            helper.setGone(R.id.checkbox, !isDelete)
            helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isCheck

            when (item.itemType) {
                Foot.TYPE_ITEM -> {
                    // Type 3 entries are priced in points. Every other type, including a null
                    // type, shows a money price with the cart icon.
                    if (item.type == null || item.type != 3) {
                        helper.setGone(R.id.iv_card, isDelete)
                        helper.setText(R.id.tv_price,
                            item.price?.let {
                                val isControlPrice = UserApi.getIsControlPrice()

                                // The price is hidden as "--" when the user is logged out, has a
                                // grade of 4 or higher, or when price control is on. A null price
                                // leaves the text empty.
                                if (!UserApi.isLogin() || UserApi.getUserGrade() >= 4 || isControlPrice) {
                                    "--"
                                } else {
                                    it.toMoneyString()
                                }
                            })

                    } else {
                        // Point-priced entries never show the cart icon, even outside delete mode.
                        helper.setGone(R.id.iv_card, true)
                        helper.setText(R.id.tv_price,
                            item.price?.toNumberString(0) + context.getString(R.string.txt_integral)
                        )
                    }

                    val ivContent = helper.getView<ImageView>(R.id.iv_content)

                    ivContent.load(item.img) {
                        placeholder(R.drawable.img_pic_default)
                        transformations(
                            RoundedCornersTransformation(ivContent.dpF(5f), ivContent.dpF(5f), 0f, 0f)
                        )
                        size(ViewSizeResolver(ivContent))
                    }

                    val ivCard = helper.getView<ImageView>(R.id.iv_card)

                    // Type 1 fetches a SKU and opens the product buy popup. Every other type loads
                    // the look detail and opens the look popup. The tapped icon is passed on as
                    // the popup's anchor.
                    ivCard.setOnClickListener {
                        if (item.type != null && item.type == 1) {
                            rxHttp {
                                skuItem = item.good_id?.let { it1 ->
                                    ProductApi.productSku(
                                        it1
                                    )
                                }
                                // Dropping the old popup makes addCart build a new one for this
                                // SKU instead of showing the previous product.
                                productBuyPopWindow = null
                                addCart(it)
                            }

                        } else {
                            // Each tap adds another observer to the LiveData that
                            // loadLookDetailSku returns. A null detail opens nothing.
                            viewViewModel.loadLookDetailSku(item.good_id)
                                .observe(this@MyFootActivity, androidx.lifecycle.Observer { detail ->
                                    if (detail != null) {
                                        product = detail
                                        lookBuyPopWindow = null
                                        addLookCart(it)
                                    }
                                })
                        }

                    }

                    // Opens the detail page with good_id as goods_common_id and the row's type, so
                    // look entries are opened with their look id.
                    helper.getView<ImageView>(R.id.iv_content).setOnClickListener {
                        val form = ProductDetailsForm()
                        form.goods_common_id = item.good_id.toString()
                        item.type?.let {
                            form.type = it

                        }
                        goTo(ProductDetailsActivity::class.java, form)
                    }
                }
                else -> {
                    // Header rows show only their date. The null-safe call just keeps a null date
                    // from breaking the bind.
                    helper.setText(
                        R.id.tv_title, item.date?.toNoNullString()
                    )
                }
            }

            // A header's checkbox selects or clears its whole day. An item's checkbox updates its
            // header to match. Both paths rebuild selectFoot.
            helper.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked ->
                item.isCheck = isChecked

                when (item.itemType) {
                    Foot.TYPE_TITLE -> {
                        item.date?.let { checkTitleList(it, isChecked) }
                    }
                    else -> {
                        checkItemList(item)
                    }

                }
            }
        }

        /**
         * Shows the SKU buy popup anchored at v and wires its add-to-cart button. The callback
         * adds the chosen SKU with its quantity and remark, then posts a ShopCartEvent so other
         * screens can refresh the cart.
         */
        fun addCart(v: View) {
            if (BaseUtils.isEmptyObj(productBuyPopWindow)) {
                productBuyPopWindow = ProductBuyPopWindow(
                    context as BaseActivity, v
                )
                // With no SKU loaded, the method returns before the button is wired.
                if (BaseUtils.isEmptyObj(skuItem)) {
                    return
                }
                skuItem?.let { productBuyPopWindow?.setData(it) }
            } else {
                if (BaseUtils.isEmptyObj(skuItem)) {
                    return
                }
                productBuyPopWindow?.showBuyPop()
            }

            productBuyPopWindow?.setButton(getResString(R.string.txt_add_shop_car)) { sku, quantity, remark ->
                rxHttp {
                    sku?.let {
                        ShoppCartApi.addCarts(
                            it.goods_id,
                            quantity,
                            remark
                        )
                    }
                    // The toast and the cart event follow the request inside rxHttp.
                    showToast(R.string.txt_add_shop_car)
                    LiveEventBus.get(ShopCartEvent::class.java)
                        .post(ShopCartEvent(0, true))
                }
            }
        }

        /**
         * Shows the look popup anchored at v. Its wish button sends the chosen standard codes and
         * the look id to the view model.
         */
        private fun addLookCart(v: View) {
            if (BaseUtils.isEmptyObj(lookBuyPopWindow)) {
                lookBuyPopWindow = LookBuyPopWindow(this@MyFootActivity, v)
                // Copies the look's number, name, market price and price onto the goods fields
                // before the product is passed to setData. The brand field is filled with the look
                // name as well.
                product?.goods_number = product?.look_number
                product?.goods_name = product?.look_name
                product?.goods_brand = product?.look_name
                product?.goods_marketprice = product?.look_marketprice
                product?.goods_price = product?.look_price
                lookBuyPopWindow?.setData(product)
            } else {
                lookBuyPopWindow?.showBuyPop()

            }

            lookBuyPopWindow?.setWishButton(getResString(
                R.string.txt_add_shop_car
            ),
                object : LookBuyPopWindow.Callback {
                    override fun onAdded(standard: MutableList<StandardCode>) {
                        viewViewModel.addLookCart(standard, product?.look_id)
                    }
                })
        }

        /**
         * Sets every item row of date s to the header's new state, then rebuilds selectFoot from
         * all checked items on every date, not only on this one.
         */
        private fun checkTitleList(s: String, check: Boolean) {
            selectFoot.clear()
            // The header's own isCheck was already set by the checkbox listener, so only item rows
            // are changed here.
            data.forEachIndexed { index, foot ->
                if (foot.date == s && foot.itemType == Foot.TYPE_ITEM) {
                    data[index].isCheck = check
                }
                if (foot.itemType == Foot.TYPE_ITEM && foot.isCheck) {

                    foot?.let { it1 ->
                        foot.created_at?.let { it2 ->
                            val list = ArrayList<FootPrintParamB>()
                            // Item rows with no created_at are skipped, so they never reach the
                            // delete request.
                            list.add(FootPrintParamB(it1.good_id, it1.type))
                            selectFoot.add(
                                FootPrintParam(
                                    list,
                                    it2

                                )
                            )
                        }
                    }
                }
            }
            // The refresh is posted so it runs after the checkbox callback has finished, not while
            // RecyclerView is still binding or laying out.
            findViewById<RecyclerView>(R.id.rv_data).post { notifyDataSetChanged() }
        }

        /**
         * Rebuilds selectFoot and sets this date's header to checked only if every item of that
         * date is checked. For example, if 2 of 3 items are checked the header stays unchecked;
         * checking the third checks it.
         */
        private fun checkItemList(item: Foot) {
            var checkAll = true
            selectFoot.clear()
            var foot1: Foot? = null
            data.forEachIndexed { index, foot ->
                if (foot.date == item.date && foot.itemType == Foot.TYPE_TITLE) {
                    foot1 = foot
                }

                // One unchecked item on the same date is enough to clear the header.
                if (foot.date == item.date && !foot.isCheck && foot.itemType == Foot.TYPE_ITEM) {
                    checkAll = false
                }

                if (foot.isCheck && foot.itemType == Foot.TYPE_ITEM) {

                    foot?.let { it1 ->
                        foot.created_at?.let { it2 ->
                            val list = ArrayList<FootPrintParamB>()
                            list.add(FootPrintParamB(it1.good_id, it1.type))
                            selectFoot.add(
                                FootPrintParam(
                                    list,
                                    it2

                                )
                            )
                        }
                    }
                }
            }
            // If no header matches the date, nothing is changed. The posted refresh then redraws
            // every header and checkbox.
            foot1?.isCheck = checkAll
            findViewById<RecyclerView>(R.id.rv_data).post { notifyDataSetChanged() }
        }

    }
}
