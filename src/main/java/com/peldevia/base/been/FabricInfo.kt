/*
 * Holds a fabric item's ids, integer flags, image and price fields and material details as a
 * mutable data class extending Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Every parameter has a default, so FabricInfo() builds with no arguments.
 */
data class FabricInfo(
    var goods_id: Int? = 0,
    var id: Int = 0,
    var isCheckStock: Int = 0,
    var isCanNotSelected: Int = 0,
    var status: Int = 0,
    var is_charge: Int = 0,
    var goods_image: String? = "",
    var goods_price: String = "",
    var image: String = "",
    var price: Double = 0.0,
    var number: String? = "",
    var vendor_goods_number: String = "",
    var material_number: String? = null,
    var material_length: String? = null
) : Form()
