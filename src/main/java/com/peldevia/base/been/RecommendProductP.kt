/*
 * Carries one recommended product's fields as a Form subclass; every property is nullable with a
 * default, so it can be built with no arguments.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * The look_ fields, goods_marketprice, price and unit_name are vals; the rest are vars that can be
 * reassigned after construction.
 */
data class RecommendProductP(
    val look_id: Int? = 0,
    val look_price: String? = "0.00",
    val look_brand_name: String? = "",
    val look_number: String? = "",
    val look_name: String? = "",
    var appraise_star: Int? = 0,
    var goods_common_id: Int? = null,
    var goods_image: String? = "",
    var goods_name: String? = null,
    var goods_number: String? = null,
    var goods_price: String? = null,
    var goods_storage: String? = "",
    var is_collect: Int? = 0,
    var storage_type: String? = "",
    var brand_name: String? = null,
    var goods_collect: Boolean? = false,
    var goods_integral_exchange: Int? = 0,
    val goods_marketprice: String? = null,
    val price: String? = "0.00",
    val unit_name: String? = null
) : Form()
