/*
 * Carries an order's class items, fabrics, delivery address, coupon ids and price totals.
 */
package com.peldevia.base.been

/**
 * Lists default empty and amounts to 0.0, so a bare order has zero totals.
 */
data class MeasureOrder(
    var class_list: List<MeasureOrderItem> = arrayListOf(),
    var fabricList: List<Fabric> = arrayListOf(),
    var logistics: Address? = null,

    var main_coupon_ids: List<Int> = arrayListOf(),

    var couponPrice: Double = 0.0,
    var total: Double = 0.0,
    var sumPrice: Double = 0.0,

    //物流费用
    var freight_count: Double = 0.0,

    var old_total: Double = 0.0,
    var now_total: Double = 0.0,
    var price_spread: Double = 0.0

) : Token()
