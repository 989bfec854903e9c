package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * 推荐
 */
data class LookOrder(
    var category_id: Int? = null,
    var category_name: String? = null,
    var fabric_price: Double = 0.0,
    var freight: String? = null,
    var look_detail_id: Int = 0,
    var look_detail_number: String? = null,
    var look_id: Int? = null,
    var process_price: Double = 0.0,
    var look_fabric_num: Double = 0.0,
    val fabric_goods_id: Int = 0,
    val factory_id: Int = 0,
    val minimum_purchasing: Double = 0.0,
    val reserve_decimal: Int = 0,
    val fabric_type: Int = 1,
    var fabric_number: String? = null,
    var look_nums: Double = 1.00,
    val look_size_price: Double = 0.0,
    val look_count: Double? = 0.0,//分摊数
    val standard_code_id: String? = null,
    val standard_name: String? = null,
    val standard_category_id: String? = null
) : Form()
