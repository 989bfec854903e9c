/*
 * Extends Token with mutable fields, all nullable except three string flags: is_mixture and
 * is_scan start as "0", order_type as "1".
 */
package com.peldevia.base.been

class OrderPayParam : Token() {
    var arr_total: List<Double>? = null
    var expressage_id: String? = null
    var expressage_name: String? = null
    var expressage_number: String? = null
    var order_no: String? = null
    var password: String? = null
    var trade_type: String? = null
    var user_remark: String? = null
    var total: Double? = 0.0
    var is_mixture: String = "0"
    var is_scan: String = "0"
    var balance_count: Double? = 0.0
    var order_type : String = "1"
}
