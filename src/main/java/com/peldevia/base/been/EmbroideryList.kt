/*
 * Groups TeamStyleInfo entries under an optional name; list starts empty, never null.
 */
package com.peldevia.base.been

data class EmbroideryList(
    var name: String? = null,
    var list:ArrayList<TeamStyleInfo> = arrayListOf()
)
