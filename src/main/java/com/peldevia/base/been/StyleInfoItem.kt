/*
 * Carries one style entry and uses Gson to parse its JSON detail_list text into whichever typed
 * form that text holds.
 */
package com.peldevia.base.been

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class StyleInfoItem(
    var category_name: String? = null,
    var detail_list: String? = null, // JSON: either an array of TeamStyleInfo or a single StyleDetailVo object
    var customer_name: String? = null,
    var fabric_nums: String? = null,
    var fabric_single_price: String? = null,
    var fabric_count: String? = null,
    var unit_name: String? = null
) {
    fun getStyleInfoType(): Any {
        var list: Any
        // Text that starts with "[" becomes an ArrayList of TeamStyleInfo; anything else, null
        // included, is read as a StyleDetailVo, which is replaced by one parsed from "{}" when
        // Gson yields null.
        list = if (detail_list?.indexOf("[") == 0) {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<TeamStyleInfo?>?>() {}.type
            gson.fromJson(detail_list, type)
        } else {
            val gson = Gson()
            gson.fromJson(detail_list, StyleDetailVo::class.java) ?: gson.fromJson("{}", StyleDetailVo::class.java)
        }
        return list
    }
}
