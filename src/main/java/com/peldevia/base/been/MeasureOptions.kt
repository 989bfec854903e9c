/*
 * Pairs a numeric measure value with a style detail name.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class MeasureOptions(
    var measure_value: Int? = null,
    var net_style_detail_name: String? = null
) : Form()
