/*
 * Holds a titled summary table made of header cells, rows of string cells and accept_info items.
 */
package com.peldevia.base.been

data class SummaryBase(
    var title: String? = null,
    var main_number: String? = null,
    var head_info: ArrayList<String>? = null,
    var list: ArrayList<ArrayList<String>>? = null,
    var accept_info: ArrayList<Item>? = null
)
