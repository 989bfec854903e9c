/*
 * Names a combination and flags whether the order is a look board customization.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * is_look has no default, so each construction must pass it, even as null.
 */
data class LookOrderVo(
    val combination_id: Int? = null,
    var is_look: Int?, //是否是看板定制  1是0否
) : Form()
