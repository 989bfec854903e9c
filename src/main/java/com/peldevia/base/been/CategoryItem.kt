/*
 * Immutable category record; son must be non-null while every other field is nullable.
 */
package com.peldevia.base.been

data class CategoryItem(
    val id: Int?,
    val name: String?,
    val pic: String?,
    val pid: Int?,
    val jump_type: Int?,
    val son: List<Category>
)
