package com.peldevia.base.been

/**
 * 默认金额条目
 */
data class PriceItem(
    val total: String?,
    val list: ArrayList<String>? = null,
)
