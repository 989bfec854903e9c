package com.peldevia.base.been

/**
 * Wraps one content text, empty when not given.
 */
data class ReasonContent(val content: String = "") : Token()
