/*
 * One category entry: id, name and jump type, all nullable.
 */
package com.peldevia.base.been

data class PadCategoryTopB(
        val gc_id_1: Int? = null,
        val gc_name: String? = null,
        val jump_type: Int? = null
)
