/*
 * Data class pairing an optional category name with an optional TeamCategoryInfo, inheriting from
 * Token.
 */
package com.peldevia.base.been

data class TeamCategoryInfoVo(
    var category_name: String? = null,
    var info_list: TeamCategoryInfo? = null
) : Token()
