/*
 * Groups look pad module goods lists, cloth types and banners, each defaulting to an empty list.
 */
package com.peldevia.base.been

data class LookPadVo(
    val module_list: List<PadGoodsListP> = arrayListOf(),
    val cloth_type: List<ClothType> = arrayListOf(),
    var banner: List<Banner> = arrayListOf(),
) : Token()
