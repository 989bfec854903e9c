/*
 * Plain class holding one mutable isReference flag, false by default.
 */
package com.peldevia.base.been

class PersonalEvent(
        var isReference: Boolean = false
)
