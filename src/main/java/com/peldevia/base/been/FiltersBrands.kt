/*
 * Brand entry extending MultipleCheck; its three nullable fields have no defaults, so each must be
 * passed.
 */
package com.peldevia.base.been

data class FiltersBrands(
    val brand_id: Int?,
    val brand_name: String?,
    val brand_logo_url: String?,
) : MultipleCheck()
