/*
 * A suggestion entry extending Token; goods_type defaults to 1, and every other field must be
 * passed.
 */
package com.peldevia.base.been

data class SearchThink(
        val id: String?,
        val name: String?,
        //0：商品。1：标签
        val type: Int?,
        //商品分类标记（0：智能，1：面料，2：辅料）
        val goods_type: Int = 1,
        val look_measure_type: Int?
) : Token()
