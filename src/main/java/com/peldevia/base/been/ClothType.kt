/*
 * Cloth type record with an alias, id, logo, name and checked flag, all nullable and null by
 * default.
 */
package com.peldevia.base.been

data class ClothType(
    var checked: Boolean? = null,
    var cloth_type_alias: String? = null,
    var cloth_type_id: Int? = null,
    var cloth_type_logo: String? = null,
    var cloth_type_name: String? = null
)
