/*
 * Holds amounts, coupon and integral fields and a ProductParam list in mutable properties;
 * coupon_count and total default to 0.00, list to an empty list.
 */
package com.peldevia.base.been

data class OrderParam(
    var coupon_count: Double = 0.00,
    var coupon_ids: String?,
    var freight: Double?,
    var goods_total: Double?,
    var integral: Int?,
    var same_address: Int?,
    var total: Double = 0.00,
    var list: List<ProductParam>? = arrayListOf(),
    var goods_integral_exchange: Int? = 0,
    var bag_id: String? = null,
    var discount_status: Int? = 0,
    var order_no: String? = null
)
