/*
 * Holds an optional msg string, msgRes and type, all defaulting to null.
 */
package com.peldevia.base.been

data class Status(
    var msg: String? = null,
    var msgRes: Int? = null,
    var type: Int? = null
)
