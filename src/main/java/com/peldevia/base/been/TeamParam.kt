package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * 团购参数
 */
data class TeamParam(
    var id: Int?,
    var tab: Int = 0,
) : Form()
