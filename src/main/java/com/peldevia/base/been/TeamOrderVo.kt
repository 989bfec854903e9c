package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * 团购单参数
 */
data class TeamOrderVo(
    var custom_main_id: Int? = null,
    var is_return: Int? = null
) : Form()
