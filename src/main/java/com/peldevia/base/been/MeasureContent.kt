/*
 * Wraps a list of measurement summaries with an isLook flag that defaults to 0.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class MeasureContent(
    val content: ArrayList<MeasureSummary> = arrayListOf(),
    var isLook: Int = 0
) : Token()
