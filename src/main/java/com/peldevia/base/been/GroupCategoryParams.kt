/*
 * Pairs a GroupCategory with GroupParams, both nullable, and extends Token.
 */
package com.peldevia.base.been

data class GroupCategoryParams(
    val category: GroupCategory? = null,
    val params: GroupParams? = null
) : Token()
