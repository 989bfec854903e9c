/*
 * Holds one goods item's nullable fields, with prices kept as strings and specs as a GoodsSpec
 * list.
 */
package com.peldevia.base.been

data class GoodsDetail(
    val goods_common_id: Int?,
    val goods_id: Int?,
    val goods_image: String?,
    val goods_marketprice: String?,
    val goods_number: String?,
    val goods_price: String?,
    val goods_salesvolume: Double?,
    val goods_spec: List<GoodsSpec>?,
    val goods_status: Int?,
    val goods_storage: Int?,
    val storage_type: String?
)
