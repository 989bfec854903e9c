/*
 * A property group with two option lists; only name and values can be reassigned.
 */
package com.peldevia.base.been

data class FiltersPropertyP(
    val id: Int?,
    var name: String?,
    val type: Int?,
    val title: String?,
    val type_name: String,
    var values: List<FiltersPropertyB>?,
    val list: List<FiltersPropertyB>?
)
