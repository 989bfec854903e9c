/*
 * Holds fabric and factory lists of per-supplier coupon groups; only fabric is reassignable.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OderCouponUse(var fabric: ArrayList<OderCouponSupplier>?,
                         val factory: ArrayList<OderCouponSupplier>?) : Form()
