/*
 * Plain data holder; every property is nullable and defaults to null.
 */
package com.peldevia.base.been

data class GroupCategory(
    val input_type: String? = null,
    val key: String? = null,
    val label: String? = null,
    val type: Int? = null,
    val value: String? = null,
    val option: List<GroupCategoryOption>? = null
)
