/*
 * Holds a status with optional date, time, week and remark text, and extends Form. Every field
 * except status defaults to null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class ExpressInfoB(
        var status: String?,
        var time_data: String? = null,
        var time_time: String? = null,
        var remark: String? = null,
        var time: String? = null,
        var date: String? = null,
        var week: String? = null
) : Form()
