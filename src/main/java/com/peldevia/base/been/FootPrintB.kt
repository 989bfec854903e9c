/*
 * Holds one goods record with every field nullable, covering price, storage, brand and image;
 * FootPrintP groups lists of these under a date.
 */
package com.peldevia.base.been

data class FootPrintB(
    val appraise_star:Int?,
    val brand_name:String?,
    val browse_id:Int?,
    val created_at:String?,
    val goods_common_id:Int?,
    val goods_describe:String?,
    val goods_image:String?,
    val goods_leadtime:String?,
    val goods_number:String?,
    val goods_price:Double?,
    val goods_status:Int?,
    val goods_storage:Int?,
    val goods_storage_str:String?,
    val goods_storage_type:Int?,
    var is_collect:Int?,
    val minimum_purchasing:Double?,
    val reserve_decimal:Int?,
    val unit_name:String?,
    val look_id:Int?,
    val type:Int?
)
