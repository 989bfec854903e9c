/*
 * Holds a status integer defaulting to -1 and an isReference flag, false by default.
 */
package com.peldevia.base.been

class OrderDetailsEvent(
        var status: Int = -1,
        var isReference: Boolean = false
)
