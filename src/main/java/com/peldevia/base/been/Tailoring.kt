package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Only max_value, min_value and is_show can never be null; the generated equals and copy cover
 * just these constructor properties, not state inherited from Form.
 */
data class Tailoring(
    var detail_type: Int? = null,
    var image: String? = null,
    var is_required: Int? = null,
    var max_value: Double = 0.0,
    var is_show: Int = 1,
    var measure_desc: String? = null,
    var measure_option: Int? = null,
    var measure_value: Double? = null,
    var observe_name: Double? = null,
    var min_value: Double = 0.0,
    var name: String? = null,
    var recommend_value: String? = null,
    var scope: String? = null,
    var check_value: String? = null,
    var dress_name: String? = null,
    var coding: String? = null,
    var video: String? = null
) : Form()
