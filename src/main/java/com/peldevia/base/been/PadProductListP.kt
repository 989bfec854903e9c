/*
 * Holds a product list response with its filter ids, count and description; every field is
 * nullable and read-only.
 */
package com.peldevia.base.been

data class PadProductListP(
    val module_type: String?,
    val cloth_type_id: String?,
    val look_type_ids: String?,
    val category_id: String?,
    val count: Int?,
    val list: MutableList<PadProduct>?,
    val description: DescriptionP?
) : Token()
