/*
 * Category entry extending MultipleCheck; gc_name is non-null, gc_id is nullable, and neither has
 * a default.
 */
package com.peldevia.base.been

data class FiltersCate(
    val gc_id: Int?,
    val gc_name: String,
) : MultipleCheck()
