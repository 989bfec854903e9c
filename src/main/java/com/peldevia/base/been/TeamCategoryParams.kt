/*
 * Data class holding six optional integer ids and flags, each defaulting to null.
 */
package com.peldevia.base.been

data class TeamCategoryParams(
    var factory_id: Int? = null,
    var cloth_type_id: Int? = null,
    var group_id: Int? = null,
    var main_id: Int? = null,
    var combination_id: Int? = null,
    var is_return: Int? = null
)
