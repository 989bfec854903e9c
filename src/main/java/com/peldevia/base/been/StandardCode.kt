/*
 * Extends Form with read-only, mostly nullable fields describing a standard code and its look
 * size.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class StandardCode(
    val look_size_id: String? = null,
    val standard_code_id: String? = null,
    val standard_category_id: String? = null,
    val standard_name: String? = null,
    val look_size_price: String? = "",
    val look_size_marketprice: String? = null,
    val look_detail_id: Int? = null
) : Form() {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave out look_nums and
     * isSelect.
     */
    var look_nums: String? = "1"
    var isSelect: Boolean = false
}
