/*
 * Holds one goods entry as nullable data; only goods_collect is mutable, and it defaults to false,
 * so it can change after construction while the other fields stay fixed.
 */
package com.peldevia.base.been

data class IntegralGoods(
    val appraise_star: Int?,
    val brand_name: String?,
    val brand_number: String?,
    val goods_barcode: String?,
    var goods_collect: Boolean? = false,
    val goods_common_id: Int?,
    val goods_describe: String?,
    val goods_image: String?,
    val goods_integral_exchange: Int?,
    val goods_marketprice: String?,
    val goods_name: String?,
    val goods_number: String?,
    val goods_selltime: String?,
    val goods_status: Int?,
    val goods_storage: Int?,
    val goods_storage_alarm: Int?,
    val goods_storage_type: Int?,
    val integral_nums: Int?,
    val storage_type: String?
)
