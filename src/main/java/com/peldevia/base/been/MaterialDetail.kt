/*
 * Token subclass carrying a nullable list of Item details.
 */
package com.peldevia.base.been

data class MaterialDetail(
    var detail: ArrayList<Item>? = null
) : Token()
