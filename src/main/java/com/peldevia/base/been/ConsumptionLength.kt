/*
 * Adds one optional length string to what Token already carries.
 */
package com.peldevia.base.been

data class ConsumptionLength (
        val length: String? = null

) : Token()
