package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Contains information used to record the status of the countdown.
 *
 * @property start the start time of the countdown
 * @property now the current time of the countdown
 * @property end the end time of the countdown
 */
data class DiscountInfo(
    var start: Long = 0,
    var now: Long = 0,
    var end: Long = 0
) : Form()
