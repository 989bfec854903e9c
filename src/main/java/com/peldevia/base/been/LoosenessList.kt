/*
 * Pairs a measurement value and option with a growable Looseness list.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class LoosenessList(
    var measure_value: String? = null,
    var measure_option: String? = null,
    var list: ArrayList<Looseness> = arrayListOf()
) : Form()
