/*
 * Pairs brand details with a GoodsCollectB list that defaults to null.
 */
package com.peldevia.base.been

data class GoodsCollectP(
    val brand_logo: String,
    val brand_name: String,
    val brand_source: String,
    val national_flag: String,
    val goods_list: List<GoodsCollectB>? = null
)
