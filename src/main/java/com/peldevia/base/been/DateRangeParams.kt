/*
 * Carries start_time, end_time and type as nullable strings that start empty, sent as a Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class DateRangeParams(
        var start_time: String? = "",
        var end_time: String? = "",
        var type: String? = ""
) : Form()
