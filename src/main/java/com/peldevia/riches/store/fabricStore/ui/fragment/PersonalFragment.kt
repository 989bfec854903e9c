/*
 * Renders the logged-in user's personal dashboard: profile and avatar, daily sign-in, wallet
 * balances, an order-status grid, the first group order, and a pie and bar chart panel. Loading
 * goes through the activity-scoped PersonalViewModel: initData, pull-to-refresh, the tab and mode
 * switches and the date-picker result each call a load method, and LiveData observers set up in
 * initView draw what comes back. Three groups of fields hold state between these paths: isFabric
 * and orderInfo drive the order grid, isFabricData and dateRangeParams drive the chart panel, and
 * isSign decides what the sign-in button does. dateRangeParams is created once in initView, and
 * the chart code changes its type and date fields in place before each loadDataPanelP call.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.view.NoScrollGridView
import com.app.baseProduct.widget.CircleImageView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.DataPanelP
import com.peldevia.base.been.DateRangeParams
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.Item
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.OrderInfo
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.UiState
import com.peldevia.base.been.UserItem
import com.peldevia.base.ext.*
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.base.util.Constant
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.adapter.PersonalMenuAdapter
import com.peldevia.riches.store.fabricStore.bus.PersonalEvent
import com.peldevia.riches.store.fabricStore.model.PersonalViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.MenuItemAdapter
import com.peldevia.riches.store.fabricStore.ui.integral.IntegralMallActivity
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.my.InformationActivity
import com.peldevia.riches.store.fabricStore.ui.my.MyCouponActivity
import com.peldevia.riches.store.fabricStore.ui.my.MyFootActivity
import com.peldevia.riches.store.fabricStore.ui.my.MyWalletActivity
import com.peldevia.riches.store.fabricStore.ui.my.PersonalInfoActivity
import com.peldevia.riches.store.fabricStore.ui.my.SelectDateActivity
import com.peldevia.riches.store.fabricStore.ui.my.SettingActivity
import com.peldevia.riches.store.fabricStore.ui.my.WishListActivity
import com.peldevia.riches.store.fabricStore.ui.order.MyGroupOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderAfterSaleActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderDetailActivity
import com.peldevia.riches.store.fabricStore.view.AppBarStateChangeListener

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements View.OnClickListener so that one onClick method handles every view registered with
 * setOnClickListener(this) in initListener; those views are told apart by their id.
 */
class PersonalFragment : SimpleBaseFragment(), View.OnClickListener {

    /**
     * Created in initView and set as the order grid's adapter; it receives the count data for the
     * store or the factory orders.
     */
    private var personalMenuAdapter: PersonalMenuAdapter? = null
    /**
     * The order_info from the latest dashboard message, cached so that grid clicks and the
     * tv_change toggle can reach the store_order and factory_order detail lists later without
     * another load.
     */
    private var orderInfo: OrderInfo? = null
    /**
     * Copied from the dashboard in dataSuccess. When false, tapping ll_sign calls the sign API;
     * when true, it opens the integral mall.
     */
    private var isSign = false
    /**
     * Selects which order list the grid shows and where grid clicks lead: true means store_order
     * and MyOrderActivity, false means factory_order and MyLookOrderActivity. Only the tv_change
     * click flips it.
     */
    private var isFabric = true
    /**
     * Selects the chart panel mode. True pairs with type "1" and a hidden tab row; false shows the
     * tab row and uses type "2" or "3". Only the tv_change_data click flips it.
     */
    private var isFabricData = true
    /**
     * One shared params object that is changed in place: the tabs and the data toggle set its
     * type, onResult sets its start and end times, and each change is followed by a loadDataPanelP
     * call.
     */
    private var dateRangeParams: DateRangeParams? = null

    /**
     * activityViewModels scopes this ViewModel to the host activity, so its LiveData outlives the
     * fragment's view and is shared with anything else in that activity that uses the same
     * ViewModel class.
     */
    internal val viewViewModel: PersonalViewModel by activityViewModels()

    private val menuItemAdapter: MenuItemAdapter by lazy {
        MenuItemAdapter()
    }

    /**
     * Six palette entries looked up by item index, so pie slice i, bar i and bar legend entry i
     * all get the same color.
     */
    private val colors = listOf(
        R.color.color_3E6DC1,
        R.color.color_425983,
        R.color.color_787878,
        R.color.color_909090,
        R.color.color_ACACAC,
        R.color.color_DCDCDC
    )
    override fun getViewModel(): BaseViewModel {
        return viewViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal
    }

    /**
     * Reloads the user item and the dashboard each time the base class reports that the fragment
     * is visible, so the page is current after the user comes back from a screen it opened.
     */
    override fun onVisible() {
        super.onVisible()
        initData()
    }

    override fun initView() {

        // Other screens can ask for a refresh by posting a PersonalEvent. Only events with
        // isReference set cause a reload, and observe(this) ties the subscription to the
        // fragment's lifecycle.
        LiveEventBus.get(PersonalEvent::class.java).observe(this) {
            if (it.isReference) {
                initData()
            }
        }

        // clickWithTrigger is used here instead of a plain click listener. The tap opens the group
        // order list with IndexParam(0).
        requireView().findViewById<LinearLayout>(R.id.ll_my_group).clickWithTrigger {
            goTo(
                MyGroupOrderActivity::class.java, IndexParam(
                    0
                )
            )
        }

        // Tab positions matter: the tab listener maps position 0 to type "2" and position 1 to
        // type "3", so adding, removing or reordering tabs changes which data is requested.
        requireView().findViewById<TabLayout>(R.id.tab_layout_data)
            .addTab(requireView().findViewById<TabLayout>(R.id.tab_layout_data).newTab()
                .setText(getResString(R.string.txt_Look_and_order)))
        requireView().findViewById<TabLayout>(R.id.tab_layout_data)
            .addTab(requireView().findViewById<TabLayout>(R.id.tab_layout_data).newTab()
                .setText(getResString(R.string.txt_customized)))
        // A transparent-circle radius of 0 with a hole radius of 70 gives a plain donut. Its
        // center shows a default label until a slice is selected, and the legend is turned off
        // because the center text names the slice.
        requireView().findViewById<PieChart>(R.id.piechart_personal).transparentCircleRadius = 0F
        requireView().findViewById<PieChart>(R.id.piechart_personal).holeRadius = 70F
        requireView().findViewById<PieChart>(R.id.piechart_personal)
            .setCenterText(getResString(R.string.txt_commodities))
        requireView().findViewById<PieChart>(R.id.piechart_personal).setDrawSlicesUnderHole(false)
        requireView().findViewById<PieChart>(R.id.piechart_personal)
            .setExtraOffsets(15F, 15F, 15F, 15F)
        requireView().findViewById<PieChart>(R.id.piechart_personal).legend.isEnabled = false
        // Zoom by double-tap and by scaling are turned off on the bar chart, so it stays at its
        // fitted size.
        requireView().findViewById<BarChart>(R.id.barchart_personal).setDoubleTapToZoomEnabled(false)
        requireView().findViewById<BarChart>(R.id.barchart_personal).setScaleEnabled(false)
        personalMenuAdapter = PersonalMenuAdapter(requireActivity())
        requireView().findViewById<NoScrollGridView>(R.id.gv_personal_menu).adapter =
            personalMenuAdapter

        // The grid counts come from whichever list matches the adapter's own isFabric flag,
        // store_order or factory_order. If that list is null, the adapter keeps its earlier
        // counts, while orderInfo is still replaced.
        viewViewModel.dashboardMessage.observe(viewLifecycleOwner) {
            orderInfo = it.order_info
            if (personalMenuAdapter?.isFabric == true) {
                it?.order_info?.store_order?.detail?.let { detail ->
                    personalMenuAdapter?.addCountData(detail)
                }
            } else {
                it?.order_info?.factory_order?.detail?.let { detail ->
                    personalMenuAdapter?.addCountData(detail)
                }
            }
        }

        // Each new user item goes to dataSuccess, which fills in the profile, balances, counts,
        // sign state and group order.
        viewViewModel.userItem.observe(this) {
            dataSuccess(it)
        }

        viewViewModel.dataPanelP.observe(this) {
            // && binds tighter than ||, so the no-data view shows only when the response is null
            // or both lists are empty. If num_ratio is empty but price is not, the pie chart is
            // hidden and the bar chart is drawn.
            if (it == null || BaseUtils.isEmptyList(it.data?.y_data?.num_ratio) && BaseUtils.isEmptyList(it.data?.y_data?.price)) {
                requireView().findViewById<TextView>(R.id.tv_no_data).setVisibility()
                requireView().findViewById<PieChart>(R.id.piechart_personal).setGone()
                requireView().findViewById<BarChart>(R.id.barchart_personal).setGone()
            } else {
                requireView().findViewById<TextView>(R.id.tv_no_data).setGone()
                // Each chart is shown or hidden on its own, based on its own list, so one chart
                // can appear while the other stays hidden.
                if (!BaseUtils.isEmptyList(it.data?.y_data?.num_ratio)) {
                    requireView().findViewById<PieChart>(R.id.piechart_personal).setVisibility()
                    // num_ratio gives the slice sizes and num gives the slice labels, matched by
                    // index.
                    loadPieChart(it.data?.y_data?.num_ratio, it.data?.y_data?.num)
                } else requireView().findViewById<PieChart>(R.id.piechart_personal).setGone()
                if (!BaseUtils.isEmptyList(it.data?.y_data?.price)) {
                    requireView().findViewById<BarChart>(R.id.barchart_personal).setVisibility()
                    loadBarChart(it)
                } else requireView().findViewById<BarChart>(R.id.barchart_personal).setGone()
            }
        }

        // Calendar.MONTH counts from zero, so 1 is added. No zero padding is applied, so the fifth
        // day of the third month gives "-3-5" at the end of the string.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val endTime = "$year-$month-$day"
        // Range starts one month before today
        val startCalendar = Calendar.getInstance()
        // add(MONTH, -1) moves the year back when needed and lowers the day to the last valid day
        // of the earlier month. For example, the 31st becomes the 30th when the earlier month has
        // 30 days.
        startCalendar.add(Calendar.MONTH, -1)
        val startTime = "${startCalendar[Calendar.YEAR]}-${startCalendar[Calendar.MONTH] + 1}-${startCalendar[Calendar.DAY_OF_MONTH]}"
        // Type "1" is the fabric data type, which matches isFabricData starting as true.
        dateRangeParams = DateRangeParams(startTime, endTime, "1")

        // Shows the balance rows that dataSuccess builds.
        requireView().findViewById<RecyclerView>(R.id.rv_balance).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = menuItemAdapter
        }
    }

    /**
     * When the user is not logged in, the login screen opens and nothing is loaded. The false
     * argument is passed through to loadUserItem unchanged.
     */
    override fun initData() {
        if (!UserApi.isLogin()) {
            goTo(LoginActivity::class.java)
            return
        }
        viewViewModel.loadUserItem(false)
        viewViewModel.loadDashboardMessage()
    }

    override fun initListener() {
        // Requests the first chart data with the default month range made in initView.
        viewViewModel.loadDataPanelP(dateRangeParams)
        // Pull-to-refresh reloads all three data sources. The spinner is stopped in onUiState, not
        // here.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_personal)
            .setOnRefreshListener {
                viewViewModel.loadUserItem(false)
                viewViewModel.loadDashboardMessage()
                viewViewModel.loadDataPanelP(dateRangeParams)
            }
        requireView().findViewById<TabLayout>(R.id.tab_layout_data)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab position plus 2 gives the type: tab 0 gives "2" and tab 1 gives "3".
                    dateRangeParams?.type = (tab?.let { it.position + 2 }).toString()
                    viewViewModel.loadDataPanelP(dateRangeParams)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })

        requireView().findViewById<LinearLayout>(R.id.ll_sign).clickWithTrigger {
            if (!isSign) {
                // rxHttp runs the sign request. Only after it succeeds does the toast show and the
                // user item reload; that reload carries the new sign state, which moves the button
                // into its signed look.
                rxHttp {
                    val item = UserApi.sign()
                    // The toast depends on the streak length: 0 or 1 days use the first-sign
                    // message, exactly 7 uses its own message, and any other value puts the day
                    // count into the text.
                    when (item.continuity_day) {
                        0, 1 -> {
                            showToast(
                                getResString(R.string.txt_sign_success_01)
                                        + item.change_integral + getResString(R.string.txt_integral)
                            )
                        }
                        7 -> {
                            showToast(
                                getResString(R.string.txt_sign_success_05)
                                        + item.change_integral + getResString(R.string.txt_sign_success_04)
                            )
                        }
                        else -> {
                            showToast(
                                getResString(R.string.txt_sign_success_02)
                                        + item.continuity_day + getResString(R.string.txt_sign_success_03)
                                        + item.change_integral + getResString(R.string.txt_sign_success_04)
                            )
                        }
                    }
                    viewViewModel.loadUserItem(false)
                }
            } else {
                goTo(IntegralMallActivity::class.java, viewViewModel.dashboardMessage.value?.integral_info)
            }
        }
        val layout = requireView().findViewById<AppBarLayout>(R.id.appbar_personal)
        requireView().findViewById<AppBarLayout>(R.id.appbar_personal)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                // Expanded, and any other state, gives a transparent toolbar (alpha 0 in argb), a
                // hidden title and the light settings icon. Collapsed gives a white toolbar, a
                // visible title and the black icon, so the icon still shows against the white bar.
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    when (state) {
                        State.EXPANDED -> {
                            requireView().findViewById<TextView>(R.id.tv_title).hideView()
                            requireView().findViewById<ImageView>(R.id.iv_setting)
                                .setImageResource(R.drawable.icon_personal_setting)
                            requireView().findViewById<Toolbar>(R.id.toolbar)
                                .setBackgroundColor(Color.argb(0, 0, 87, 75))
                        }
                        State.COLLAPSED -> {
                            requireView().findViewById<TextView>(R.id.tv_title).showView()
                            requireView().findViewById<ImageView>(R.id.iv_setting)
                                .setImageResource(R.drawable.icon_personal_setting_black)
                            requireView().findViewById<Toolbar>(R.id.toolbar)
                                .setBackgroundColor(Color.WHITE)
                        }
                        else -> {
                            requireView().findViewById<TextView>(R.id.tv_title).hideView()
                            requireView().findViewById<ImageView>(R.id.iv_setting)
                                .setImageResource(R.drawable.icon_personal_setting)
                            requireView().findViewById<Toolbar>(R.id.toolbar)
                                .setBackgroundColor(Color.argb(0, 0, 87, 75))
                        }
                    }
                }

                override fun onOffseChanged(appBarLayout: AppBarLayout, i: Int) {

                }
            })

        requireView().findViewById<PieChart>(R.id.piechart_personal)
            .setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // The pattern keeps one decimal place and groups thousands. Because the value
                    // is multiplied by 100, a slice value of 0.256 shows as "25.6 %" above the
                    // slice label.
                    val format = DecimalFormat("###,###,##0.0")
                    e as PieEntry
                    requireView().findViewById<PieChart>(R.id.piechart_personal)
                        .setCenterText(
                            "${format.format(e.value * 100)} %\n${e.label}"
                        )
                }

                override fun onNothingSelected() {
                    // Deselecting a slice puts back the default center text that initView set.
                    requireView().findViewById<PieChart>(R.id.piechart_personal)
                        .setCenterText(getResString(R.string.txt_commodities))
                }
            })
        requireView().findViewById<NoScrollGridView>(R.id.gv_personal_menu)
            .setOnItemClickListener { adapterView, view, i, l ->
                if (isFabric) {
                    orderInfo?.store_order?.detail?.let { detail ->
                        if (i == detail.size - 1) {
                            goTo(OrderAfterSaleActivity::class.java)
                        } else {
                            detail[i].key?.let { key ->
                                goTo(
                                    MyOrderActivity::class.java,
                                    IndexParam(key.toInt())
                                )
                            }
                        }
                    }
                } else {
                    // In factory mode no cell is treated differently: every position opens
                    // MyLookOrderActivity using that entry's key. Nothing happens until a
                    // dashboard message has filled orderInfo.
                    orderInfo?.factory_order?.detail?.get(i)?.key?.let { key ->
                        goTo(
                            MyLookOrderActivity::class.java,
                            IndexParam(key.toInt())
                        )
                    }
                }
            }

        requireView().findViewById<LinearLayout>(R.id.ll_integral_mall)
            ?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_integral_mall)
            ?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_information)
            ?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_personal_info)
            ?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_setting)
            ?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_personal_coupon)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_personal_wish_list)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_my_wallet).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_foot).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_change)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_oder_name02)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_look_data)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_change_data)
            .setOnClickListener(this)
    }

    /**
     * When the UI state reports END, the pull-to-refresh spinner is stopped. Every load goes
     * through this path, not only the ones started by pulling down.
     */
    override fun onUiState(state: UiState) {
        super.onUiState(state)
        if (state.networkState == NetworkState.END) {
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_personal) != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_personal)
                    .finishRefresh()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_setting -> {
                goTo(SettingActivity::class.java)
            }
            R.id.ll_personal_coupon -> {
                goTo(MyCouponActivity::class.java)
            }
            R.id.ll_personal_wish_list -> {
                goTo(WishListActivity::class.java)
            }
            R.id.ll_integral_mall -> {
                goTo(
                    IntegralMallActivity::class.java,
                    viewViewModel.dashboardMessage.value?.integral_info
                )
            }
            R.id.ll_foot -> {
                goTo(MyFootActivity::class.java)
            }
            R.id.rl_personal_info -> {
                goTo(PersonalInfoActivity::class.java)
            }
            R.id.iv_head_portrait -> {
                goTo(PersonalInfoActivity::class.java)
            }
            R.id.rl_information -> {
                goTo(InformationActivity::class.java)
            }
            // Opens the full order list for the current grid mode, starting at IndexParam(0).
            R.id.tv_oder_name02 -> {
                if (isFabric) {
                    goTo(MyOrderActivity::class.java, IndexParam(0))
                } else {
                    goTo(MyLookOrderActivity::class.java, IndexParam(0))
                }
            }
            R.id.tv_change -> {
                // Flipping the mode gives the adapter the other order detail list and swaps both
                // labels. If orderInfo has not loaded yet, the labels still change but the grid
                // keeps its earlier data.
                if (isFabric) {
                    isFabric = false
                    orderInfo?.factory_order?.detail?.let { detail ->
                        personalMenuAdapter?.addDate(isFabric, detail)
                    }
                    requireView().findViewById<TextView>(R.id.tv_oder_name02)
                        .setText(R.string.txt_process_order)
                    requireView().findViewById<TextView>(R.id.tv_change)
                        .setText(R.string.txt_switch_fabric_order)
                } else {
                    isFabric = true
                    orderInfo?.store_order?.detail?.let { detail ->
                        personalMenuAdapter?.addDate(isFabric, detail)
                    }
                    requireView().findViewById<TextView>(R.id.tv_oder_name02)
                        .setText(R.string.txt_fabric_order)
                    requireView().findViewById<TextView>(R.id.tv_change)
                        .setText(R.string.txt_switch_process_order)
                }
            }
            R.id.tv_change_data -> {
                if (isFabricData) {
                    isFabricData = false
                    requireView().findViewById<TextView>(R.id.tv_data_type)
                        .setText(R.string.txt_process)
                    requireView().findViewById<TextView>(R.id.tv_change_data)
                        .setText(R.string.txt_switch_fabric_order_data)
                    requireView().findViewById<TextView>(R.id.tv_data_type_01).setGone()
                    // Selecting tab 0 only fires onTabSelected if another tab was selected; a
                    // reselect goes to the empty onTabReselected. The explicit type "2" and the
                    // load after it make sure data is requested in both cases.
                    requireView().findViewById<TabLayout>(R.id.tab_layout_data).setVisibility()
                    requireView().findViewById<TabLayout>(R.id.tab_layout_data).getTabAt(0)?.select()
                    dateRangeParams?.type = "2"
                    viewViewModel.loadDataPanelP(dateRangeParams)
                } else {
                    // Going back to fabric data hides the tab row and requests type "1". The tab
                    // selection stays as it was, so the next switch to process data selects tab 0
                    // again.
                    isFabricData = true
                    requireView().findViewById<TextView>(R.id.tv_data_type)
                        .setText(R.string.txt_fabric)
                    requireView().findViewById<TextView>(R.id.tv_data_type_01).setVisibility()
                    requireView().findViewById<TabLayout>(R.id.tab_layout_data).setGone()
                    requireView().findViewById<TextView>(R.id.tv_change_data)
                        .setText(R.string.txt_switch_process_order_data)
                    dateRangeParams?.type = "1"
                    viewViewModel.loadDataPanelP(dateRangeParams)
                }
            }
            R.id.iv_look_data -> {
                // Request code REQUEST_PERSONAL_DATE is matched in onResult. The current params
                // are passed so the picker can start from them.
                goToForResult(SelectDateActivity::class.java, dateRangeParams, Constant.REQUEST_PERSONAL_DATE)
            }
            else -> {
            }
        }

    }

    /**
     * Builds one slice per ratio value, in order. The label is taken from x_text at the same index
     * and turned into a non-null string, and the color is taken from the colors palette at the
     * same index.
     */
    private fun loadPieChart(ratio: List<Double>?, x_text: List<String>?) {
        val entries = mutableListOf<PieEntry>()
        val colorArr = mutableListOf<Int>()
        ratio?.forEachIndexed { index, d ->
            entries.add(
                PieEntry(
                    d.toFloat(),
                    toNoNullString(x_text?.get(index))
                )
            )
            colorArr.add(ContextCompat.getColor(requireActivity(), colors[index]))
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.selectionShift = 3F
        dataSet.colors = colorArr
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.3f
        dataSet.valueLinePart2Length = 0.5f
        dataSet.valueLineColor = Color.BLACK
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        // Slice values, entry labels and the legend are all hidden, and the value lines and
        // PercentFormatter are still configured. What the user reads is the center text set by the
        // selection listener.
        requireView().findViewById<PieChart>(R.id.piechart_personal).setUsePercentValues(false)
        requireView().findViewById<PieChart>(R.id.piechart_personal).isRotationEnabled = false
        requireView().findViewById<PieChart>(R.id.piechart_personal).setDrawEntryLabels(false)
        val pieData = PieData(dataSet)
        pieData.setDrawValues(false)
        pieData.setValueTextSize(10f)
        // Because setDrawValues(false) is called above, this formatter has no visible effect
        // unless value drawing is turned back on.
        pieData.setValueFormatter(PercentFormatter(requireView().findViewById<PieChart>(R.id.piechart_personal)))
        pieData.setValueTextColor(Color.BLACK)
        val description = Description()
        description.text = ""
        requireView().findViewById<PieChart>(R.id.piechart_personal).setDescription(description)
        // notifyDataSetChanged followed by invalidate makes the chart recompute its bounds from
        // the new data and then redraw.
        requireView().findViewById<PieChart>(R.id.piechart_personal).data = pieData
        requireView().findViewById<PieChart>(R.id.piechart_personal).notifyDataSetChanged()
        requireView().findViewById<PieChart>(R.id.piechart_personal).invalidate()
    }

    /**
     * Bars are placed at x = 0, 1, 2 and so on, in the order of y_data.price. Names come from a
     * custom legend built from x_data instead of x-axis labels, and the legend uses the same
     * palette index so that legend entry i matches bar i.
     */
    private fun loadBarChart(data: DataPanelP?) {
        requireView().findViewById<BarChart>(R.id.barchart_personal).description.isEnabled = false
        requireView().findViewById<BarChart>(R.id.barchart_personal).setMaxVisibleValueCount(60)
        requireView().findViewById<BarChart>(R.id.barchart_personal).setPinchZoom(true)
        requireView().findViewById<BarChart>(R.id.barchart_personal).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.barchart_personal).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.barchart_personal).axisRight.isEnabled = false
        requireView().findViewById<BarChart>(R.id.barchart_personal).axisLeft.isEnabled = true
        requireView().findViewById<BarChart>(R.id.barchart_personal).axisLeft.setDrawAxisLine(false)
        requireView().findViewById<BarChart>(R.id.barchart_personal).axisLeft.setDrawGridLines(true)
        requireView().findViewById<BarChart>(R.id.barchart_personal).axisLeft.zeroLineColor =
            ContextCompat.getColor(requireActivity(), R.color.color_F6F6F6)
        requireView().findViewById<BarChart>(R.id.barchart_personal).xAxis.setDrawLabels(true)
        // Axis labels are still drawn, but in a transparent color, so no text shows under the
        // bars. The legend carries the bar names.
        requireView().findViewById<BarChart>(R.id.barchart_personal).xAxis.textColor =
            Color.TRANSPARENT
        requireView().findViewById<BarChart>(R.id.barchart_personal).xAxis.textSize = 30F
        val xAxis = requireView().findViewById<BarChart>(R.id.barchart_personal).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // The bars grow upward from zero over 2500 ms each time new data is loaded.
        requireView().findViewById<BarChart>(R.id.barchart_personal).animateY(2500)
        val values = mutableListOf<BarEntry>()
        val colorArr = mutableListOf<Int>()

        data?.data?.y_data?.price?.forEachIndexed { index, d ->
            values.add(
                BarEntry(
                    index.toFloat(),
                    d.toFloat()
                )
            )
            colorArr.add(ContextCompat.getColor(requireActivity(), colors[index]))
        }

        val l = requireView().findViewById<BarChart>(R.id.barchart_personal).legend
        // mNeededHeight is the legend's public height field, written here directly.
        l.mNeededHeight = 100F
        l.isEnabled = true
        l.xEntrySpace = 4f
        val legendList = mutableListOf<LegendEntry>()
        data?.data?.x_data?.forEachIndexed { index, s ->
            legendList.add(
                LegendEntry(
                    s,
                    Legend.LegendForm.LINE,
                    5F,
                    5F,
                    null,
                    ContextCompat.getColor(requireActivity(), colors[index])
                )
            )
        }
        l.setCustom(legendList)
        l.textSize = 11f
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL //设置图例的排列方向
        l.setDrawInside(false)

        val set1 = BarDataSet(values, "")
        set1.colors = colorArr
        set1.setDrawValues(true)
        set1.valueTextSize = 8f
        set1.barBorderColor = Color.BLUE
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        val d = BarData(dataSets)
        // Fewer bars get thinner bars: with 3 or more prices the width is 0.6 of each x step, and
        // with 1 or 2 it is 0.2.
        data?.data?.y_data?.price?.let { price ->
            if (price.size > 2) {
                d.barWidth = 0.6f
            } else {
                d.barWidth = 0.2f
            }
        }

        requireView().findViewById<BarChart>(R.id.barchart_personal).data = d
        // setFitBars adds half a bar width at both ends of the x range, so the first and last bars
        // are not cut off at the edges.
        requireView().findViewById<BarChart>(R.id.barchart_personal).setFitBars(true)
        requireView().findViewById<BarChart>(R.id.barchart_personal).invalidate()
    }

    /**
     * Fills the profile, balance list, counters and sign button from one UserItem. Each section is
     * skipped when its part (info or dashboard) is null; the group section is reset on every call.
     */
    private fun dataSuccess(rs: UserItem?) {
        rs?.info?.run {
            requireView().findViewById<TextView>(R.id.tv_nickname).text = toNoNullString(nickname)
            val headPortrait = requireView().findViewById<CircleImageView>(R.id.iv_head_portrait)
            // Coil loads the avatar into the round view, cropped to a circle and sized to the
            // view. The default avatar shows while loading and on error.
            headPortrait.load(avatar) {
                crossfade(true)
                placeholder(R.drawable.img_avatar_default)
                error(R.drawable.img_avatar_default)
                transformations(CircleCropTransformation())
                size(ViewSizeResolver(headPortrait))
            }
        }
        rs?.dashboard?.run {
            // The plain balance row ("余额") is always added. Each of the two credit rows is added
            // only when its dashboard field is not null, so the list holds one to three rows.
            val menuList = mutableListOf<Item>()
            menuList.add(Item("余额", balance?.toMoneyString(), 0))
            if (rs.dashboard!!.temporary_credit != null) {
                menuList.add(
                    Item(
                        "临时授信余额",
                        temporary_credit?.toMoneyString(),
                        0,
                        2
                    )
                )
            }
            if (rs.dashboard!!.monthly_credit != null) {
                menuList.add(
                    Item(
                        "月结授信余额",
                        monthly_credit?.toMoneyString(),
                        0,
                        1
                    )
                )
            }
            menuItemAdapter.setNewData(menuList)
            // A tap passes the tapped row's Item to MyWalletActivity. The listener is set again on
            // each load, and the latest one replaces the earlier one.
            menuItemAdapter.setOnItemClickListener { adapter, view, position ->
                goTo(
                    MyWalletActivity::class.java,
                    menuItemAdapter.getItem(position)
                )
            }

            requireView().findViewById<TextView>(R.id.tv_collectCount)
                .text = toNoNullString(collectCount)
            requireView().findViewById<TextView>(R.id.tv_browseRecordCount)
                .text = toNoNullString(browseRecordCount)
            requireView().findViewById<TextView>(R.id.tv_userCouponsCount)
                .text = toNoNullString(userCouponsCount)
            requireView().findViewById<TextView>(R.id.tv_integral_all)
                .text = toNoNullString(integral)
            // Inside run, the dashboard is the innermost receiver, so the unqualified isSign is
            // read from the dashboard. The labelled this@PersonalFragment writes the fragment's
            // field, which the sign click reads. A null value counts as not signed.
            if (isSign == true) {
                this@PersonalFragment.isSign = true
                requireView().findViewById<LinearLayout>(R.id.ll_sign)
                    .setBackgroundResource(R.drawable.shape_stroke_black_round6)
                requireView().findViewById<ImageView>(R.id.iv_sign)
                    .setColorFilter(ContextCompat.getColor(requireActivity(), R.color.black));
                requireView().findViewById<TextView>(R.id.tv_sign)
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                requireView().findViewById<TextView>(R.id.tv_sign)
                    .setText(getResString(R.string.txt_signed))
                requireView().findViewById<TextView>(R.id.tv_get_integral)
                    .hideView()
            } else {
                this@PersonalFragment.isSign = false
                requireView().findViewById<LinearLayout>(R.id.ll_sign)
                    .setBackgroundResource(R.drawable.shape_stroke_blue_round6)
                requireView().findViewById<ImageView>(R.id.iv_sign)
                    .setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_3E6DC1
                        )
                    );
                requireView().findViewById<TextView>(R.id.tv_sign)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_3E6DC1
                        )
                    )
                requireView().findViewById<TextView>(R.id.tv_sign)
                    .setText(getResString(R.string.txt_sign))
                requireView().findViewById<TextView>(R.id.tv_get_integral)
                    .showView()
            }
        }

        // 显示拼团信息
        requireView().findViewById<View>(R.id.v_group).setVisibility(false)
        // Both group views are hidden first so that a group card from an earlier load does not
        // stay on screen when group_order_list is now empty.
        requireView().findViewById<LinearLayout>(R.id.ll_group).setVisibility(false)
        if (!rs?.group_order_list.isNullOrEmpty()) {
            // 显示
            requireView().findViewById<View>(R.id.v_group).setVisibility()
            requireView().findViewById<LinearLayout>(R.id.ll_group).setVisibility()
            // Only the first group order is shown, even when the list holds more than one.
            rs?.group_order_list?.get(0)?.let { order ->
                val groupIcon = requireView().findViewById<ImageView>(R.id.iv_group_icon)
                groupIcon.load(order.goods_image) {
                    crossfade(true)
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    // The corner radius is 6 dp, turned into pixels for the view by dpF.
                    transformations(RoundedCornersTransformation(radius = groupIcon.dpF(6f)))
                }
                requireView().findViewById<TextView>(R.id.tv_group_name).text = order.brand_name
                requireView().findViewById<TextView>(R.id.tv_group_number).text = order.goods_number
                requireView().findViewById<TextView>(R.id.tv_group_status).text =
                    order.single_status_text
                requireView().findViewById<TextView>(R.id.tv_group_num).text =
                    "参团${order.goods_nums}${order.unit_name}"
                // A tap opens the order detail with an OrderVo that only carries this order's info
                // id and single_status. The other fields stay at what OrderVo(null) sets.
                requireView().findViewById<RelativeLayout>(R.id.rl_group_order).clickWithTrigger {
                    goTo(
                        OrderDetailActivity::class.java,
                        OrderVo(null).apply {
                            order_info_id = order.order_info_id
                            status = order.single_status
                        })
                }
            }
        }
    }

    /**
     * The hosting code has to call this with the picker result; it only acts when the Intent is
     * not null and the request code is REQUEST_PERSONAL_DATE.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                Constant.REQUEST_PERSONAL_DATE -> {
                    // Only the start and end times are copied from the returned params into the
                    // shared object, so the current type (fabric, or the chosen tab) is kept for
                    // the reload.
                    data.getSerializableExtra("params").run {
                        this as DateRangeParams
                        dateRangeParams?.start_time = start_time
                        dateRangeParams?.end_time = end_time
                        viewViewModel.loadDataPanelP(dateRangeParams)
                    }
                }
                else -> {
                }
            }
        }
    }
}
