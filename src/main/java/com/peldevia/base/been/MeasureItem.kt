/*
 * Mutable data class for a measurement record in which history nests further MeasureItem records
 * and list holds TailoringItem entries.
 */
package com.peldevia.base.been

/**
 * history, observe and observeVo start as empty lists, while list and the nullable ids start null.
 */
data class MeasureItem(
    var category_id: Int? = null,
    var customer_id: Int? = null,
    var measure_template_id: Int? = null,
    var category_name: String? = null,
    var measure_template_name: String? = null,
    var factory_id: Int = 0,
    var history: ArrayList<MeasureItem> = arrayListOf(),
    var list: ArrayList<TailoringItem>? = null,
    var measure_model_id: Int? = null,
    var observe: ArrayList<Observe> = arrayListOf(),
    var observeVo: ArrayList<Observe> = arrayListOf()) : Token()
