/*
 * Groups FootPrintB records under a date and time, and extends Token.
 */
package com.peldevia.base.been

data class FootPrintP(
    val date: String?,
    val time: String?,
    val list: List<FootPrintB>?
) : Token()
