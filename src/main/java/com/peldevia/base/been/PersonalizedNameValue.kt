/*
 * Pairs an optional name with an integer value that defaults to zero.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class PersonalizedNameValue(
        val name: String? = null,
        val value: Int = 0
) : Form()
