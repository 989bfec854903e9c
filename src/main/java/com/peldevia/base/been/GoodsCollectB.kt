/*
 * Holds one goods entry as a data class; every property is nullable, so code reading it must check
 * each value for null.
 */
package com.peldevia.base.been

/**
 * Price and minimum purchase are Double values here.
 */
data class GoodsCollectB(
    val brand_name: String?,
    val look_name: String?,
    val collect_id:Int?,
    val goods_common_id: Int?,
    val goods_describe: String?,
    val goods_image: String?,
    val goods_number: String?,
    val goods_price: Double?,
    val goods_producing_area: String?,
    val goods_storage_str: String?,
    val minimum_purchasing: Double?,
    val gc_id: Int?,
    val goods_integral_exchange: Int?,
    val look_detail_id: Int?,
    val category_name: String?,
    val goods_status: Int?,
)
