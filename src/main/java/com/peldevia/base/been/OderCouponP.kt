/*
 * Pairs an OderCoupon with the chosen coupon ids and a coupon list; both collections start empty
 * rather than null, and the optional id defaults to null.
 */
package com.peldevia.base.been

data class OderCouponP(val coupon: OderCoupon?,
                       //已选择的优惠券
                       var coupon_ids: ArrayList<Int> = ArrayList(),
                       var coupon_list: List<CouponP> = ArrayList(),
                       var id: Int? = null

) : Token()
