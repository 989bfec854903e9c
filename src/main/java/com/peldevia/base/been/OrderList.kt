/*
 * Holds one order's summary for a list: timestamps, payment and refund amounts, status, goods in
 * info_list and OrderTime entries in bottom, as a Form subclass.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Only info_list, bottom, is_group_buying and name have defaults (empty lists, 0 and null), so
 * callers must pass every other parameter, even as null.
 */
data class OrderList(
    var created_at: String?,
    var order_no: String?,
    var order_pay_count: Double?,
    var refund_count: String?,
    var same_address: Int?,
    var is_group_buying: Int? = 0,
    var freight_type: Int?,
    var status: Int?,
    var trade_time: String?,
    var status_text: String?,
    var info_list: ArrayList<BrandListP> = ArrayList(),
    var coupon_count: String?,
    var all_freight_count: String?,
    var goods_count: String?,
    var count_down: Int?,
    var receiving_at:String?,
    var express_text: String?,
    var express_date: String?,
    var bottom: ArrayList<OrderTime> = ArrayList(),
    val integral_exchange: Int?,
    val integral_count: Int?,
    val order_type: Int?,
    val online_service: String?,
    val name: String? = null
) : Form()
