/*
 * Filter response wrapper with a product count and filter options, both nullable.
 */
package com.peldevia.base.been

data class FiltersP(
    //商品数量
    val products_total: Int?,
    val info: FiltersInfo?
)
