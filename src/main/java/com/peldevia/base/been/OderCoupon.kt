/*
 * Groups the inapplicability and applicative coupon sets, with is_look defaulting to the string
 * "0".
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OderCoupon(val inapplicability: OderCouponNotUse?,
                      val applicative: OderCouponUse?,
                      var is_look: String = "0") : Form()
