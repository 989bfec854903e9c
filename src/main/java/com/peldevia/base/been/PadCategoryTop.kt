/*
 * Wraps a nullable list of top-level categories in a Token subclass.
 */
package com.peldevia.base.been

data class PadCategoryTop(val category: List<PadCategoryTopB>? = null) : Token()
