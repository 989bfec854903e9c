/*
 * Holds one sign entry's day, integral and icon.
 */
package com.peldevia.base.been

/**
 * Only sign_day can change; the numbers default to 0 and the icon to an empty string.
 */
data class RuleListB(
    var sign_day: Int=0,
    val sign_integral: Int = 0,
    val sign_icon: String = ""
)
