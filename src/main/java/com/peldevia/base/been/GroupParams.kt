/*
 * Holds a nullable title with a nullable list of GroupParamsList entries.
 */
package com.peldevia.base.been

data class GroupParams(
    val title: String? = null,
    val list: List<GroupParamsList>? = null
)
