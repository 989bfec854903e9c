/*
 * One sort option for the factory goods list, all fields nullable.
 */
package com.peldevia.base.been

data class FactoryGoodsSort(
    val title: String?,
    val sorord: String?,
    val checked: Boolean?
)
