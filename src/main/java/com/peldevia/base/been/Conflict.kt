/*
 * Pairs a style id with a detail id, and as a data class compares them by value.
 */
package com.peldevia.base.been

data class Conflict(
    var style_id: Int,
    var detail_id: Int
)
