/*
 * One goods entry inside a cost: several ids, a price, and a quantity held as a String.
 */
package com.peldevia.base.been

data class CostB(
    val address_id: Int,
    val factory_id: Int,
    val freight_type: Int,
    val goods_id: Int,
    val goods_num: String,
    val price: Double,
    val supplier_id: Int
)
