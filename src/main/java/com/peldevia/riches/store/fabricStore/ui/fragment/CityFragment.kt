/*
 * A full-screen dialog that lets the user pick an address in up to four levels (province, city,
 * district, street). It uses one TabLayout tab per level and a single RecyclerView whose list
 * `data` is refilled from four cached per-level lists. onActivityCreated loads the top level
 * through AddressApi.districts(null) inside the activity's rxHttp block. If setCityData supplied
 * an earlier selection, it then matches each saved level by name in nested loads to rebuild the
 * tabs and highlights. Tapping a row branches on its level: it stores the choice, relabels or
 * trims tabs and fetches the next level. A street tap, or a district with no streets, reports
 * through OnConfirmListener and dismisses.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.BaseUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.AddressApi
import com.peldevia.base.been.District
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R

class CityFragment : DialogFragment() {

    /**
     * The dialog window is first sized to MATCH_PARENT in both directions. It is then resized to
     * the display's pixel width, so the dialog spans the screen however the layout measures.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dm = DisplayMetrics()
        // getMetrics fills dm with the current display size; activity!! throws if the fragment is
        // not attached at this point.
        activity!!.windowManager.defaultDisplay.getMetrics(dm)

        // Height is taken back from the window attributes, which the previous setLayout just set
        // to MATCH_PARENT, so only the width changes here. The transparent background removes the
        // default dialog frame so only the inflated layout is visible.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_city, container, false)

    }

    /**
     * One cached list per level, filled from the server: province, city, district, street. `data`
     * is what the adapter displays. It is never reassigned, only cleared and refilled from one of
     * these lists, with notifyDataSetChanged called afterwards.
     */
    private val pList: MutableList<District> = mutableListOf()
    private val cList: MutableList<District> = mutableListOf()
    private val dList: MutableList<District> = mutableListOf()
    private val sList: MutableList<District> = mutableListOf()
    private val data: MutableList<District> = mutableListOf()

    /**
     * The chosen item per level. Restoration and item taps replace these with the server's list
     * items and write the row position into their index field, which the tab listener uses to
     * re-highlight and scroll.
     */
    var province: District? = null
    var city: District? = null
    var district: District? = null
    var street: District? = null

    /**
     * Only stores the values; they take effect when onActivityCreated matches them against fresh
     * server lists, so call this before the dialog is shown.
     */
    fun setCityData(
        p: District?,
        c: District?,
        d: District?,
        s: District?
    ) {
        province = p
        city = c
        district = d
        street = s
    }

    //    适配器
    var adapter: CityAdapter? = null

    //    监听器
    var onConfirmListener: OnConfirmListener? = null

    //    回调接口
    interface OnConfirmListener {
        /**
         * Province and city are always non-null here. streetList passes a null street when the
         * chosen district has no streets, while the level-4 tap passes district and street as
         * currently held.
         */
        fun onConfirm(
            p: District,
            c: District,
            d: District?,
            s: District?
        )
    }


    /**
     * The restore chain below runs inside rxHttp blocks, while the adapter and the first tab are
     * created after the outer call. The adapter?. calls in the blocks do nothing if a block runs
     * before the adapter exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity as SimpleBaseActivity
        activity.rxHttp {
            val list = AddressApi.districts(null)
            pList.clear()
            pList.addAll(list)
            data.clear()
            data.addAll(pList)
            adapter?.notifyDataSetChanged()

            // Saved levels are matched by district_name, not id. The matching server item replaces
            // the saved one and gets its list position as index, so tab 0 shows the province and
            // its row can be highlighted.
            if (province != null) {
                for ((i, item) in pList.withIndex()) {
                    if (item.district_name == province?.district_name) {
                        province = item
                        province?.index = i
                        requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)
                            ?.setText(province?.district_name)
                    }
                }

                // let without ?. always runs its block, so the city list is loaded whenever a
                // province was given, even with no saved city. With city null the name comparison
                // matches only items whose name is itself null.
                city.let {
                    activity.rxHttp {
                        val list = AddressApi.districts(province?.district_id)
                        cList.clear()
                        cList.addAll(list)
                        for ((i, item) in cList.withIndex()) {
                            if (item.district_name == city?.district_name) {
                                city = item
                                city?.index = i
                                // Fewer than two tabs means the city tab does not exist yet, so it
                                // is added; otherwise the existing tab 1 is relabelled.
                                if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 2) {
                                    requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                                        requireView().findViewById<TabLayout>(
                                            R.id.tabs
                                        ).newTab().setText(city?.district_name)
                                    )
                                } else {
                                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(
                                        1
                                    )?.setText(city?.district_name)
                                }
                            }
                        }

                        district.let {
                            activity.rxHttp {
                                val list = AddressApi.districts(city?.district_id)
                                dList.clear()
                                dList.addAll(list)
                                for ((i, item) in dList.withIndex()) {
                                    if (item.district_name == district?.district_name) {
                                        district = item
                                        district?.index = i
                                        // addTab with true selects the new tab, which fires
                                        // onTabSelected for position 2. That copies dList into
                                        // data and sets the adapter highlight from district.index.
                                        if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 3) {
                                            requireView().findViewById<TabLayout>(R.id.tabs)
                                                .addTab(
                                                    requireView().findViewById<TabLayout>(R.id.tabs)
                                                        .newTab()
                                                        .setText(district?.district_name),
                                                    true
                                                )
                                        } else {
                                            requireView().findViewById<TabLayout>(R.id.tabs)
                                                .getTabAt(2)
                                                ?.setText(district?.district_name)
                                            requireView().findViewById<TabLayout>(R.id.tabs)
                                                .getTabAt(2)?.select()
                                        }

                                    }
                                }
                                // The district list is shown once it is loaded, whether or not a
                                // saved district matched; the street load below may replace it.
                                data.clear()
                                data.addAll(dList)


                                street.let {
                                    activity.rxHttp {
                                        val list = AddressApi.districts(district?.district_id)
                                        sList.clear()
                                        sList.addAll(list)
                                        for ((i, item) in sList.withIndex()) {
                                            if (item.district_name == street?.district_name) {
                                                street = item
                                                street?.index = i
                                                if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 4) {
                                                    requireView().findViewById<TabLayout>(
                                                        R.id.tabs
                                                    )
                                                        .addTab(
                                                            requireView().findViewById<TabLayout>(
                                                                R.id.tabs
                                                            )
                                                                .newTab()
                                                                .setText(
                                                                    street?.district_name
                                                                ), true
                                                        )
                                                } else {
                                                    requireView().findViewById<TabLayout>(R.id.tabs)
                                                        .getTabAt(3)
                                                        ?.setText(
                                                            street?.district_name
                                                        )
                                                    requireView().findViewById<TabLayout>(R.id.tabs)
                                                        .getTabAt(3)?.select()
                                                }

                                            }
                                        }
                                        // After the street level loads, the street list becomes
                                        // the visible one.
                                        data.clear()
                                        data.addAll(sList)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }

                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        adapter = CityAdapter(data)
        // The first tab starts with the placeholder text that marks a level not yet chosen;
        // restoration or a province tap relabels it.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText("请选择"))

        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Tab position equals level minus one. Each branch swaps in that level's cached list
            // and copies the stored selection's index into the adapter. It scrolls only when the
            // index is above -1, since -1 means nothing is chosen at that level.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        data.clear()
                        data.addAll(pList)
                        if (province != null) {
                            adapter?.index = province!!.index
                            if (adapter!!.index > -1)
                                requireView().findViewById<RecyclerView>(R.id.rv_data)
                                    .smoothScrollToPosition(adapter!!.index)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    1 -> {
                        data.clear()
                        data.addAll(cList)
                        if (city != null) {
                            adapter?.index = city!!.index
                            if (adapter!!.index > -1)
                                requireView().findViewById<RecyclerView>(R.id.rv_data)
                                    .smoothScrollToPosition(adapter!!.index)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    2 -> {
                        data.clear()
                        data.addAll(dList)
                        if (district != null) {
                            adapter?.index = district!!.index
                            if (adapter!!.index > -1)
                                requireView().findViewById<RecyclerView>(R.id.rv_data)
                                    .smoothScrollToPosition(adapter!!.index)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    3 -> {
                        data.clear()
                        data.addAll(sList)
                        if (street != null) {
                            adapter?.index = street!!.index
                            if (adapter!!.index > -1)
                                requireView().findViewById<RecyclerView>(R.id.rv_data)
                                    .smoothScrollToPosition(adapter!!.index)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        // Closing uses dismissAllowingStateLoss, so the dismiss does not fail if the activity has
        // already saved its state.
        requireView().findViewById<ImageView>(R.id.iv_close)?.clickWithTrigger {
            //            隐藏对话框
            dismissAllowingStateLoss()
        }
        // position indexes the currently displayed list. The local val `data` shadows the field
        // for the rest of this lambda.
        adapter?.setOnItemClickListener { _, view, position ->

//            当前点击的数据
            val data = data[position]
//            在adapter中将当前点击的index保存
            this.adapter?.index = position
//            刷新适配器
            this.adapter?.notifyDataSetChanged()
//            判断当前的等级
            when (data.level) {
                1 -> {
                    // Compared before province is overwritten, so re-tapping the same province can
                    // keep the deeper tabs.
                    val sameProvince = province?.district_id == data.district_id
                    province = data
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.setText(data.district_name)
                    // The tapped position is written into the item's index only when that index is
                    // -1 or 0. For example, tapping row 5 on an item whose index is -1 sets it to
                    // 5, while an item already holding 3 keeps 3.
                    if (province == null || province!!.index == -1 || (province != null && province!!.index == 0)) {
                        province?.index = this.adapter!!.index
                    }
                    // Reaching the city level for the first time adds a selected placeholder tab
                    // at position 1 and clears the highlight, since no city is chosen in the new
                    // list.
                    if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 2) {
                        requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                            requireView().findViewById<TabLayout>(
                                R.id.tabs
                            ).newTab().setText("请选择"), true
                        )

                        this.adapter?.index = -1
                        city?.index = -1
                    } else {
                        // Same province with a city already chosen: jump to the city tab and
                        // restore that city's highlight. The city list is still reloaded below.
                        if (sameProvince && city != null) {
                            requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)
                                ?.select()
                            this.adapter?.index = city!!.index
                        } else {

                            // Removing from the highest position down keeps lower positions valid
                            // during removal. With four tabs this removes 3, 2 and then 1, leaving
                            // only the province tab before a fresh placeholder is added.
                            for (i in 3 downTo 1) {
                                if (requireView().findViewById<TabLayout>(R.id.tabs)
                                        .getTabAt(i) != null
                                ) {
                                    requireView().findViewById<TabLayout>(R.id.tabs).removeTabAt(i)
                                }
                            }
                            requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                                requireView().findViewById<TabLayout>(
                                    R.id.tabs
                                ).newTab().setText("请选择"), true
                            )
                            this.adapter?.index = -1
                            city?.index = -1
                        }
                    }

                    // `!!` throws if the tapped item has no district_id.
                    cityList(data.district_id!!)
                }
                // Same pattern one level down: tabs 3 and 2 are dropped unless the same city is
                // re-tapped with a district already chosen.
                2 -> {
                    val sameCity = city?.district_id == data.district_id
                    city = data
                    if (city == null || city!!.index == -1 || (city != null && city!!.index == 0)) {
                        city?.index = this.adapter!!.index
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)
                        ?.setText(data.district_name)
                    if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 3) {
                        requireView().findViewById<TabLayout>(R.id.tabs)
                            .addTab(
                                requireView().findViewById<TabLayout>(R.id.tabs)
                                    .newTab()
                                    .setText("请选择"), true
                            )
                        this.adapter?.index = -1
                        district?.index = -1
                    } else {
                        if (sameCity && district != null) {
                            requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)
                                ?.select()
                            this.adapter?.index = district!!.index
                        } else {

                            for (i in 3 downTo 2) {
                                if (requireView().findViewById<TabLayout>(R.id.tabs)
                                        .getTabAt(i) != null
                                ) {
                                    requireView().findViewById<TabLayout>(R.id.tabs).removeTabAt(i)
                                }
                            }
                            requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                                requireView().findViewById<TabLayout>(
                                    R.id.tabs
                                ).newTab().setText("请选择"), true
                            )

                            this.adapter?.index = -1
                            district?.index = -1
                        }
                    }
                    districtsList(data.district_id!!)
                }
                // No tab is added here. streetList decides after the fetch whether a street level
                // exists at all.
                3 -> {
                    district = data
                    if (district == null || district!!.index == -1 || (district != null && district!!.index == 0)
                    ) {
                        district?.index = this.adapter!!.index
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)?.setText(data.district_name)
                    streetList(data.district_id!!)


                }
                // Final level: reports all four choices and closes. province!! and city!! require
                // those levels to have been chosen earlier.
                4 -> {
                    street = data
                    if (
                        street == null || street!!.index == -1 || (street != null && street!!.index == 0)
                    ) {
                        street?.index = this.adapter!!.index
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)?.setText(data.district_name)
                    onConfirmListener?.onConfirm(province!!, city!!, district, street)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Loads the children of the given province into cList and shows them; tab handling is done by
     * the caller.
     */
    private fun cityList(id: Int) {
        val activity = activity as SimpleBaseActivity
        activity.rxHttp {
            val list = AddressApi.districts(id)
            cList.clear()
            cList.addAll(list)
            data.clear()
            data.addAll(cList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same as cityList but for the district level under the given city.
     */
    private fun districtsList(id: Int) {
        val activity = activity as SimpleBaseActivity
        activity.rxHttp {
            val list = AddressApi.districts(id)
            dList.clear()
            dList.addAll(list)
            data.clear()
            data.addAll(dList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A non-empty result means the district has streets, so the street tab is created or reused.
     * An empty result ends the selection with a null street.
     */
    private fun streetList(id: Int) {
        val activity = activity as SimpleBaseActivity
        activity.rxHttp {
            val list = AddressApi.districts(id)

            if (!BaseUtils.isEmptyList(list)) {
                // When the street tab is added and selected, onTabSelected briefly shows the old
                // sList; the fresh list is copied in below.
                if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < 4) {
                    requireView().findViewById<TabLayout>(R.id.tabs).addTab(
                        requireView().findViewById<TabLayout>(
                            R.id.tabs
                        ).newTab().setText("请选择"), true
                    )
                    this@CityFragment.adapter?.index = -1
                    street?.index = -1
                } else {
                    // After a level-3 tap the adapter index holds the tapped row. It equals
                    // district.index when the same district was chosen again, and only then is the
                    // previous street highlight kept. Otherwise the street tab is reset to the
                    // placeholder.
                    if (district?.index == this@CityFragment.adapter?.index && street != null) {
                        this@CityFragment.adapter?.index = street!!.index
                    } else {
                        requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)
                            ?.setText("请选择")
                        this@CityFragment.adapter?.index = -1
                        street?.index = -1
                    }
                    requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(3)?.select()
                }

                sList.clear()
                sList.addAll(list)
                data.clear()
                data.addAll(sList)
                adapter?.notifyDataSetChanged()
            } else {
                // A district with no streets completes the address at three levels.
                onConfirmListener?.onConfirm(province!!, city!!, district, null)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Inner so it can reach the fragment's view for scrolling. index is the highlighted row, and
     * -1 means none is highlighted.
     */
    inner class CityAdapter(data: MutableList<District>) :
        BaseQuickAdapter<District, BaseViewHolder>(
            R.layout.item_city,
            data
        ) {
        var index: Int = -1

        override fun convert(helper: BaseViewHolder, item: District) {
            helper.setText(R.id.tv_name, item.district_name)
            // Rows are recycled, so every bind sets the background either way; otherwise a reused
            // row would keep a stale highlight. Binding the highlighted row also scrolls the list
            // to it.
            if (index == helper.adapterPosition) {
                requireView().findViewById<RecyclerView>(R.id.rv_data)
                    .smoothScrollToPosition(helper.adapterPosition)
                helper.itemView.setBackgroundResource(R.color.color_3E6DC1)
            } else {
                helper.itemView.setBackgroundResource(R.color.white)
            }
        }
    }

    //    显示对话框
    fun show(manager: FragmentManager) {
        // The isAdded check stops a second add while the dialog is already showing. showNow
        // commits the transaction immediately under the tag "cityFragment".
        if (!isAdded) {
            showNow(manager, "cityFragment")
        }
    }

}
