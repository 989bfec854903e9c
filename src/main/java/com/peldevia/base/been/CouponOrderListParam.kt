package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * One goods entry for a coupon order, extending Form; every field is nullable and defaults to
 * null, so callers pass only what applies.
 */
class CouponOrderListParam(
    val goods_id: Int? = null,
    val goods_nums: Double? = null,
    val price: Double? = null,
    val group_id: Int? = null,
    val user_id: Int? = null,
    val category_id: Int? = null,
    val type: Int? = null
) : Form() {
}
