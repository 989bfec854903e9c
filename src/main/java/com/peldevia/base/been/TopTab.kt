/*
 * Wraps a read-only list of CategoryTab values, empty by default.
 */
package com.peldevia.base.been

data class TopTab (
    val list: List<CategoryTab> = arrayListOf<CategoryTab>())
