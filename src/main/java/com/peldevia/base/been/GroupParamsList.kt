/*
 * Repeats GroupCategory's properties plus min, max and send_value; only send_value is var, so it
 * alone can be reassigned.
 */
package com.peldevia.base.been

data class GroupParamsList(
    val input_type: String? = null,
    val key: String? = null,
    val label: String? = null,
    val type: Int? = null,
    val value: String? = null,
    val option: List<GroupCategoryOption>? = null,
    var send_value: String? = null,
    val min: String? = null,
    val max: String? = null
)
