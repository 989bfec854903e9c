/*
 * Groups two nullable tailoring item lists: hierarchy and hierarchyCalculate.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TeamMeasureReadyList(
    var hierarchy: ArrayList<TailoringItem>? = null,
    var hierarchyCalculate: ArrayList<TailoringItem>? = null
)
