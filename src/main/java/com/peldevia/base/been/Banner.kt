/*
 * A non-null banner image and name, built on Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class Banner(
    val banner_image: String,
    val banner_name: String
) : Form()
