/*
 * Carries one category's measurement-template record: its template, category and cloth type ids,
 * names, two cloth style lists, measure templates and an optional detail.
 */
package com.peldevia.base.been

/**
 * Every parameter has a default, so an empty instance can be built; only template_list is
 * read-only, and data-class equality ignores any Token state.
 */
data class CategorySpecific(
    var measure_template_id: Int = 0,
    var measure_template_name: String = "",
    var category_id: Int = 0,
    var category_name: String = "",
    var cloth_style: ArrayList<ClothStyle> = arrayListOf(),
    var content: ArrayList<ClothStyle> = arrayListOf(),
    var cloth_type_id: Int = 0,
    var info_id: Int = 0,
    var factory_id: Int = 0,
    var group_id: Int = 0,
    var customer_id: Int = 0,
    val template_list: List<MeasureCategory> = arrayListOf(),
    var detail: CategorySpecificDetail? = null,
    var index: Int = 0
) : Token()
