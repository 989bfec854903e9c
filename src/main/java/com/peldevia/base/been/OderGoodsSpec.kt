/*
 * Immutable name and value strings plus an integer color; every field has a default.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OderGoodsSpec(val name: String? = null, val value: String? = null, val color: Int = 0) : Form()
