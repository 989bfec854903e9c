package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * 产品基本尺寸找布模式
 */
data class LookSizeModel(
    val look_detail_id: Int? = null,
    val category_id: Int? = null,
    val category_name: String? = null,
    var isSelect: Boolean = false,
    var ischeck: Boolean = false,
    val look_detail_price: String = "",
    val look_detail_marketprice: String? = null,
    var look_detail_number: String? = null,
    var look_detail_image: String? = null,
    val look_measure_type: Int = 0,
    val standard_code: List<StandardCode>? = null,
    var look_fabric: String? = null

) : Form()
