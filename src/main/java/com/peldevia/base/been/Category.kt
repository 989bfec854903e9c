/*
 * Holds one category entry with its parent id, optional jump type and a nullable, mutable
 * selection flag.
 */
package com.peldevia.base.been

data class Category(
    val id: Int?,
    val name: String?,
    val pic: String?,
    val pid: Int?,
    val jump_type: Int? = null,
    var isSelect: Boolean?,
    ) : Token()
