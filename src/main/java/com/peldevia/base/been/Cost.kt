/*
 * Pairs a total cost with an optional, nullable list of CostB line entries.
 */
package com.peldevia.base.been

data class Cost(
    val cost: Double,
    val goods: List<CostB>?
):Token()
