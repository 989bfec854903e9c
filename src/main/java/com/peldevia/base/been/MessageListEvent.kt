/*
 * Holds an isReference flag and a message_type integer, defaulting to false and 0.
 */
package com.peldevia.base.been

class MessageListEvent(
        var isReference: Boolean = false,
        var message_type: Int = 0
)
