/*
 * Mutable container pairing a CouponP list with count, size and ids.
 */
package com.peldevia.base.been

class CouponParam {
    var coupon_count: Double = 0.00
    var size: Int = 0
    var coupon_ids: String = ""
    var coupon_list: MutableList<CouponP> = ArrayList()
}
