/*
 * Shows a full-screen product filter dialog that edits a copy of a starting ProductParams query
 * and hands the edited copy back to the caller. setParam must run before showing, because initView
 * reads the starting query back from the arguments and makes a working copy. UserApi.storeType
 * decides the mode. Below 2, the sort and price sections show, each tag or sort tap folds the
 * choices into productParams and re-requests data at once. Otherwise those sections hide, rows
 * come from the view model's filtersFactory, and picks are only collected in filtrateList. Confirm
 * runs submit, then passes productParams to onConfirmListener.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.adapter.BaseBindingAdapter
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.FiltersBrands
import com.peldevia.base.been.FiltersPropertyB
import com.peldevia.base.been.FiltersPropertyP
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.ProductsFiltersP
import com.peldevia.base.been.SortFilters
import com.peldevia.base.ext.BindingBaseViewHolder
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.ItemFlowLayoutScreeningBinding
import com.peldevia.riches.store.fabricStore.model.ScreeningViewModel

/**
 *货品筛选
 */
class ScreeningDialogFragment() : SimpleDialogFragment() {
    /**
     * Receives the finished productParams when confirm is tapped, just before the dialog closes.
     */
    var onConfirmListener: OnScreenConfirmListener? = null
    var act: SimpleBaseActivity? = null
    internal var screeningFilterAdapter: ScreeningFilterAdapter? = null
    internal var screeningSortAdapter: ScreeningSortAdapter? = null
    /**
     * Working query that submit writes price, sort, nature and filtrate into; reset rebuilds it
     * from productParamsBegin.
     */
    internal var productParams = ProductParams()
    /**
     * Starting query read from the arguments; it is only copied and never edited, so reset can
     * always return to it.
     */
    private var productParamsBegin = ProductParams()
    /**
     * Keyed by the row's adapter position, each value being "type_name:v1,v2,"; submit joins the
     * values with ";" into filtrate.
     */
    var filtrateList = hashMapOf<Int, String>()
    /**
     * Maps a row's type_name to the comma-ended list of ids picked in that row, e.g. "12,15,".
     */
    var natureList = hashMapOf<String, String>()
    /**
     * Maps a filter row's id to the signs picked in it, so a rebound row can reselect its tags.
     */
    var select = HashMap<Int?, List<Int>>()
    /**
     * Cleared by the reset button, along with listCate.
     */
    internal val listBrand = mutableListOf<Int>()
    internal val listSetBrand = mutableSetOf<Int>()
    internal val listCate = mutableListOf<Int>()
    internal val listSetCate = mutableSetOf<Int>()
    internal var productsFiltersP: ProductsFiltersP? = null
    internal var brandsAll: ArrayList<FiltersBrands>? = null
    /**
     * True when the brand list is expanded; while false, BrandAdapter shrinks every item after the
     * first nine to zero size.
     */
    internal var brandAll = false
    /**
     * Reset to -1 by the reset button, as is selectIntegral.
     */
    internal var selectCoupon = -1
    internal var selectIntegral = -1
    private var tagBrandAdapter: TagAdapter<*>? = null
    /**
     * Reset to null by the reset button, as is is_integral.
     */
    internal var is_coupon: String? = null
    internal var is_integral: String? = null

    /**
     * Stores the query as a Serializable under "params"; initView casts it back without a null
     * fallback, so showing the dialog without calling this first fails in initView.
     */
    fun setParam(params: ProductParams) {
        val bundle = Bundle()
        bundle.putSerializable("params", params)
        arguments = bundle
    }

    /**
     * initData and initListener both call requireView, so they run here once the view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }

    /**
     * Skips show when the fragment is already added, so repeated taps don't add the same dialog
     * twice.
     */
    override fun showF(manager: FragmentManager) {
        if (!isAdded) {
            show(manager, "screeningDialogFragment")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_screening_list
    }

    /**
     * Sets act and the starting query that initData and the listeners rely on, then picks the
     * layout and the first load by store type.
     */
    override fun initView() {
        act = activity as SimpleBaseActivity
        productParamsBegin = arguments?.getSerializable("params") as ProductParams
        // Below 2, sort, price and total sections are visible and the first data request goes
        // through getData.
        if (UserApi.storeType < 2) {
            requireView().findViewById<LinearLayout>(R.id.ll_sort_order).showView()
            requireView().findViewById<View>(R.id.view_sort_order_01).showView()
            requireView().findViewById<RecyclerView>(R.id.rv_screening_sort).showView()
            requireView().findViewById<View>(R.id.view_sort_order_02).showView()
            requireView().findViewById<TextView>(R.id.tv_price_section).showView()
            requireView().findViewById<LinearLayout>(R.id.ll_price_section).showView()
            requireView().findViewById<TextView>(R.id.tv_all_count).showView()

            if (null != productParamsBegin) {
                // A Gson round trip builds a separate ProductParams, so edits to productParams
                // never reach productParamsBegin.
                productParams = Gson().fromJson<ProductParams>(
                    Gson().toJson(productParamsBegin),
                    ProductParams::class.java
                )
                getData(productParamsBegin)
            }

        } else {
            // This mode hides sorting, price, brand, category, coupon, integral and the total
            // count, leaving only the filter rows.
            requireView().findViewById<LinearLayout>(R.id.ll_sort_order).hideView()
            requireView().findViewById<View>(R.id.view_sort_order_01).hideView()
            requireView().findViewById<RecyclerView>(R.id.rv_screening_sort).hideView()
            requireView().findViewById<View>(R.id.view_sort_order_02).hideView()
            requireView().findViewById<TextView>(R.id.tv_price_section).hideView()
            requireView().findViewById<LinearLayout>(R.id.ll_price_section).hideView()
            requireView().findViewById<RecyclerView>(R.id.rv_brand).hideView()
            requireView().findViewById<RelativeLayout>(R.id.rl_search_brand).hideView()
            requireView().findViewById<View>(R.id.view_search_brand).hideView()
            requireView().findViewById<TagFlowLayout>(R.id.flow_search_category).hideView()
            requireView().findViewById<RelativeLayout>(R.id.rl_search_category).hideView()
            requireView().findViewById<View>(R.id.view_search_category).hideView()
            requireView().findViewById<View>(R.id.view_search_coupon).hideView()
            requireView().findViewById<RelativeLayout>(R.id.rl_search_coupon).hideView()
            requireView().findViewById<TagFlowLayout>(R.id.flow_search_coupon).hideView()
            requireView().findViewById<View>(R.id.view_search_integral).hideView()
            requireView().findViewById<RelativeLayout>(R.id.rl_search_integral).hideView()
            requireView().findViewById<TagFlowLayout>(R.id.flow_search_integral).hideView()
            requireView().findViewById<TextView>(R.id.tv_all_count).hideView()

            if (null != productParamsBegin) {
                productParams = Gson().fromJson<ProductParams>(
                    Gson().toJson(productParamsBegin),
                    ProductParams::class.java
                )
                // In this mode the filter rows come only from the view model, delivered through
                // the filtersFactory observer set in initData.
                screeningViewModel.loadFiltersFactory(productParams)
            }
        }
    }

    fun initData() {
        // Replaces the filter adapter's rows on each emission; a null emission leaves the list
        // empty.
        screeningViewModel.filtersFactory.observe(viewLifecycleOwner, Observer {
            screeningFilterAdapter?.data?.clear()
            if (null != it) {
                screeningFilterAdapter?.data?.addAll(it)
            }
            screeningFilterAdapter?.notifyDataSetChanged()
        })

        requireView().findViewById<RecyclerView>(R.id.rv_screening).apply {
            val linearLayoutManager = LinearLayoutManager(act)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.rv_screening).layoutManager =
                linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_screening).setHasFixedSize(true)
            // Nested scrolling is off so the list scrolls with the enclosing layout instead of by
            // itself.
            requireView().findViewById<RecyclerView>(R.id.rv_screening).setNestedScrollingEnabled(
                false
            )
            requireView().findViewById<RecyclerView>(R.id.rv_screening).isFocusable = false

            screeningFilterAdapter = ScreeningFilterAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_screening).adapter =
                screeningFilterAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_screening_sort).apply {
            val linearLayoutManager = LinearLayoutManager(act)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.rv_screening_sort).layoutManager =
                linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_screening_sort).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rv_screening_sort)
                .setNestedScrollingEnabled(
                    false
                )
            requireView().findViewById<RecyclerView>(R.id.rv_screening_sort).isFocusable = false
            // Separates sort rows with a line of dimen_1 height; act!! needs initView to have set
            // the host activity.
            addItemDecoration(
                RecycleViewDivider(
                    act,
                    LinearLayoutManager.HORIZONTAL,
                    this@ScreeningDialogFragment.resources.getDimension(R.dimen.dimen_1).toInt(),
                    ContextCompat.getColor(act!!, R.color.color_F6F6F6)
                )
            )
            screeningSortAdapter = ScreeningSortAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_screening_sort).adapter =
                screeningSortAdapter

        }
    }


    fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // submit must run before onConfirm so the listener gets the price, sort and filter choices
        // folded into productParams.
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            submit()
            onConfirmListener?.onConfirm(productParams)
            dismissAllowingStateLoss()
        }

        // Clears every selection map and flag and both price fields before copying
        // productParamsBegin again.
        requireView().findViewById<TextView>(R.id.tv_resetting).setOnClickListener {
            //重置清空条件
            filtrateList.clear()
            select.clear()
            natureList.clear()
            listBrand.clear()
            listCate.clear()
            sortList.clear()
            is_coupon = null
            is_integral = null
            selectCoupon = -1
            selectIntegral = -1

            requireView().findViewById<EditText>(R.id.edt_min_price).setText("")
            requireView().findViewById<EditText>(R.id.edt_max_price).setText("")
            productParams =
                Gson().fromJson<ProductParams>(
                    Gson().toJson(productParamsBegin),
                    ProductParams::class.java
                )
            // Both branches start the working parameters again from the starting query, and the
            // filter options are reloaded for it.
            if (UserApi.storeType < 2) {
                getData(productParamsBegin)
            } else {
                screeningViewModel.loadFiltersFactory(productParamsBegin)

            }
        }
        // Toggles the brand list between its first nine items and all items.
        requireView().findViewById<RelativeLayout>(R.id.rl_search_brand).clickWithTrigger {
            // A hidden arrow means there is nothing more to expand, so the tap is ignored.
            if (requireView().findViewById<ImageView>(R.id.iv_right_brand).visibility == View.GONE) {
                return@clickWithTrigger
            }
            brandAll = !brandAll
            if (brandAll) {
                requireView().findViewById<ImageView>(R.id.iv_right_brand)
                    .setImageResource(R.drawable.icon_screening_down)
                // Rebinding makes BrandAdapter apply the new brandAll size rule to every item.
                brandAdpater.notifyDataSetChanged()
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_brand).setVisibility()
                requireView().findViewById<ImageView>(R.id.iv_right_brand)
                    .setImageResource(R.drawable.icon_screening_up)
                brandAdpater.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a request from params with this fragment and hands it to the host activity's rxHttp;
     * it does nothing when act is null.
     */
    internal fun getData(params: ProductParams) {
        act?.rxHttp(getDataRequest(params, this))
    }

    //拼接筛选条件到productParams
    internal fun submit() {
        //价格
        val priceType = StringBuffer()
        // Both price bounds are trimmed, so fields holding only spaces count as empty.
        val min = requireView().findViewById<EditText>(R.id.edt_min_price).text.toString().trim()
        val max = requireView().findViewById<EditText>(R.id.edt_max_price).text.toString().trim()
        // Price format: min 10 and max 50 give "10,50", only min 10 gives "10", only max 50 gives
        // "0,50"; with both empty price keeps its previous value.
        if (min.isNotEmpty()) {
            if (max.isNotEmpty()) {
                priceType.append("${min},${max}")
            } else {
                priceType.append(min)
            }
        } else {
            if (max.isNotEmpty()) {
                priceType.append("0,${max}")

            }
        }

        if (priceType.isNotEmpty()) {
            productParams?.price = priceType.toNoNullString()
        }
        //排序
        val orderType = StringBuffer()
        // distinctBy keeps the first entry for each sign, so signs 3, 1, 3 become "3,1,"; the
        // trailing comma stays because trim removes only whitespace.
        for (item in sortList?.distinctBy { it.sign } as MutableList<SortFilters>) {
            orderType.append(item.sign + ",")
        }
        if (!BaseUtils.isEmptyStr(orderType.toString().trim())) {
            productParams.mold_sort = orderType.toString().trim()
        }
        //款式性质
        if (natureList.size > 0) {
            // natureList is assigned only when non-empty, so an empty map leaves the existing
            // nature untouched.
            productParams.nature = natureList
        }
        val ffilter = StringBuffer()
        filtrateList?.forEach {
            ffilter.append(it.value + ";")
        }
        if (ffilter.isNotEmpty()) {
            // Drops the last ";"; entries {0:"color:red,", 2:"size:L,"} give "color:red,;size:L,"
            // in the map's iteration order.
            productParams?.filtrate = ffilter.toString().substring(0, ffilter.length - 1)
        }
    }

    /**
     * Sort entries the user has checked; ScreeningSortAdapter edits it and submit turns it into
     * mold_sort.
     */
    var sortList = mutableListOf<SortFilters>()
    /**
     * Scratch set of tag positions to preselect, cleared and refilled on each filter row bind.
     */
    val selectSet = mutableSetOf<Int>()

    /**
     * Implemented by the caller to receive the confirmed query.
     */
    interface OnScreenConfirmListener {
        fun onConfirm(productParams: ProductParams)
    }

    var brandsList = mutableListOf<FiltersBrands>()

    /**
     * Binds one filter row: a title, a selected-names line, and a TagFlowLayout of its values.
     */
    inner class ScreeningFilterAdapter :
        BaseQuickAdapter<FiltersPropertyP, BaseViewHolder>(R.layout.item_screening_list) {

        override fun convert(helper: BaseViewHolder, item: FiltersPropertyP) {
            //展开关闭箭头
            if (UserApi.storeType < 2) {
                // Tapping the row toggles the tag flow between gone and visible and swaps the
                // arrow icon.
                helper.itemView.setOnClickListener {
                    if (helper.getView<TagFlowLayout>(R.id.flow_type).visibility == View.VISIBLE) {
                        helper.setGone(R.id.flow_type, true)
                        helper.setImageResource(
                            R.id.iv_list_type,
                            R.drawable.icon_screening_down
                        )
                    } else {
                        helper.setGone(R.id.flow_type, false)
                        helper.setImageResource(R.id.iv_list_type, R.drawable.icon_screening_up)

                    }
                }
            } else {
                // In this mode the row copies list into values and title into name, since the rest
                // of the binding reads values and name.
                item.values = item.list
                item.name = item.title
                // Row id 1 is limited to a single selection; all other rows get -1.
                if (item.id != null && item.id == 1) {
                    helper.getView<TagFlowLayout>(R.id.flow_type).setMaxSelectCount(1);
                } else {
                    helper.getView<TagFlowLayout>(R.id.flow_type).setMaxSelectCount(-1)
                }
                // Tags stay visible and the arrow is hidden, so rows can't be collapsed in this
                // mode.
                helper.setGone(R.id.flow_type, false)
                helper.setGone(R.id.iv_list_type, true)
            }


            //分类标签
            val tagAdapter = object : TagAdapter<FiltersPropertyB>(item.values) {
                // Inflates one tag per value and shows its name.
                override fun getView(parent: FlowLayout?, position: Int, t: FiltersPropertyB?): View {
                    val tagBinding = ItemFlowLayoutScreeningBinding.inflate(
                        LayoutInflater.from(helper.itemView.context),
                        helper.getView<TagFlowLayout>(R.id.flow_type),
                        false
                    )
                    tagBinding.tvName.text = t?.name
                    return tagBinding.root
                }
            }
            helper.getView<TagFlowLayout>(R.id.flow_type).adapter = tagAdapter
            //标题
            helper.setText(R.id.tv_filter_title, item.name.toNoNullString())

            // Collects the names of restored selections for the tv_list_select summary.
            val stb1 = StringBuffer()
            // Receives the set of selected tag positions; each change rebuilds this row's entry
            // from scratch.
            helper.getView<TagFlowLayout>(R.id.flow_type).setOnSelectListener {
                val stb = StringBuffer()
                val list = mutableListOf<Int>()
                // Below 2, records ids for natureList and signs for select; otherwise records each
                // value's value text.
                for (i in it) {
                    if (UserApi.storeType < 2) {
                        stb.append(item.values?.get(i)?.ids + ",")
                        item.values?.get(i)?.sign?.let { it1 -> list.add(it1) }
                    } else {
                        stb.append(item.values?.get(i)?.value + ",")
                    }
                }
                select[item.id] = list
                // Below 2, every tag change is written into productParams and the data is
                // requested again immediately.
                if (UserApi.storeType < 2) {
                    natureList.put(item.type_name, stb.toString())
                    submit()
                    getData(productParams)
                } else {
                    // In the other mode only filtrateList is updated; with no tags selected the
                    // entry becomes just "type_name:".
                    filtrateList[helper.adapterPosition] = item.type_name + ":" + stb
                }
            }
            // The set is cleared first so positions from the previously bound row don't carry
            // over.
            selectSet.clear()
            if (UserApi.storeType < 2) {
                stb1.setLength(0)
                // Maps stored signs back to positions: stored [5] against value signs [4, 5]
                // selects index 1 and adds that value's name to the summary.
                select?.forEach {
                    if (item.id == it.key) {
                        if (!BaseUtils.isEmptyList(it.value.toMutableList() as MutableList<Int>?)) {
                            for (name in it.value) {
                                var name_: Int? = name
                                item.values?.forEachIndexed { index, value ->
                                    if (name_ == value.sign) {
                                        selectSet.add(index)
                                        stb1.append(value.name + ",")
                                    }
                                }
                            }
                        } else {
                            helper.setText(R.id.tv_list_select, "")
                        }
                    }
                }
                // Trims the trailing comma, so names "A,B," show as "A,B"; without selections the
                // summary is cleared.
                if (!BaseUtils.isEmptyStr(stb1.toString().trim()) && UserApi.storeType < 2) {
                    helper.setText(
                        R.id.tv_list_select,
                        stb1.substring(0, stb1.length - 1).toNoNullString()
                    )
                } else {
                    helper.setText(R.id.tv_list_select, "")
                }
            } else {
                val ffilter = StringBuffer()
                // In the other mode, values flagged checked are preselected and seed filtrateList,
                // so submit sends them even if the user never taps them.
                item.values?.forEachIndexed { index, filterChangeB ->
                    if (filterChangeB.checked == true) {
                        ffilter.append(filterChangeB.value + ",")
                        selectSet.add(index)
                    }
                }
                if (ffilter.isNotEmpty()) {
                    filtrateList[helper.adapterPosition] = item.type_name + ":" + ffilter
                }

            }

            //设置默认值
            if (UserApi.storeType < 2) {
                // Below 2, a row opens only when it already has a selection.
                if (selectSet.size > 0) {
                    helper.setGone(R.id.flow_type, false)
                } else {
                    helper.setGone(R.id.flow_type, true)
                }
            } else {
                helper.setGone(R.id.flow_type, false)
            }
            // Runs after the listener is set, so preselection reuses the row's own adapter with
            // the positions gathered above.
            helper.getView<TagFlowLayout>(R.id.flow_type)
                .adapter.setSelectedList(selectSet)
        }
    }

    /**
     * Binds one sort option whose checkbox reflects whether sortList holds an entry with the same
     * sign.
     */
    inner class ScreeningSortAdapter :
        BaseQuickAdapter<SortFilters, BaseViewHolder>(R.layout.item_screening_sort_list) {

        override fun convert(helper: BaseViewHolder, item: SortFilters) {
            helper.setText(R.id.tv_sort_name, item.value)
            // A checked row removes every sortList entry with its sign; an unchecked row puts the
            // item in sortList, overwriting entries of the same group. Either way the query is
            // rebuilt and data requested again.
            helper.itemView.setOnClickListener {
                if (helper.getView<CheckBox>(R.id.cb_sort).isChecked) {
                    val it = sortList.iterator()
                    while (it.hasNext()) {
                        if (it.next().sign == item.sign) {
                            it.remove()
                        }
                    }
                } else {
                    if (!BaseUtils.isEmptyList(sortList)) {
                        sortList.forEachIndexed { index, sortFilters ->
                            if (sortFilters.group == item.group) {
                                sortList[index] = item
                            }
                        }
                    } else {
                        sortList.add(item)
                    }
                    sortList.add(item)
                }
                submit()
                getData(productParams)
            }
            // Checked when any sortList entry shares the item's sign.
            if (!BaseUtils.isEmptyList(sortList)) {
                sortList.forEach {
                    if (item.sign == it.sign) {
                        helper.getView<CheckBox>(R.id.cb_sort).isChecked = true
                        // Returns from convert on the first match, so an earlier non-matching
                        // entry can't uncheck the box afterwards.
                        return
                    } else {
                        helper.getView<CheckBox>(R.id.cb_sort).isChecked = false
                    }
                }
            } else {
                // With nothing chosen, every sort row shows unchecked.
                sortList.clear()
                helper.getView<CheckBox>(R.id.cb_sort).isChecked = false
            }
        }

    }

    /**
     * Binds a brand tile showing a logo when a non-empty logo URL exists, otherwise the brand
     * name.
     */
    inner class BrandAdapter :
        BaseBindingAdapter<FiltersBrands, ItemFlowLayoutScreeningBinding>() {
        override fun convert(
            helper: BindingBaseViewHolder<ItemFlowLayoutScreeningBinding>,
            item: FiltersBrands
        ) {
            val binding = helper.binding
            binding.tvName.text = item.brand_name

            // The tile's selected state follows the item's isCheck flag.
            binding.rlMain.isSelected = item.isCheck
            binding.ivImage.setVisibility(item.brand_logo_url != null)
            binding.tvName.setVisibility(item.brand_logo_url == null)
            //logo
            if (item.brand_logo_url != null) {
                // An empty logo string falls back to the name, just as a null one does.
                if (!item.brand_logo_url.isNullOrEmpty()) {

                    binding.ivImage.setVisibility(true)
                    binding.tvName.setVisibility(false)
                } else {
                    binding.ivImage.setVisibility(false)
                    binding.tvName.setVisibility(true)
                }
            } else {
                binding.ivImage.setVisibility(false)
                binding.tvName.setVisibility(true)
            }
            // The image is loaded even when hidden, so a blank or null URL only affects the hidden
            // view.
            binding.ivImage.load(item.brand_logo_url)

            // Every tile is fixed at 40 by 103 dp before the collapse rule below.
            val parms = helper.itemView.layoutParams as RecyclerView.LayoutParams
            parms.height = helper.itemView.dpI(40f)
            parms.width = helper.itemView.dpI(103f)
            helper.itemView.setVisibility()
            if (brandAll) {
                if (helper.adapterPosition > 0) {
                }
            } else {
                // Collapsed list: positions 0 to 8 keep their size, so nine brands show and the
                // rest shrink to zero.
                if (helper.adapterPosition > 8) {
                    parms.width = 0
                    parms.height = 0
                }
            }
            helper.itemView.layoutParams = parms
        }
    }

    /**
     * Created lazily on first use, such as the first tap on the brand header.
     */
    internal val brandAdpater: BrandAdapter by lazy { BrandAdapter() }
    /**
     * Scoped to this fragment, so the loaded filter rows live as long as the dialog.
     */
    private val screeningViewModel: ScreeningViewModel by viewModels()

    /**
     * Hands the fragment's view model to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return screeningViewModel
    }
}
