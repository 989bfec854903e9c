/*
 * Drives the store home screen: a banner, a horizontal product strip, a vertical list of goods
 * modules, a row of tabs and two search bars that swap as the header collapses. The fragment reads
 * and flips UserApi.storeType, and every render branch checks whether it is below 2 or not, so
 * this one value picks which home data is drawn and where item clicks lead. changeType asks
 * HomeViewModel to reload through onChangTab. The view model's homeData, homeDataLook, tabData and
 * collectData LiveData then push results back into dataSuccess, the tab builder and
 * collectSuccess. onVisible separately raises one-time prompts for logged-in users.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.animation.AnimatorInflater
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.ImageSelectionFragment
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.CustomToast
import com.app.util.Util
import com.app.zxing.activity.QrCodeActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.been.HomePage
import com.peldevia.base.been.HomeProduct
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.addTextTabStyle1
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.onTabSelected
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setTabStyle
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.base.api.UserApi
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.base.util.Constant
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall
import com.peldevia.riches.store.fabricStore.bus.GroupEvent
import com.peldevia.riches.store.fabricStore.iview.IHomeView
import com.peldevia.riches.store.fabricStore.model.HomeViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.BannerImageAdapter
import com.peldevia.riches.store.fabricStore.ui.adapter.GoodsTypeAdapter
import com.peldevia.riches.store.fabricStore.ui.adapter.HomeProductAdapter
import com.peldevia.riches.store.fabricStore.ui.dialog.NoticeDialog
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity
import com.peldevia.riches.store.fabricStore.ui.my.CouponReceiveActivity
import com.peldevia.riches.store.fabricStore.ui.my.UpdateLoginPasswordActivity
import com.peldevia.riches.store.fabricStore.ui.product.BrandListActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import com.peldevia.riches.store.fabricStore.view.AppBarStateChangeListener
import com.youth.banner.Banner

class HomeFragment : SimpleBaseFragment(), IHomeView, View.OnClickListener {
    /**
     * Scoped to this fragment by viewModels() and also handed to the base class through
     * getViewModel.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    override fun getViewModel(): BaseViewModel? = homeViewModel

    /**
     * Created in initData. initListener attaches its click handler through a safe call, so the
     * handler is only set if initData has already run.
     */
    private var homeProductAdapter: HomeProductAdapter? = null
    /**
     * Created in initView, but only set on rv_home_goods_type inside dataSuccess when goods_list
     * is non-empty. Tab selection writes clothTypeId into it.
     */
    private var homeGoodsTypeAdapter: GoodsTypeAdapter? = null
    /**
     * Built once in initView and shown from the take-picture click in onClick.
     */
    private var imageSelectionFragment: ImageSelectionFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Runs on every visibility change, so each prompt below is guarded by a flag that is cleared
     * and saved once the user answers.
     */
    override fun onVisible() {
        super.onVisible()
        // Caches the login state on the view model before any other step here reads it.
        homeViewModel.isLogin = UserApi.isLogin()
        if (UserApi.isLogin()) {
            UserApi.getLoginUserInfo()?.apply {
                // Both buttons zero coupon_count and save the user info back through UserApi, so
                // the coupon dialog does not come up again on the next onVisible. The confirm
                // button also opens CouponReceiveActivity.
                if (coupon_count > 0) {
                    RsDialogManager.Instance()
                        .showHomeCouponDialog(requireActivity(), coupon_count, object : RsDialogManager.EventListener() {
                            override fun sureListener() {
                                goTo(CouponReceiveActivity::class.java)
                                coupon_count = 0
                                UserApi.saveLoginUserInfo(this@apply)
                            }

                            override fun cancelListener() {
                                coupon_count = 0
                                UserApi.saveLoginUserInfo(this@apply)
                            }
                        })
                }
                // Same pattern for first_login == 1: the password hint shows the username, and
                // either answer writes 0 and saves. This dialog and the coupon dialog can both
                // open in the same visit.
                if (first_login != null && first_login == 1) {
                    RsDialogManager.Instance()
                        .showHomePwdHintDialog(requireActivity(), username, object : RsDialogManager.EventListener() {
                            override fun sureListener() {
                                goTo(UpdateLoginPasswordActivity::class.java)
                                first_login = 0
                                UserApi.saveLoginUserInfo(this@apply)
                            }

                            override fun cancelListener() {
                                first_login = 0
                                UserApi.saveLoginUserInfo(this@apply)
                            }
                        })
                }
            }
            // The notice opens only when the global UserApi.showNotice flag is set and the page
            // has at least one entry. The flag is cleared before the dialog opens, so later
            // emissions and visits skip it until the flag is set again.
            homeViewModel.getHomeNotice().observe(this) { page ->
                if (UserApi.showNotice && page.list.size > 0) {
                    UserApi.showNotice = false
                    val dialog = NoticeDialog().setParam(page)
                    dialog.showF(childFragmentManager)
                }
            }
        }
    }

    /**
     * Sets up the status bar, the observers that feed dataSuccess and collectSuccess, the tab
     * builder, the mode toggle and the service button.
     */
    override fun initView() {
        homeGoodsTypeAdapter = GoodsTypeAdapter()
        var bar = ImmersionBar.with(this)
        bar.titleBar(view?.findViewById<Toolbar>(R.id.toolbar), true) //解决状态栏和布局重叠问题
        bar.statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
        bar.init()
        // A GroupEvent posted on LiveEventBus reloads the data for the current storeType through
        // changeType, with the dialog flag false.
        LiveEventBus.get(GroupEvent::class.java).observe(this, {
            changeType()
        })
        imageSelectionFragment = ImageSelectionFragment()
        // homeData and homeDataLook both render through dataSuccess, which picks its layout from
        // UserApi.storeType rather than from which LiveData fired. Null values are skipped.
        homeViewModel.homeData.observe(viewLifecycleOwner) {
            it?.let { it1 -> dataSuccess(it1) }
        }
        homeViewModel.homeDataLook.observe(viewLifecycleOwner) {
            it?.let { it1 -> dataSuccess(it1) }
        }
        homeViewModel.collectData.observe(viewLifecycleOwner) {
            it?.let { it1 -> collectSuccess(it1) }
        }
        // Each emission clears every tab first, so a repeated emission rebuilds the tab row
        // instead of appending to it. Tabs are then added in list order, so a tab's position
        // matches its index in tabData.
        homeViewModel.tabData.observe(viewLifecycleOwner) { data ->
            view?.findViewById<TabLayout>(R.id.tab_layout)?.removeAllTabs()
            view?.findViewById<TabLayout>(R.id.tab_layout)
                ?.setTabStyle(14f, R.color.color_888888, 18f, R.color.color_191919, true)
                ?.onTabSelected {
                    // The selected position goes to onLookData. The matching entry's
                    // cloth_type_id, when present, is copied as a string into the goods adapter; a
                    // null or empty list leaves clothTypeId unchanged. Example: selecting position
                    // 1 of [A, B] uses B's cloth_type_id.
                    onTabSelected {
                        homeViewModel.onLookData(it.position)
                        val list = homeViewModel.tabData.value
                        if (list != null) {
                            if (list.size > 0) {
                                if (list.get(it.position).cloth_type_id != null) {
                                    homeGoodsTypeAdapter?.clothTypeId = list.get(it.position).cloth_type_id.toString()
                                }
                            }
                        }
                    }
                    onTabUnselected { }
                }
            data?.forEach {
                view?.findViewById<TabLayout>(R.id.tab_layout)?.addTextTabStyle1(it.cloth_type_name)
            }
        }
        // Starts the heartbeat animation on the mode toggle icon each time the view is set up.
        val animator = AnimatorInflater.loadAnimator(requireContext(), R.anim.anim_heartbeat)
        animator.setTarget(view?.findViewById<ImageView>(R.id.iv_look))
        animator.start()
        view?.findViewById<ImageView>(R.id.iv_look)?.setOnClickListener {
            // Toggles the mode: any storeType below 2 becomes 2 and shows the tabs, while 2 or
            // more becomes 1 and hides them. Example: 0 goes to 2, then 2 goes to 1.
            // changeType(true) then reloads with the dialog flag set.
            if (UserApi.storeType < 2) {
                UserApi.storeType = 2
                view?.findViewById<TabLayout>(R.id.tab_layout)?.setVisibility(View.VISIBLE)
            } else {
                UserApi.storeType = 1
                view?.findViewById<TabLayout>(R.id.tab_layout)?.setVisibility(View.GONE)
            }
            changeType(true)
        }
        // Customer service needs a logged-in user; otherwise the click only opens LoginActivity
        // and returns.
        view?.findViewById<ImageView>(R.id.iv_service)?.clickWithTrigger {
            if (!UserApi.isLogin()) {
                goTo(LoginActivity::class.java)
                return@clickWithTrigger
            }
            ZCSobotManage.getInstance().gotoService(requireActivity())
        }
    }

    /**
     * Wires the collapsing header, pull-to-refresh and the layout managers of both lists.
     */
    override fun initData() {
        view?.findViewById<AppBarLayout>(R.id.appbar_home)
            ?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    when (state) {
                        // EXPANDED, and every state other than COLLAPSED, shows the large search
                        // bar, hides the toolbar bar and uses the default icons. Only COLLAPSED
                        // switches to the toolbar bar and the black icons.
                        State.EXPANDED -> {
                            view?.findViewById<RelativeLayout>(R.id.rl_home_search)?.let {
                                showView(it)
                            }
                            view?.findViewById<RelativeLayout>(R.id.rl_home_top_search)?.let {
                                hideView(it)
                            }
                            view?.findViewById<ImageView>(R.id.iv_take_picture)
                                ?.setImageResource(R.drawable.icon_home_take_picture)
                            view?.findViewById<ImageView>(R.id.iv_scan_code)
                                ?.setImageResource(R.drawable.icon_home_scan)
                        }
                        State.COLLAPSED -> {
                            view?.findViewById<RelativeLayout>(R.id.rl_home_search)?.let {
                                hideView(it)
                            }
                            view?.findViewById<RelativeLayout>(R.id.rl_home_top_search)?.let {
                                showView(it)
                            }
                            view?.findViewById<ImageView>(R.id.iv_take_picture)
                                ?.setImageResource(R.drawable.icon_home_take_picture_black)
                            view?.findViewById<ImageView>(R.id.iv_scan_code)
                                ?.setImageResource(R.drawable.icon_home_scan_black)
                        }
                        else -> {
                            view?.findViewById<RelativeLayout>(R.id.rl_home_search)?.let {
                                showView(it)
                            }
                            view?.findViewById<RelativeLayout>(R.id.rl_home_top_search)?.let {
                                hideView(it)
                            }
                            view?.findViewById<ImageView>(R.id.iv_take_picture)
                                ?.setImageResource(R.drawable.icon_home_take_picture)
                            view?.findViewById<ImageView>(R.id.iv_scan_code)
                                ?.setImageResource(R.drawable.icon_home_scan)
                        }
                    }
                }

                // range holds the last offset handled, so a repeated offset skips the layout work.
                override fun onOffseChanged(appBarLayout: AppBarLayout, i: Int) {
                    if (range != i) {
                        // AppBarLayout reports 0 when fully expanded and negative offsets as it
                        // collapses, so the bar loses 0.4 px of width per pixel scrolled. Example:
                        // a 1080 px screen, 12 dp as 36 px and an offset of -100 give 1080 - 36 -
                        // 40 = 1004 px.
                        val width_ = Util.getScreenWidth(activity) - Util.dip2px(activity, 12f) - -i * 0.4f
                        // The search bar's parent must supply FrameLayout.LayoutParams, since the
                        // cast comes before the width is set. The params are assigned back so the
                        // new width takes effect.
                        val layoutParams = view?.findViewById<RelativeLayout>(R.id.rl_home_search)?.layoutParams as FrameLayout.LayoutParams
                        layoutParams.width = width_.toInt()
                        view?.findViewById<RelativeLayout>(R.id.rl_home_search)?.layoutParams = layoutParams
                        range = i
                    }
                }
            })
        // Only pull-to-refresh is used. With load-more off, onUiState only has to finish the
        // refresh.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableAutoLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            // The selected tab index is written to tabIndex right before onChangTab(false, true)
            // reloads.
            homeViewModel.tabIndex = view?.findViewById<TabLayout>(R.id.tab_layout)?.selectedTabPosition!!
            homeViewModel.onChangTab(false, true)
        }
        var linearLayoutManager = LinearLayoutManager(activity)
        // The product strip scrolls sideways. Nested scrolling is turned off on both lists, so
        // their scrolls are not passed up to the enclosing scrolling layout.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        view?.findViewById<RecyclerView>(R.id.rv_home_product)?.layoutManager = linearLayoutManager
        view?.findViewById<RecyclerView>(R.id.rv_home_product)?.setNestedScrollingEnabled(false)
        homeProductAdapter = HomeProductAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_home_product)?.adapter = homeProductAdapter
        var linearLayoutManager1 = LinearLayoutManager(activity)
        linearLayoutManager1.orientation = RecyclerView.VERTICAL
        // The goods-type list gets its layout manager here, but its adapter only in dataSuccess.
        view?.findViewById<RecyclerView>(R.id.rv_home_goods_type)?.layoutManager = linearLayoutManager1
        view?.findViewById<RecyclerView>(R.id.rv_home_goods_type)?.setNestedScrollingEnabled(false)
    }

    override fun initListener() {
        homeProductAdapter?.setOnItemClickListener { adapter, view, position ->
            homeProductAdapter?.getItem(position)?.let {
                // The scale-up animation starts at the clicked view's top-left corner with zero
                // width and height.
                var options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, 0, 0)
                val productParams = ProductParams()
                // Below 2, gc_id_1 is sent as both cate and gc_id_1s. jump_type 1 opens
                // ProductListActivity with the animation; null or any other value opens
                // BrandListActivity without it. In the other mode, only filtrate is passed, to
                // LookListActivity.
                if (UserApi.storeType < 2) {
                    productParams.cate = it.gc_id_1
                    productParams.gc_id_1s = it.gc_id_1
                    if (it.jump_type == null || it.jump_type != 1)
                        goTo(BrandListActivity::class.java, productParams)
                    else
                        goTo(ProductListActivity::class.java, productParams, options.toBundle())
                } else {
                    productParams.filtrate = it.filtrate
                    goTo(LookListActivity::class.java, productParams, options.toBundle())
                }
            }
        }
        // Both the expanded bar and the toolbar bar open the same search, with goods_type -1.
        view?.findViewById<RelativeLayout>(R.id.rl_home_search)?.setOnClickListener {
            val form = SearchForm()
            form.goods_type = -1
            goTo(SearchActivity::class.java, form)
        }
        view?.findViewById<RelativeLayout>(R.id.rl_home_top_search)?.setOnClickListener {
            val form = SearchForm()
            form.goods_type = -1
            goTo(SearchActivity::class.java, form)
        }
        view?.findViewById<ImageView>(R.id.iv_scan_code)?.setOnClickListener(this@HomeFragment)
        view?.findViewById<ImageView>(R.id.iv_take_picture)?.setOnClickListener(this@HomeFragment)
        // Starts the first load for the current storeType and sets the matching header.
        changeType()
    }

    /**
     * Reloads through onChangTab, then matches the header to storeType. Below 2 it shows
     * ic_home_look1, hides the tabs and sets the first title; 2 or more shows ic_home_look, the
     * second title and the tabs. show_dialog is only passed on: true from the toggle click, false
     * otherwise.
     */
    private fun changeType(show_dialog: Boolean = false) {
        homeViewModel.onChangTab(show_dialog)
        view?.findViewById<TextView>(R.id.tv_search_hint)?.text = getResString(R.string.txt_search_hint_type)
        view?.findViewById<TextView>(R.id.tv_search_top_hint)?.text = getResString(R.string.txt_search_hint_type)
        if (UserApi.storeType < 2) {
            view?.findViewById<ImageView>(R.id.iv_look)?.setImageResource(R.mipmap.ic_home_look1)
            view?.findViewById<TabLayout>(R.id.tab_layout)?.setGone()
            view?.findViewById<TextView>(R.id.tv_product_type)?.text = "面辅料商城"
        } else {
            view?.findViewById<ImageView>(R.id.iv_look)?.setImageResource(R.mipmap.ic_home_look)
            view?.findViewById<TextView>(R.id.tv_product_type)?.text = "加工商城"
            view?.findViewById<TabLayout>(R.id.tab_layout)?.setVisibility()
        }
    }

    /**
     * The banner loops only while the fragment is started; onStop stops it again.
     */
    override fun onStart() {
        super.onStart()
        view?.findViewById<Banner<*, *>>(R.id.banner_home)?.start()
    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<Banner<*, *>>(R.id.banner_home)?.stop()
    }

    /**
     * Whenever a request reaches NetworkState.END, the refresh spinner is closed and the
     * no-more-data flag cleared, whatever the outcome.
     */
    override fun onUiState(state: UiState) {
        super.onUiState(state)
        if (state.networkState == NetworkState.END) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.resetNoMoreData()
        }
    }

    /**
     * Last offset applied in onOffseChanged. It starts at 0, the fully expanded offset, so the
     * width is not recomputed until the bar moves.
     */
    var range = 0

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_scan_code -> {
                // Request code QR_CODE goes to the scanner. onActivityResult only defers to super.
                goToForResult(QrCodeActivity::class.java, Constant.QR_CODE)
            }
            R.id.iv_take_picture -> {
                // Request code 102 is set on the shared ImageSelectionFragment before it is shown
                // as a child fragment.
                imageSelectionFragment?.setCode(102)
                imageSelectionFragment?.showFragment(childFragmentManager)
            }
        }
    }

    /**
     * Always draws the banner, then fills the product strip and the goods modules, hiding each one
     * when its source is empty. Which fields feed the strip depends on UserApi.storeType at render
     * time, not on which LiveData delivered the page.
     */
    override fun dataSuccess(homePage: HomePage) {
        // A new BannerImageAdapter is built from a copy of the banner list on every render. It is
        // skipped while the fragment has no activity.
        view?.findViewById<Banner<com.peldevia.base.been.Banner, BannerImageAdapter>>(R.id.banner_home)?.let { b -> this@HomeFragment.activity?.let { b.setAdapter(BannerImageAdapter(
            homePage.banner.toMutableList(), it
        )) } }
        view?.findViewById<Banner<*, *>>(R.id.banner_home)?.isAutoLoop(true)
        if (UserApi.storeType < 2) {
            // Below 2, the strip shows the product list with its size as the count: for example, 6
            // products give "6 items". An empty list hides both the header row and the list.
            if (!BaseUtils.isEmptyList(homePage.product)) {
                view?.findViewById<TextView>(R.id.tv_home_product_count)?.text = (homePage.product?.size).toString() + " items"
                view?.findViewById<RelativeLayout>(R.id.rl_home_product)?.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.rv_home_product)?.visibility = View.VISIBLE
                homePage.product?.apply { homeProductAdapter?.setNewData(this.toMutableList()) }
            } else {
                view?.findViewById<RelativeLayout>(R.id.rl_home_product)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.rv_home_product)?.visibility = View.GONE
            }
        } else {
            // Other mode: each top_tab category is mapped to a HomeProduct so the same adapter can
            // show it. A null top_tab leaves the strip as it was, while an empty one hides it.
            homePage.top_tab?.apply {
                var list = ArrayList<HomeProduct>()
                this.list.forEach {
                    var product = HomeProduct(
                        it.category_enname
                        , it.category_id
                        , it.category_logo
                        , it.category_name
                        , it.filtrate
                    )
                    list.add(product)
                }
                if (list.isNotEmpty()) {
                    view?.findViewById<TextView>(R.id.tv_home_product_count)?.text = list.size.toString() + " items"
                    view?.findViewById<RelativeLayout>(R.id.rl_home_product)?.visibility = View.VISIBLE
                    view?.findViewById<RecyclerView>(R.id.rv_home_product)?.visibility = View.VISIBLE
                    homeProductAdapter?.setNewData(list)
                } else {
                    view?.findViewById<RelativeLayout>(R.id.rl_home_product)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.rv_home_product)?.visibility = View.GONE
                }
            }
        }

        // An empty goods_list hides the module list without touching the adapter.
        if (!BaseUtils.isEmptyList(homePage.goods_list)) {
            view?.findViewById<RecyclerView>(R.id.rv_home_goods_type)?.visibility = View.VISIBLE
            if (UserApi.storeType < 2) {
                // The adapter is cleaned before being refilled, because the filter below starts
                // countdowns as a side effect on every render.
                homeGoodsTypeAdapter?.onClean()
                // 过滤空模块，模块 2、4 启动倒计时
                homeGoodsTypeAdapter?.setNewData(homePage.goods_list.filter { item ->
                    val typeListSize = item.type_list
                    (typeListSize?.apply {
                        // apply returns type_list itself, so an item is kept only if type_list is
                        // non-null and non-empty. Module 2 takes its start time from the first
                        // entry's discount_info.now, module 4 from the item's time_info.now.
                        // startTime runs once for each such item.
                        if ((item.module_id == 2 || item.module_id == 4) && this.size > 0) {
                            if (item.module_id == 2) {
                                get(0).discount_info?.now?.let { homeGoodsTypeAdapter?.startTime(it) }
                            } else {
                                item.time_info?.now?.let { homeGoodsTypeAdapter?.startTime(it) }
                            }
                        }
                    }) != null && typeListSize.isNotEmpty()
                }.toMutableList())
            } else {
                // Other mode keeps only items whose goods_list has entries. A null list makes run
                // return null, which == true turns into false.
                homeGoodsTypeAdapter?.setNewData(homePage.goods_list.filter { item ->
                    val typeListSize = item.goods_list
                    (typeListSize?.run {
                        if (this.size > 0) {
                            true
                        } else {
                            false
                        }
                    }) == true
                }.toMutableList())
            }
            // A collect tap builds a call to onCartsToCollect with the id as a string, the new
            // status and the item. It hands that call to SingleCall along with a LoginValid check
            // before doCall.
            homeGoodsTypeAdapter?.setOnCollect { _, id, status, item ->
                SingleCall.instance
                    .addAction {
                        homeViewModel.onCartsToCollect(
                            id.toString(), status, item
                        )
                    }
                    .addValid(LoginValid()).doCall()
            }
            // Set only after the data and the collect callback are in place.
            view?.findViewById<RecyclerView>(R.id.rv_home_goods_type)?.adapter = homeGoodsTypeAdapter
        } else {
            view?.findViewById<RecyclerView>(R.id.rv_home_goods_type)?.visibility = View.GONE
        }
    }

    override fun collectSuccess(msg: String) {
        msg.run {
            activity?.apply {
                // An exact match with the shared add-success string shows the success icon, and
                // any other message the cancel icon. Either way the message gets "!" appended, and
                // nothing shows if the fragment has no activity.
                if (this@run == getString(com.app.baseProduct.R.string.txt_add_success))
                    CustomToast.Instance().showToastCustom(this, this@run + "!",
                        com.app.baseProduct.R.layout.toast_collect_msg,
                        com.app.baseProduct.R.id.txt_collect_toast_message,
                        Gravity.CENTER,
                        -1, -1,
                        com.app.baseProduct.R.id.iv_collect_toast, com.app.baseProduct.R.drawable.icon_collect_success)
                else CustomToast.Instance().showToastCustom(this, this@run + "!",
                    com.app.baseProduct.R.layout.toast_collect_msg,
                    com.app.baseProduct.R.id.txt_collect_toast_message,
                    Gravity.CENTER,
                    -1, -1,
                    com.app.baseProduct.R.id.iv_collect_toast, com.app.baseProduct.R.drawable.icon_collect_cancle)
            }
        }
        // Rebinds every goods row after each collect result, so the rows redraw with the latest
        // collect status.
        homeGoodsTypeAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls onStopTime on the goods adapter, pairing with the startTime calls made in
        // dataSuccess.
        homeGoodsTypeAdapter?.onStopTime()
    }
}
