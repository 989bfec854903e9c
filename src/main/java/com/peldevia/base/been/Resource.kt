/*
 * Pairs a cloth type name with its list of resources.
 */
package com.peldevia.base.been

/**
 * Both values are read-only and default to null.
 */
data class Resource(
    val cloth_type_name: String? = null,
    val resource_list: List<ResourceList>? = null
)
