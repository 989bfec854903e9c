/*
 * Mutable pair of an optional key and price, both null by default.
 */
package com.peldevia.base.been

data class AttachMoney(
        var key: String? = null,
        var price: Double? = null
)
