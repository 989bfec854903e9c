/*
 * Carries one review's star rating, text, author name and avatar, creation time, goods attribute
 * text and attached media, all nullable.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class CommentsB(
    val appraise_content: String?,
    val appraise_star: String?,
    val avatar: String?,
    val created_at: String?,
    val username: String?,
    val goods_attribute: String?,
    val media: List<CommentsMedia>?
) : Form()
