/*
 * Groups coupon entries into fabric and factory lists, both starting empty; only fabric can later
 * be set to null.
 */
package com.peldevia.base.been

class CouponOrderParam {
    var order_no: String?=null
    var fabric: List<CouponOrderListParam>? = ArrayList()
    var factory: List<CouponOrderListParam> = ArrayList()
    /**
     * is_look is kept as a String and starts as "0".
     */
    var is_look: String = "0"
}
