/*
 * Carries order_number and totals as nullable strings, plus StyleInfoItem and TeamPriceInfo lists
 * that start empty.
 */
package com.peldevia.base.been

data class StyleInfo(
    var order_number: String? = null,
    var total_price: String? = null,
    var total: String? = null,
    var process_total: String? = null,
    var person_num: String? = null,
    var list: ArrayList<StyleInfoItem> = ArrayList(),
    var price_list: ArrayList<TeamPriceInfo> = ArrayList()
)
