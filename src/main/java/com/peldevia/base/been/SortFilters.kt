/*
 * Holds a value, sign and group string, each of which may be null.
 */
package com.peldevia.base.been

data class SortFilters(
    val value: String?,
    val sign: String?,
    val group: String?
)
