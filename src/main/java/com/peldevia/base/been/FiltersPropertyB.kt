/*
 * One property value option; its checked and click flags are nullable Booleans.
 */
package com.peldevia.base.been

data class FiltersPropertyB(
    val sign: Int?,
    val name: String?,
    val ids: String?,
    val checked: Boolean?,
    val click: Boolean?,
    val value: String?
) : MultipleCheck()
