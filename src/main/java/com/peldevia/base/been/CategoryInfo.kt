/*
 * Groups RepairItem entries under an optional title, defaulting to an empty list.
 */
package com.peldevia.base.been

data class CategoryInfo(
    var list: MutableList<RepairItem> = mutableListOf(),
    var title: String? = null,
)
