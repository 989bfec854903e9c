/*
 * Holds a measurement style and its selectable options as a Form; options starts empty, never
 * null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class MeasureStyle(
    var measure_option: Int? = null,    // 测量选项
    var detail_type: Int? = null,
    var measure_value: Int? = null,  // 测量值
    var name: String? = null,
    var value: Int? = null,
    val options: ArrayList<MeasureOptions> = ArrayList()
) : Form()
