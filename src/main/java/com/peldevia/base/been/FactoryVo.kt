/*
 * Wraps FactoryCustom items as a Token; content defaults to an empty list and is never null.
 */
package com.peldevia.base.been

data class FactoryVo(
    val content: List<FactoryCustom> = arrayListOf(),
) : Token()
