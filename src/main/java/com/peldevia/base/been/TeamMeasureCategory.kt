/*
 * Groups TeamMeasureReady categories under factory and group ids, with the list starting empty.
 */
package com.peldevia.base.been

data class TeamMeasureCategory(
        var factory_id: Int? = null,
        var group_id: Int? = null,
        var category_list: ArrayList<TeamMeasureReady>? = ArrayList()
)
