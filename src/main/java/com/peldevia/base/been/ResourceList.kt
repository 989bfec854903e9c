/*
 * Holds a single resource's name and URL string.
 */
package com.peldevia.base.been

/**
 * Both values are nullable and default to null.
 */
data class ResourceList(
    val resource_name: String? = null,
    val resource_url: String? = null
)
