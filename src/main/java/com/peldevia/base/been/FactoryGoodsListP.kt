/*
 * Payload of a factory goods list with sort options; every field is nullable, and it extends
 * Token.
 */
package com.peldevia.base.been

data class FactoryGoodsListP(
    val module_type: String?,
    val cloth_type_id: String?,
    val look_type_ids: String?,
    val category_id: String?,
    val count: String?,
    val list: List<Product>?,
    val sort: List<FactoryGoodsSort>?
) : Token()
