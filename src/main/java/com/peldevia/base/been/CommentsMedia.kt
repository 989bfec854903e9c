/*
 * Describes one media attachment of a review by name, numeric type and URL.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class CommentsMedia(
    val media_name: String?,
    val media_type: Int?,
    val media_url: String?
) : Form()
