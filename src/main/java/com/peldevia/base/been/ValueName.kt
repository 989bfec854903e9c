/*
 * Pairs a nullable integer value with a nullable display name.
 */
package com.peldevia.base.been

data class ValueName(
    val value: Int?,
    val name: String?
)
