/*
 * Holds fabric and factory lists of CouponP, both nullable; only fabric can be reassigned.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OderCouponNotUse(var fabric: ArrayList<CouponP>?,
                            val factory: ArrayList<CouponP>?) : Form()
