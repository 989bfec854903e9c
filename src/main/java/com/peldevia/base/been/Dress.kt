/*
 * Carries one named entry with a type code, a value and option strings, as a Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Each instance gets its own new empty options list unless one is passed in.
 */
data class Dress(
    var actual_type: Int? = null,
    var name: String? = null,
    var value: String? = null,
    var options: ArrayList<String> = arrayListOf(),
) : Form()
