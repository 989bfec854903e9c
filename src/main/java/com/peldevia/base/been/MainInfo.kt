/*
 * Mutable customer record with contact details, nullable integer design and measure fields, and a
 * Combination list that starts empty rather than null.
 */
package com.peldevia.base.been

data class MainInfo(
    var base_design: Int? = null,
    var customer_email: String? = null,
    var customer_id: Int? = null,
    var customer_mobile: String? = null,
    var customer_name: String? = null,
    var customer_nickname: String? = null,
    var depth_design: Int? = null,
    var measure_data: Int? = null,
    var combination: ArrayList<Combination> = arrayListOf()
)
