/*
 * Carries one trading entry's nullable fields.
 */
package com.peldevia.base.been

data class TradingDetails(
    val name: String?,
    val quantity: Double?,
    val pay_count: Double?,
    val goods_price: Double?,
    val type: Int?,
    val unit_name: String?

) {
    /**
     * Declared in the body, so equals, copy and toString ignore it; it starts at zero and only
     * this class can set it.
     */
    var reserve_decimal: Int = 0
        private set
}
