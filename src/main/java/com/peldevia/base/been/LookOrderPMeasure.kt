/*
 * Data class pairing cloth_type_id and look_id with an optional list of LookOrder entries,
 * extending Token.
 */
package com.peldevia.base.been

data class LookOrderPMeasure(
        val cloth_type_id: Int = 0,
        val look_id: Int = 0,
        val list: ArrayList<LookOrder>? = null
) : Token()
