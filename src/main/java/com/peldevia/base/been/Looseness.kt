/*
 * Describes one looseness option by measure value, names, image and description, all nullable and
 * defaulting to null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class Looseness(
    var measure_value: Int? = null,
    var net_style_detail_name: String? = null,
    var looseness_name: String? = null,
    var looseness_image: String? = null,
    var looseness_desc: String? = null
) : Form()
