/*
 * Groups measurement and processing entries as lists of lists beside a flat special-design list;
 * these three default to empty, while total may stay null.
 */
package com.peldevia.base.been

data class SummaryMeasureInfo(
    var title: String? = null,
    val total: ArrayList<String>? = null,
    var measure_detail: ArrayList<ArrayList<MeasureDetail>> = arrayListOf(), // 测量信息
    var price_detail: ArrayList<ArrayList<PriceItem>> = arrayListOf(), // 加工信息
    var design_info: ArrayList<MeasureDetail> = arrayListOf() // 特殊设计


)
