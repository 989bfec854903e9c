/*
 * Describes one supply by name and type, with a quantity defaulting to zero.
 */
package com.peldevia.base.been

data class Supply(
    var name: String? = null,
    var type: Int? = null,
    var nums: Double = 0.0
)
