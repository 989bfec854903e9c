/*
 * Groups a name with a list of MeasureOption entries, as a Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * The list reference is fixed, but its contents can still change; it starts empty.
 */
data class DressType(
    var name: String? = null,
    val list: ArrayList<MeasureOption> = arrayListOf()
) : Form()
