/*
 * Holds one goods line of an order as plain mutable fields, putting brand, category, price, stock
 * and status values side by side; nothing here computes or checks them.
 */
package com.peldevia.base.been

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and filled in later. As a data class, its equality, hashing, copy and toString cover all of
 * these properties. Prices and counts are kept as strings and discount_end_at is typed Any?, so
 * callers must convert or check them before doing arithmetic.
 */
data class GroupOrder(
    var brand_id: Int? = null,
    var brand_name: String? = null,
    var brand_performance_rate: Int? = null,
    var brand_ratio: Int? = null,
    var category_ratio: Int? = null,
    var common_image: String? = null,
    var discount_end_at: Any? = null,
    var discount_price: String? = null,
    var gc_id_1: Int? = null,
    var gc_id_2: Int? = null,
    var goods_common_id: Int? = null,
    var order_info_id: Int? = null,
    var goods_id: Int? = null,
    var goods_image: String? = null,
    var goods_integral_exchange: Int? = null,
    var goods_marketprice: String? = null,
    var goods_number: String? = null,
    var goods_nums: String? = null,
    var goods_price: String? = null,
    var goods_send_prepay: Int? = null,
    var goods_status: Int? = null,
    var goods_storage_type: Int? = null,
    var is_discount: Int? = null,
    var performance_rate: Int? = null,
    var servicecharge_rate: Int? = null,
    var single_status: Int? = null,
    var single_status_text: String? = null,
    var type_id: Int? = null,
    var unit_id: Int? = null,
    var unit_name: String? = null,
    var user_id: Int? = null,
    var vendor_goods_number: String? = null
)
