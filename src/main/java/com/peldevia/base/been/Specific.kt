/*
 * Groups a list of CategorySpecific entries under a factory id and a group id.
 */
package com.peldevia.base.been

data class Specific(
    var category_list: List<CategorySpecific> = arrayListOf(),
    var factory_id: Int = 0,
    var group_id: Int = 0
)
