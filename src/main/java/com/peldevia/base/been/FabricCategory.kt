/*
 * Holds one fabric category, whose fabric_width list nests entries of the same type.
 */
package com.peldevia.base.been

data class FabricCategory(
    var id: Int? = null,
    var is_default: Int? = null,
    var name: String = "",
    var can_use: Int? = null,
    var fabric_width: ArrayList<FabricCategory>? = null,
) {
    /**
     * Shows just the name, which is an empty string by default.
     */
    override fun toString(): String {
        return name
    }
}
