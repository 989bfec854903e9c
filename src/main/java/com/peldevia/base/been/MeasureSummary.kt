/*
 * Groups the sections of a measurement summary as a Form and decodes the body figure JSON only
 * when asked.
 */
package com.peldevia.base.been

import com.google.gson.Gson
import com.peldevia.core.been.Form

data class MeasureSummary(
    var isDetail: Boolean = false,
    var base_info: SummaryBase? = null,
    var base_design: SummaryMeasureInfo? = null,
    var depth_design: SummaryMeasureInfo? = null,
    var measure_info: SummaryMeasureInfo? = null,
    var price_info: SummaryMeasureInfo? = null,
    var category_info: ArrayList<String>? = null,
    var body_figure: String? = null
) : Form() {
    fun getBodyFigure(): BodyImage? {
        // A null body_figure also passes this check, and Gson returns null for null input.
        if (body_figure != "") {
            return Gson().fromJson(body_figure, BodyImage::class.java)
        }
        return null
    }
}
