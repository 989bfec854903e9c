/*
 * A dialog fragment for picking an address in up to four levels: province, city, district and
 * street. Each level is fetched from AddressApi.districts using the parent's district_id. One tab
 * per level is added as the user goes deeper. The adapter's shared data list is cleared and
 * refilled from the cached list of whichever level is shown. Selections live in province, city,
 * district and street, each carrying its row index for highlighting. A caller may prefill these
 * with setCityData before show. onActivityCreated then walks the chain by name and id to restore
 * tabs. onConfirmItem receives the result before the dialog dismisses itself.
 */
package com.peldevia.base.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.R
import com.app.baseProduct.util.BaseUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.AddressApi
import com.peldevia.base.been.District
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.base.view.MyLinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle

class CityDialog : SimpleDialogFragment() {
    /**
     * Created in onActivityCreated, so it is null before then; that is why every use goes through
     * ?.
     */
    var adapter: CityAdapter? = null
    /**
     * Per-level caches kept for provinces, cities, districts and streets, so switching tabs can
     * repopulate data without a new request.
     */
    private val pList = arrayListOf<District>()
    private val cList = arrayListOf<District>()
    private val dList = arrayListOf<District>()
    private val sList = arrayListOf<District>()
    /**
     * The one list the adapter holds. Each level switch mutates it in place (clear, addAll,
     * notify) rather than replacing it, so the adapter keeps seeing the same instance.
     */
    private val data = arrayListOf<District>()
    /**
     * Placeholder row labelled "暂不选择", put at position 0 of every street list. It shifts each real
     * street's row index up by one.
     */
    private val noSelect = District(-1, "暂不选择", 4)

    /**
     * Current selection per level. It may be prefilled through setCityData and is replaced by the
     * matching list item once loaded. Each object's index field records its row in its level list.
     */
    var province: District? = null
    var city: District? = null
    var district: District? = null
    var street: District? = null

    /**
     * Province and city are always passed non-null. District and street are null when the lower
     * level came back empty.
     */
    private var onConfirmItem: ((province: District, city: District, district: District?, street: District?) -> Unit)? =
        null

    /**
     * Returns this so the callback can be chained with setCityData and show.
     */
    fun onConfirmItem(onConfirmItem: (province: District, city: District, district: District?, street: District?) -> Unit): CityDialog {
        this.onConfirmItem = onConfirmItem
        return this
    }

    override fun onStart() {
        super.onStart()
        // The window is first set to fill the screen. The next lines then override the width with
        // the display width and reuse the height just set. The background is made transparent so
        // only the layout's own background is drawn.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val dm = DisplayMetrics()//屏幕密度
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The !! asserts throw if the fragment has no dialog window at this point.
        dialog?.window!!.setLayout(dm.widthPixels, dialog?.window!!.attributes.height)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView() {}
    override fun getLayoutId(): Int {
        return R.layout.my_fragment_city
    }

    @SuppressLint("FragmentLiveDataObserve", "WrongConstant")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must be a SimpleBaseActivity; its rxHttp runs every address request
        // below, and any other host fails this cast.
        val context = activity as SimpleBaseActivity
        adapter = CityAdapter(data)
        // The dialog starts with a single "请选择" tab for the province level; further tabs are
        // appended as levels are chosen.
        requireView().findViewById<TabLayout>(R.id.tabs).addTab(
            requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText("请选择")
        )
        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Switching tabs shows that level's cached list and restores its highlighted row.
                // If the stored selection has index 5, the adapter highlights row 5 and the list
                // scrolls there. An index of -1 means nothing is chosen, so no scroll happens.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {//请选择省
                            data.clear()
                            adapter?.notifyDataSetChanged()
                            data.addAll(pList)
                            if (province != null) {
                                adapter?.index = province!!.index
                                if (adapter?.index!! > -1) {
                                    requireView().findViewById<RecyclerView>(R.id.rv_data)
                                        .smoothScrollToPosition(adapter?.index!!)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                        }

                        1 -> {//请选择市
                            data.clear()
                            adapter?.notifyDataSetChanged()
                            data.addAll(cList)

                            if (city != null) {
                                adapter?.index = city!!.index
                                if (adapter?.index!! > -1) {
                                    requireView().findViewById<RecyclerView>(R.id.rv_data)
                                        .smoothScrollToPosition(adapter?.index!!)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                        }

                        2 -> {//请选择区
                            data.clear()
                            adapter?.notifyDataSetChanged()
                            data.addAll(dList)
                            if (district != null) {
                                adapter?.index = district!!.index
                                if (adapter?.index!! > -1) {
                                    requireView().findViewById<RecyclerView>(R.id.rv_data)
                                        .smoothScrollToPosition(adapter?.index!!)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                        }
                        3 -> {//请选择街道
                            data.clear()
                            adapter?.notifyDataSetChanged()
                            data.addAll(sList)
                            if (street != null) {
                                adapter?.index = street!!.index
                                if (adapter?.index!! > -1) {
                                    requireView().findViewById<RecyclerView>(R.id.rv_data)
                                        .smoothScrollToPosition(adapter?.index!!)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
        with(requireView().findViewById<RecyclerView>(R.id.rv_data)) {
            layoutManager = MyLinearLayoutManager(context)
            // Inside with, plain adapter resolves to RecyclerView.adapter, so the dialog's field
            // must be qualified with this@CityDialog. context here is the local activity val,
            // which shadows the view's own property.
            adapter = this@CityDialog.adapter
        }
        requireView().findViewById<ImageView>(R.id.iv_close)?.clickWithTrigger {
            dismissAllowingStateLoss()
        }
        // The clicked row's level decides which selection is updated and which child list is
        // fetched next.
        adapter?.setOnItemClickListener { _, _, position ->
            val model = data[position]
            // Highlight the clicked row at once. convert compares this index against each bound
            // position.
            adapter?.index = position
            adapter?.notifyDataSetChanged()
            when (model.level) {
                1 -> {
                    // The previous province is kept so a re-pick can tell whether the province
                    // actually changed.
                    val oldProvince = province
                    province = model
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)
                        ?.text = model.district_name
                    // The row position is stored only when the item has no useful index yet (-1 or
                    // 0). An item that already carries an index greater than 0 keeps it.
                    if (province?.index == -1 || province?.index == 0) {
                        province?.index = adapter?.index!!
                    }
                    // First province pick: only one tab exists, so a selected "请选择" city tab is
                    // appended. Selecting it fires onTabSelected(1), which shows cList until
                    // cityList below replaces data.
                    if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 2) {
                        requireView().findViewById<TabLayout>(R.id.tabs)
                            .addTab(
                                requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                                    .setText("请选择"), true
                            )
                        adapter?.index = -1
                        city?.index = -1
                    } else {
                        // A new province, or no city yet, invalidates the lower levels. Tabs 3
                        // down to 1 are removed from the highest index so lower indices stay
                        // valid, then one fresh city tab is added. Otherwise the existing city tab
                        // is reselected and its row restored; city is non-null in that branch.
                        if (city == null || oldProvince?.district_id != model.district_id) {
                            for (i in 3 downTo 1) {
                                if (requireView().findViewById<TabLayout>(R.id.tabs)
                                        .getTabAt(i) != null
                                ) {
                                    requireView().findViewById<TabLayout>(
                                        R.id.tabs
                                    ).removeTabAt(i)
                                }
                            }
                            requireView().findViewById<TabLayout>(R.id.tabs)
                                .addTab(
                                    requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                                        .setText("请选择"), true
                                )
                            adapter?.index = -1
                            city?.index = -1
                        } else {
                            requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)?.select()
                            adapter?.index = city?.index!!
                        }
                    }
                    // Cities are refetched for every province click, even when the same province
                    // is picked again.
                    cityList(model.district_id!!)
                }
                // Mirrors the province branch one level down, using tab 2 for districts.
                2 -> {//点击市
                    city = model
                    if (city?.index == -1 || city?.index==0) {
                        city?.index = adapter?.index!!
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)
                        ?.text = model.district_name
                    if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 3) {
                        requireView().findViewById<TabLayout>(R.id.tabs)
                            .addTab(
                                requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                                    .setText("请选择"), true
                            )
                        adapter?.index = -1
                        district?.index = -1
                    } else {
                        // Lower tabs are rebuilt when the city's stored index differs from the row
                        // just clicked. Otherwise the district tab is reselected.
                        if (city?.index != adapter?.index) {
                            for (i in 3 downTo 2) {
                                if (requireView().findViewById<TabLayout>(R.id.tabs)
                                        .getTabAt(i) != null
                                ) {
                                    requireView().findViewById<TabLayout>(
                                        R.id.tabs
                                    ).removeTabAt(i)
                                }
                            }

                            requireView().findViewById<TabLayout>(R.id.tabs)
                                .addTab(
                                    requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                                        .setText("请选择"), true
                                )
                            adapter?.index = -1
                            district?.index = -1
                        } else {
                            requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)?.select()
                            // The district highlight is copied into the adapter only when the
                            // district's index is -1 or 0.
                            if (district?.index == -1 || district?.index==0) {
                                adapter?.index = district?.index!!
                            }
                        }
                    }
                    // districtsList confirms and closes directly when the city has no districts.
                    districtsList(model.district_id!!)
                }
                // The district tab is only renamed here; adding or resetting the street tab is
                // left to streetList once it knows whether streets exist.
                3 -> {//点击县/区
                    district = model
                    if (district?.index == -1 || district?.index==0) {
                        district?.index = adapter?.index!!
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)
                        ?.text = model.district_name
                    streetList(model.district_id!!)
                }
                // Picking a street ends the flow. province and city are non-null asserted, so the
                // callback throws if either is unset.
                4 -> {//点击街道
                    street = model
                    if (street?.index == -1 || street?.index==0) {
                        street?.index = adapter?.index!!
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)
                        ?.text = model.district_name
                    onConfirmItem?.invoke(province!!, city!!, district, street)
                    dismissAllowingStateLoss()
                }
            }
        }
        // Initial load: provinces are fetched with a null parent id and shown. When a province was
        // prefilled, cities, districts and streets are fetched in nested requests. Each request
        // uses the id resolved by the one before it.
        context.rxHttp({
            val districts = AddressApi.districts(null)

            pList.clear()
            pList.addAll(districts)
            data.clear()
            data.addAll(pList)
            adapter?.notifyDataSetChanged()
            //不为空|0|1|2 则都为转入的值
            province?.let {
                // Prefilled values are matched by district_name and replaced by the list item. The
                // item carries the real district_id, and its position is recorded as index.
                pList.forEachIndexed { index, item ->
                    if (item.district_name == province?.district_name) {
                        province = item
                        province?.index = index
                        requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)
                            ?.text =
                            province?.district_name
                    }
                }
                //获取市州
                context.rxHttp({
                    // Uses the district_id of the matched province. If no name matched, this is
                    // still the prefilled object's id.
                    val districts1 = AddressApi.districts(province?.district_id)
                    cList.clear()
                    adapter?.notifyDataSetChanged()
                    cList.addAll(districts1)
                    adapter?.notifyDataSetChanged()
                    // On a city name match, a city tab is appended when only one tab exists,
                    // without selecting it. Otherwise the existing second tab is renamed and
                    // selected.
                    cList.forEachIndexed { index, item ->
                        if (item.district_name == city?.district_name) {
                            city = item
                            city?.index = index
                            if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 2) {
                                requireView().findViewById<TabLayout>(R.id.tabs)
                                    .addTab(
                                        requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                                            .setText(city?.district_name)
                                    )
                            } else {
                                requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)
                                    ?.text =
                                    city?.district_name
                                requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)
                                    ?.select()
                            }
                        }
                    }
                    //获取区县
                    context.rxHttp({
                        val districts2 = AddressApi.districts(city?.district_id)
                        // No districts for this city: the city tab is selected and the district
                        // level is left unset.
                        if (districts2.isEmpty()) {
                            requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)?.select()
                        } else {
                            dList.clear()
                            adapter?.notifyDataSetChanged()
                            dList.addAll(districts2)
                            adapter?.notifyDataSetChanged()
                            // Same name matching as for cities, except a newly added district tab
                            // is selected immediately.
                            dList.forEachIndexed { index, item ->
                                if (item.district_name == district?.district_name) {
                                    district = item
                                    district?.index = index
                                    if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 3) {
                                        requireView().findViewById<TabLayout>(R.id.tabs)
                                            .addTab(
                                                requireView().findViewById<TabLayout>(R.id.tabs)
                                                    .newTab()
                                                    .setText(district?.district_name), true
                                            )
                                    } else {
                                        requireView().findViewById<TabLayout>(R.id.tabs)
                                            .getTabAt(2)
                                            ?.text =
                                            district?.district_name
                                        requireView().findViewById<TabLayout>(R.id.tabs)
                                            .getTabAt(2)
                                            ?.select()
                                    }
                                }
                            }
                            // The district list is shown only when a district tab exists.
                            if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount > 2) {
                                data.clear()
                                adapter?.notifyDataSetChanged()
                                data.addAll(dList)
                                adapter?.notifyDataSetChanged()
                            }
                            //获取街道
                            street?.let {
                                // Streets are restored only when a street was prefilled. They are
                                // matched by district_id, not name. Because noSelect sits at
                                // position 0, the first street from the API gets index 1.
                                context.rxHttp({
                                    val districts3 = AddressApi.districts(district?.district_id)
                                    if (districts3.isNotEmpty()) {
                                        sList.clear()
                                        sList.add(noSelect)
                                        sList.addAll(districts3)
                                        // The street tab shows the prefilled street's name, or
                                        // "请选择" when it has none, and is selected when added.
                                        if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 4) {
                                            requireView().findViewById<TabLayout>(R.id.tabs)
                                                .addTab(
                                                    requireView().findViewById<TabLayout>(R.id.tabs)
                                                        .newTab()
                                                        .setText(
                                                            if (null == street?.district_name) "请选择"
                                                            else street?.district_name
                                                        ), true
                                                )
                                        }
                                        sList.forEachIndexed { index, item ->
                                            if (item.district_id == street?.district_id) {
                                                street = item
                                                street?.index = index
                                                requireView().findViewById<TabLayout>(R.id.tabs)
                                                    .getTabAt(3)
                                                    ?.text =
                                                    street?.district_name
                                                requireView().findViewById<TabLayout>(R.id.tabs)
                                                    .getTabAt(3)
                                                    ?.select()
                                            }
                                        }
                                        // The street list, including the placeholder, becomes the
                                        // visible data once streets are loaded.
                                        data.clear()
                                        adapter?.notifyDataSetChanged()
                                        data.addAll(sList)
                                        adapter?.notifyDataSetChanged()
                                    }
                                })
                            }
                        }
                    })
                })
            }
        })
    }

    /**
     * 绑定数据
     */
    fun setCityData(p: District?, c: District?, d: District?, s: District?) {
        // Only stores the values; they are read in onActivityCreated, so this must be called
        // before show to take effect.
        province = p
        city = c
        district = d
        street = s
    }

    //获取市州
    private fun cityList(parentId: Int) {
        // Replaces data with the new cities whatever tab is selected when the response arrives.
        val baseActivity = activity as SimpleBaseActivity
        baseActivity.rxHttp({
            val districts = AddressApi.districts(parentId)
            cList.clear()
            cList.addAll(districts)
            data.clear()
            data.addAll(cList)
            adapter?.notifyDataSetChanged()
        })
    }

    //获取县区
    private fun districtsList(parentId: Int) {
        // Non-empty results become the visible district list. An empty result means the city is
        // the last level, so the selection is confirmed without district or street.
        val baseActivity = activity as SimpleBaseActivity
        baseActivity.rxHttp({
            val districts = AddressApi.districts(parentId)
            if (!districts.isEmpty()) {
                dList.clear()
                dList.addAll(districts)
                data.clear()
                data.addAll(dList)
                adapter?.notifyDataSetChanged()
            } else {
                onConfirmItem?.invoke(province!!, city!!, null, null)
                dismissAllowingStateLoss()
            }
        })
    }

    //获取街道
    private fun streetList(parentId: Int) {
        // Streets are optional. With results, a "请选择" street tab is added or reused and the
        // placeholder is prepended. With none, the district is confirmed as the final level.
        val baseActivity = activity as SimpleBaseActivity
        baseActivity.rxHttp({
            val districts = AddressApi.districts(parentId)
            if (!BaseUtils.isEmptyList(districts)) {
                // First time at the street level: a selected street tab is added and any old
                // street highlight is cleared.
                if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 4) {
                    requireView().findViewById<TabLayout>(R.id.tabs)
                        .addTab(
                            requireView().findViewById<TabLayout>(R.id.tabs).newTab()
                                .setText("请选择"), true
                        )
                    adapter?.index = -1
                    street?.index = -1
                } else {
                    // When the district's stored index differs from the adapter's current index,
                    // the street tab is reset to "请选择". Otherwise the previously chosen street row
                    // is restored, or -1 if there is none.
                    if (district?.index != adapter?.index) {
                        requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)
                            ?.text = "请选择"
                        adapter?.index = -1
                        street?.index = -1
                    } else {
                        adapter?.index = street?.index ?: -1
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)?.select()
                }
                // The placeholder goes first, so the list has one more row than the API returned.
                sList.clear()
                sList.add(noSelect)
                sList.addAll(districts)
                data.clear()
                data.addAll(sList)
                adapter?.notifyDataSetChanged()
            } else {
                // No streets: the district is the final level, so the selection is confirmed with
                // a null street.
                onConfirmItem?.invoke(province!!, city!!, district, null)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * The isAdded check stops a second show of the same instance. showNow adds the fragment
     * synchronously under the tag "cityFragment".
     */
    fun show(manager: FragmentManager) {
        if (!isAdded) {
            showNow(manager, "cityFragment")
        }
    }

    /**
     * Declared inner so convert can reach the dialog's view to scroll the list.
     */
    inner class CityAdapter(data: MutableList<District>) :
        BaseQuickAdapter<District, BaseViewHolder>(R.layout.item_city, data) {

        /**
         * Position of the highlighted row in data; -1 means no row is highlighted.
         */
        var index: Int = -1

        override fun convert(helper: BaseViewHolder, item: District) {
            helper.setText(R.id.tv_name, item.district_name)
            // The selected row gets the color_3E6DC1 background and the list scrolls to it
            // whenever it is bound. All other rows are reset to white, because recycled views keep
            // their old background.
            if (index == helper.adapterPosition) {
                requireView().findViewById<RecyclerView>(R.id.rv_data).smoothScrollToPosition(
                    helper.adapterPosition
                )
                helper.itemView.setBackgroundResource(R.color.color_3E6DC1)
            } else {
                helper.itemView.setBackgroundResource(R.color.white)
            }
        }
    }
}
