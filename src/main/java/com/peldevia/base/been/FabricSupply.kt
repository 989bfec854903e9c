/*
 * Describes a selectable option: a checked flag with nullable key, text and value.
 */
package com.peldevia.base.been

data class FabricSupply(
    var checked: Boolean = false,
    var key: Int? = null,
    var text: String? = null,
    var value: String? = null
)
