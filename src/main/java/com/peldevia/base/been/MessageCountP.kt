/*
 * Holds a nullable MessageCount in the message field, extending Token.
 */
package com.peldevia.base.been

data class MessageCountP(
    val message: MessageCount?
)
: Token()
