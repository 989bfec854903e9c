/*
 * Pairs sort options with filter settings; both are required.
 */
package com.peldevia.base.been

data class ProductsFiltersP(
    val sort: List<SortFilters>,
    val filter: FiltersP
) : Token()
