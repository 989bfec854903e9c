/*
 * Holds one coupon's data as a data class extending Form; every constructor field has a default,
 * so an instance can be built from partial data, and isCanSelect and isSelect can be changed after
 * construction.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * The type property is declared in the class body, so copy, equals, hashCode and toString ignore
 * it, and it stays -1 until assigned.
 */
data class CouponP(
    val brand_ids: String? = null,
    val combination_ids: String? = null,
    val coupon_id: Int? = null,
    val user_coupon_id: Int? = null,
    val discount_use: Int? = null,
    val coupon_name: String? = null,
    val coupon_scope: Int? = null,
    val gc_id_1s: String? = null,
    val gc_id_2s: String? = null,
    val goods_common_id: Int? = null,
    val partner_type: Int? = null,
    val supplier_name: String? = null,
    val rule_str: String? = null,
    val str: Str? = null,
    val vendor_goods_number: String? = null,
    val use_end_at: String? = null,
    val use_start_at: String? = null,
    val coupon_amount: Double = 0.00,
    val supplier_id: Int? = null,
    val rule_list: ArrayList<RuleItem> = ArrayList(),
    var isCanSelect: Boolean = true,
    var isSelect: Boolean = false
) : Form() {
    /**
     * 记录优惠券类型
     */
    var type: Int = -1
}
