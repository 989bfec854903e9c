/*
 * Delivery option with nullable id and name; price is mutable and defaults to 0.0.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OderExpress(val id: Int?, val name: String?, var price: Double = 0.0) : Form()
