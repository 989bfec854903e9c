/*
 * Four optional image strings for front, back and each side, each defaulting to empty.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class BodyImage(
    var front: String? = "",
    var back: String? = "",
    var side_left: String? = "",
    var side_right: String? = ""
) : Form()
