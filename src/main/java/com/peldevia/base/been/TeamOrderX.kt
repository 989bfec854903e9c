/*
 * Holds one team order record as a mutable data class whose properties are all nullable and
 * default to null, so a record can be built with any subset of fields left unset.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM. The generated equals, hashCode, toString and copy use only these constructor properties,
 * not any state inherited from Form. Amounts and counts come as a mix of String, Int and Double,
 * so the String ones must be parsed before doing arithmetic.
 */
data class TeamOrderX(
    var after_sales_status: Int? = null,
    var after_single_status_text: String? = null,
    var audit_status: Int? = null,
    var button: ArrayList<Item>? = null,
    var custom_combination_id: Int? = null,
    var customer_name: String? = null,
    var deliver_date: Int? = null,
    var person_count: Int? = null,
    var delivery_date: String? = null,
    var factory_name: String? = null,
    var detail_price: Int? = null,
    var express_name: String? = null,
    var fabric_count: String? = null,
    var combination_pay_count: Double? = null,
    var custom_team_id: Int? = null,
    var fabric_number: String? = null,
    var freight_count: String? = null,
    var coupon_count: String? = null,
    var group_coding: String? = null,
    var group_name: String? = null,
    var image: String? = null,
    var is_look: Int? = null,
    var is_refund: Int? = null,
    var is_repair_reject: Int? = null,
    var lining_count: String? = null,
    var main_id: Int? = null,
    var order_combination_number: String? = null,
    var person_name: String? = null,
    var process_count: String? = null,
    var process_coupon: Int? = null,
    var process_total: String? = null,
    var quantity: Int? = null,
    var receiving_address: String? = null,
    var repair_status: Int? = null,
    var single_status: Int? = null,
    var single_status_text: String? = null,
    var total_price: String? = null,
    var unit_name: String? = null,
    var user_remarks: String? = null
) : Form()
