/*
 * Repair category extending Form. Its prices default to 0.0 rather than null, and its item list is
 * a val but a mutable ArrayList.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class RepairCategory(
        var category_name: String? = null,
        var name: String? = null,
        var refund_price: Double = 0.0,
        var status: Int? = null,
        var status_text: String? = null,
        var total_price: Double = 0.0,
        var price: Double = 0.0,
        val list: ArrayList<RepairItem> = arrayListOf())
    : Form()
