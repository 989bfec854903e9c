package com.peldevia.base.been

/**
 * 支付成功返回数据
 */
data class PaySuccessP(
    val orderNo: String?,
    val total: Double?,
    val list: List<RecommendProductP>, var is_clustering: Int = 0,
    var max_quantity: Int? = null,//限购数量
    var residue_time: Long? = null,
    var remaining_in_meters: Double = 0.0
) : Token()
