/*
 * Data holder for one option in a GroupCategory or GroupParamsList list.
 */
package com.peldevia.base.been

data class GroupCategoryOption(
    val group_code_str: String? = null,
    val group_id: Int? = null,
    val group_name: String? = null,
    val id: String? = null,
    val label: String? = null,
    val send_value: String? = null
)
