/*
 * Wraps a list of Express entries, empty by default, as a Token subtype.
 */
package com.peldevia.base.been

data class ExpressVo(val expressage_company: List<Express> = arrayListOf()) : Token()
