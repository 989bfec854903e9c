/*
 * Pairs module entries with cloth types; both lists default empty, never null.
 */
package com.peldevia.base.been

data class LookVo(
    val module_list: List<GoodsListP> = ArrayList(),
    val cloth_type: List<ClothType> = ArrayList()
) : Token()
