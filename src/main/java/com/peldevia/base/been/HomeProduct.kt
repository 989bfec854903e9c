/*
 * An immutable record of nullable strings, where filtrate and jump_type are optional and null by
 * default.
 */
package com.peldevia.base.been

data class HomeProduct
    (
    val en_name: String?,
    val gc_id_1: String?,
    val picture_url: String?,
    val zh_name: String?,
    val filtrate: String? = null,
    val jump_type:Int?=null
)
