/*
 * Keeps category_id as a String, unlike the Int ids in the grouping classes, and info_id defaults
 * to zero.
 */
package com.peldevia.base.been

data class Info(var category_id: String = "", var info_id: Int = 0)
