/*
 * Pairs one specification key and its id with a value and its id; every field may be null.
 */
package com.peldevia.base.been

data class GoodsSpec(
    val key:String?,
    val key_id:Int?,
    val value:String?,
    val value_id:String?
)
