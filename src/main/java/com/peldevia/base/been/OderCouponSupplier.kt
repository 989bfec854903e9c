/*
 * Groups one supplier's id and name with its list of CouponP; every field may be null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OderCouponSupplier(val supplier_id: Int?,
                              val supplier_name: String?,
                              val coupon_list: List<CouponP>?) : Form()
