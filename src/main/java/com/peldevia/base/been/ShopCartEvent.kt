/*
 * Holds a nums count defaulting to 0 and an isReference flag, false by default.
 */
package com.peldevia.base.been

class ShopCartEvent(
        var nums: Int = 0,
        var isReference: Boolean = false
)
