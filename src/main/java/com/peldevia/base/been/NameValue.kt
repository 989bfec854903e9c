/*
 * Immutable pair of optional strings; both default to null when omitted.
 */
package com.peldevia.base.been

data class NameValue(val name: String? = null,
                     val value: String? = null)
