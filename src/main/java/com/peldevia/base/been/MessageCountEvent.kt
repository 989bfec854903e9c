/*
 * Plain class holding one mutable isReference flag, false by default, compared by identity.
 */
package com.peldevia.base.been

class MessageCountEvent(
        var isReference: Boolean = false
)
