/*
 * Holds the ids, quantity and remarks for one goods order, all nullable.
 */
package com.peldevia.base.been

data class ProductParam(
    var order_info_id: Int?,
    var address_id: Int?,
    var factory_id: Int?,
    var address_type: Int? = 0,
    var express: Int?,
    var goods_id: Int?,
    var goods_nums: Double?,
    var user_remarks: String?,
    var is_discount: Int?,
    var group_buying_id: Int? = 0,     //拼团
    var order_supplier_id: Int? = null,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var delivery: Int? = null
}
