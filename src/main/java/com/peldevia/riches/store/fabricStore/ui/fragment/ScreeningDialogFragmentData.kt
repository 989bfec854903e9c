/*
 * Fetches the product filter options for the current query and rebuilds the screening dialog from
 * them. The sort list is filled first. The brand, category, coupon and integral sections are then
 * each shown and bound, or hidden when the response has no entries for them. Each section's
 * selection listener writes the chosen ids or value into the shared productParams and then calls
 * submit() and getData(productParams). The chosen ids and values are also kept in fragment fields
 * (listBrand, listCate, is_coupon, is_integral), so when the data is loaded again the matching
 * positions are re-selected; the property list and product total are filled last.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.peldevia.base.api.ProductApi
import com.peldevia.base.been.FiltersBrands
import com.peldevia.base.been.FiltersCate
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.ValueName
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

/**
 * 加载筛选数据
 */
internal suspend fun ScreeningDialogFragment.loadScreeningData(params: ProductParams) {
    // Suspends until the filter request for these params returns, and keeps the whole response in
    // productsFiltersP for other code in the fragment.
    val p = ProductApi.getProductsFilters(params)
    this.productsFiltersP = p

    // The sort adapter's list is emptied and refilled from p.sort rather than replaced, so the
    // adapter keeps its own list instance; nothing happens if the adapter is null.
    screeningSortAdapter?.data?.clear()
    screeningSortAdapter?.data?.addAll(p.sort)
    screeningSortAdapter?.notifyDataSetChanged()


    // When the response carries no brand list, the brand list from the request params (branLs) is
    // used instead, so the brand section can still show them.
    if (p.filter?.info?.brands == null) {//没有品牌时取请求参数中的品牌
        p.filter?.info?.brands = productParams.branLs
        p.filter?.info?.brands?.get(0)?.brand_id
    }

    // The brand section is shown only when the brand list, from the response or the request-params
    // fallback, is not empty; otherwise its three views are hidden.
    if (!BaseUtils.isEmptyList(p.filter?.info?.brands)) {
        requireView().findViewById<RecyclerView>(R.id.rv_brand)?.setVisibility()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_brand).showView()
        requireView().findViewById<View>(R.id.view_search_brand).showView()
        brandsAll = p.filter?.info?.brands
        requireView().findViewById<RecyclerView>(R.id.rv_brand).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_brand).adapter = brandAdpater
        // The arrow icon gets setVisibility() only when there are more than nine brands, for
        // example ten entries but not nine. The title check further down depends on the arrow's
        // visibility.
        if (brandsAll != null && brandsAll!!.size > 9) {
            requireView().findViewById<ImageView>(R.id.iv_right_brand).setVisibility()
        }
        brandAdpater.setNewData(brandsAll)
        // The brandAll flag only picks the arrow icon here, down when false and up when true.
        if (!brandAll) {
            requireView().findViewById<ImageView>(R.id.iv_right_brand).setImageResource(R.drawable.icon_screening_down)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_right_brand).setImageResource(R.drawable.icon_screening_up)

        }
        // Tapping a brand flips its isCheck flag. Tapping the entry named "全部" copies its new
        // state to every entry, so one tap checks or unchecks them all.
        brandAdpater.setOnItemClickListener { _, _, i ->
            val tv = brandAdpater.getItem(i) as FiltersBrands
            tv.isCheck = !tv.isCheck
            if (tv.brand_name.equals("全部")) {
                for (t in brandAdpater.data) {
                    t.isCheck = tv.isCheck
                }
            } else {
                for ((inv, t) in brandAdpater.data.withIndex()) {
                    if (t.isCheck) {
                    }
                }
            }
            brandAdpater.notifyDataSetChanged()
            listBrand.clear()
            val sb = StringBuffer()
            // Adapter positions are used as indexes into p.filter.info.brands. This relies on the
            // adapter data being that same list (brandsAll) in the same order.
            for ((inv, t) in brandAdpater.data.withIndex()) {
                if (t.isCheck) {
                    sb.append("${p.filter?.info?.brands?.get(inv)?.brand_id}" + ",")
                    p.filter?.info?.brands?.get(inv)?.brand_id?.let { listBrand.add(it) }
                }
            }
            // The brand filter is a comma-joined id string with a trailing comma, e.g. checked ids
            // 12 and 34 give "12,34,". An empty string means no brand is checked.
            productParams.brand = sb.toString()
            submit()
            getData(productParams)
        }
        // Maps the brand ids remembered in listBrand to their positions in the new brand list and
        // collects their names for the summary title. Ids that are no longer in the list are
        // skipped.
        listSetBrand.clear()
        val sbTitle = StringBuffer()

        for ((inv, brand) in listBrand.withIndex()) {
            for ((index, filtersBrands) in p.filter?.info?.brands.orEmpty().withIndex()) {
                if (brand == filtersBrands!!.brand_id) {
                    listSetBrand.add(index)
                    sbTitle.append(filtersBrands!!.brand_name + ",")
                }
            }
        }
        // With names "A,B," collected, the trailing comma is cut to show "A,B". This happens only
        // while the arrow is visible; with no matches, or with the arrow hidden, the title is
        // cleared.
        if (BaseUtils.isEmptyStr(sbTitle.toString().trim())) {
            requireView().findViewById<TextView>(R.id.tv_title_details).text = ""
        } else {
            if (requireView().findViewById<ImageView>(R.id.iv_right_brand).visibility == View.VISIBLE) {
                val sbTitle = sbTitle.substring(0, sbTitle.length - 1).toNoNullString()
                requireView().findViewById<TextView>(R.id.tv_title_details).text = sbTitle
            } else {
                requireView().findViewById<TextView>(R.id.tv_title_details).text = ""
            }
        }
    } else {
        requireView().findViewById<RecyclerView>(R.id.rv_brand).hideView()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_brand).hideView()
        requireView().findViewById<View>(R.id.view_search_brand).hideView()
    }

    //分类
    if (!BaseUtils.isEmptyList(p.filter?.info?.cates)) {
        // Category chips are a flow layout built from the cates list, using the same item layout
        // as the coupon and integral chips.
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_category).showView()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_category).showView()
        requireView().findViewById<View>(R.id.view_search_category).showView()
        val mAdapter = object : TagAdapter<FiltersCate?>(p.filter?.info?.cates) {
            override fun getView(parent: FlowLayout?, position: Int, t: FiltersCate?): View? {
                val tv = LayoutInflater.from(context).inflate(
                    R.layout.item_screening_category,
                    parent,
                    false
                ) as TextView
                // The `!!` means a null category entry throws here when its chip is built.
                tv.text = t!!.gc_name
                return tv
            }
        }
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_category).adapter = mAdapter
        // Selected chip positions are turned into a gc_id string with a trailing comma, e.g.
        // positions {0,2} with ids 5 and 9 give "5,9,". The ids are also stored in listCate for
        // re-selection after the next load.
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_category).setOnSelectListener { selectPosSet ->
            listCate.clear()
            val columnList = selectPosSet.iterator()
            val sb = StringBuffer()
            while (columnList.hasNext()) {
                val item = columnList.next()
                sb.append("${p.filter?.info?.cates?.get(item)?.gc_id}" + ",")
                p.filter?.info?.cates?.get(item)?.gc_id?.let { listCate.add(it) }
            }
            productParams.cate = sb.toString().toNoNullString()
            submit()
            getData(productParams)
        }
        //已选中的分类
        listSetCate.clear()
        // Rebuilds the selected positions from listCate against the new category list, so chips
        // stay checked across reloads when their gc_id is still present.
        for ((inv, cate) in listCate.withIndex()) {
            for ((index, filtersBrands) in p.filter?.info?.cates.orEmpty().withIndex()) {
                if (cate == filtersBrands!!.gc_id) {
                    listSetCate.add(index)
                }
            }
        }
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_category).adapter.setSelectedList(listSetCate)
    } else {
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_category).hideView()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_category).hideView()
        requireView().findViewById<View>(R.id.view_search_category).hideView()

    }

    //优惠券
    if (!BaseUtils.isEmptyList(p.filter?.info?.is_coupon)) {
        requireView().findViewById<View>(R.id.view_search_coupon).showView()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_coupon).showView()
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_coupon).showView()
        // Coupon options use the same chip pattern, but only one value is kept.
        val mAdapter = object : TagAdapter<ValueName?>(p.filter?.info?.is_coupon) {
            override fun getView(parent: FlowLayout?, position: Int, t: ValueName?): View? {
                val tv = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_screening_category,
                    parent,
                    false
                ) as TextView
                tv.text = t!!.name
                return tv
            }
        }
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_coupon).adapter = mAdapter
        // Every selected position overwrites sb, so only the last position the iterator yields
        // becomes is_coupon. An empty selection leaves "" and clears the coupon filter.
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_coupon).setOnSelectListener { selectPosSet ->
            is_coupon = ""
            var sb = ""
            val columnList = selectPosSet.iterator()
            while (columnList.hasNext()) {
                val item = columnList.next()

                sb = "${p.filter?.info?.is_coupon?.get(item)?.value}"

                is_coupon = sb
            }
            productParams.is_coupon = sb.toNoNullString()
            submit()
            getData(productParams)
        }

        // -1 marks no match. The loop compares each option's value, as a string, with the
        // remembered is_coupon; if several match, the last index wins.
        selectCoupon = -1
        for ((inv, name) in p.filter?.info?.is_coupon.orEmpty().withIndex()) {
            if (is_coupon == "${name!!.value}") {
                selectCoupon = inv
            }
        }
        if (selectCoupon > -1) {
            requireView().findViewById<TagFlowLayout>(R.id.flow_search_coupon).adapter.setSelectedList(selectCoupon)
        } else {
            // The null is cast to Set<Int>? to choose the set-taking overload of setSelectedList,
            // which clears the chip selection.
            requireView().findViewById<TagFlowLayout>(R.id.flow_search_coupon).adapter.setSelectedList(
                null as Set<Int>?
            )
        }
    } else {
        requireView().findViewById<View>(R.id.view_search_coupon).hideView()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_coupon).hideView()
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_coupon).hideView()
    }
    //积分
    if (!BaseUtils.isEmptyList(p.filter?.info?.is_integral)) {
        requireView().findViewById<View>(R.id.view_search_integral).showView()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_integral).showView()
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_integral).showView()
        // Integral options repeat the coupon logic exactly, with is_integral and selectIntegral in
        // place of is_coupon and selectCoupon.
        val mAdapter = object : TagAdapter<ValueName?>(p.filter?.info?.is_integral) {
            override fun getView(parent: FlowLayout?, position: Int, t: ValueName?): View? {
                val tv = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_screening_category,
                    parent,
                    false
                ) as TextView
                tv.text = t!!.name
                return tv
            }
        }
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_integral).adapter = mAdapter
        // As with coupons, only the last selected position's value survives. No selection sends ""
        // as is_integral.
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_integral).setOnSelectListener { selectPosSet ->
            is_integral = ""
            var sb = ""
            val columnList = selectPosSet.iterator()
            while (columnList.hasNext()) {
                val item = columnList.next()
                sb = "${p.filter?.info?.is_integral?.get(item)?.value}"
                is_integral = sb
            }
            productParams.is_integral = sb.toNoNullString()
            submit()
            getData(productParams)
        }

        // Re-selects the integral chip whose value string equals the remembered is_integral, or
        // clears the selection when none matches.
        selectIntegral = -1
        for ((inv, name) in p.filter?.info?.is_integral.orEmpty().withIndex()) {
            if (is_integral == "${name!!.value}") {
                selectIntegral = inv
            }
        }
        if (selectIntegral > -1) {
            requireView().findViewById<TagFlowLayout>(R.id.flow_search_integral).adapter.setSelectedList(
                selectIntegral
            )
        } else {
            requireView().findViewById<TagFlowLayout>(R.id.flow_search_integral).adapter.setSelectedList(
                null as Set<Int>?
            )
        }
    } else {
        requireView().findViewById<View>(R.id.view_search_integral).hideView()
        requireView().findViewById<RelativeLayout>(R.id.rl_search_integral).hideView()
        requireView().findViewById<TagFlowLayout>(R.id.flow_search_integral).hideView()
    }
    screeningFilterAdapter?.data?.clear()
    // p.filter must be non-null at this point, because the `!!` throws otherwise. A null property
    // list leaves the filter adapter empty after the clear above.
    p.filter!!.info?.property?.apply {
        screeningFilterAdapter?.data?.addAll(this)
    }
    screeningFilterAdapter?.notifyDataSetChanged()
    // The product total from the response is formatted into the txt_screening_products_total
    // string as its only argument.
    requireView().findViewById<TextView>(R.id.tv_all_count).text =
        String.format(
            getString(R.string.txt_screening_products_total),
            "${p.filter?.products_total}".toNoNullString()
        )

}
