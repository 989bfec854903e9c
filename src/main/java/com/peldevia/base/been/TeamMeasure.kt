/*
 * Carries a page number plus team people and measure lists, which start empty.
 */
package com.peldevia.base.been

data class TeamMeasure(
        var page: Int = 0,
        val person: ArrayList<TeamPerson> = ArrayList(),
        val pattern: ArrayList<Measure> = ArrayList()
) : Token()
