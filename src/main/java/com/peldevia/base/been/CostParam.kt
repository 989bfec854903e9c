/*
 * Nullable request fields for pricing one goods item; freight_type defaults to 1, and
 * group_buying_id defaults to null and can be reassigned later.
 */
package com.peldevia.base.been

data class CostParam(
    val goods_id: Int?,
    val num: Double?,
    val province_id: Int?,
    val city_id: Int?,
    val freight_type: Int? = 1,
    val factory_id: Int?,
    val address_id: Int?,
    var group_buying_id: Int? = null
)
