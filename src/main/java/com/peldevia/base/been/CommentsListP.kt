/*
 * Wraps a list of reviews with a count and good-rate string, extending Token.
 */
package com.peldevia.base.been

data class CommentsListP(
    val count: Int?,
    val good_rate: String?,
    val list: List<CommentsB>?
) : Token()
