/*
 * Read-only holder of a cloth type name and group strings.
 */
package com.peldevia.base.been

data class MainBusiness(
    val cloth_type_name: String? = null,
    val group: List<String>? = null
)
