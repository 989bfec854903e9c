/*
 * A Form subclass carrying a nullable name and label.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class Attribute(
    val name: String?,
    val label: String?
) : Form()
