/*
 * Holds one measurement category as a mutable data class; every constructor property has a
 * default, so an instance can be built with no arguments and filled in later. It nests editions,
 * tailoring items, styles and observations, plus earlier MeasureCategory entries in its history.
 */
package com.peldevia.base.been

/**
 * Generated equals, hashCode and copy use only these constructor properties, not members of Token.
 * copy is shallow, so a copy shares the same ArrayList objects. Because history and style are val,
 * they can change only through their contents.
 */
data class MeasureCategory(

        var category_id: Int? = null,
        var measure_template_id: Int? = 0,
        var measure_template_name: String = "",
        var category_name: String? = null,
        var edition_category_id: Int? = null,
        var edition_id: Int? = null,
        var edition_list: ArrayList<Edition> = ArrayList(),
        var info_id: String? = null,
        var list: ArrayList<TailoringItem> = ArrayList(),
        var looseness: LoosenessList? = null,
        val history: ArrayList<MeasureCategory> = ArrayList(),
        val style: ArrayList<MeasureStyle> = ArrayList(),
        var observe: ArrayList<Observe> = ArrayList(),
        var observeVo: ArrayList<Observe> = ArrayList(),
        var dress_type_list: ArrayList<DressType> = ArrayList(),
        var look_detail_id: Int? = null,
        var customer_id: Int? = null,

        var style_template_name: String = "",
        var style_template_id: Int = 0,
        var factory_id: Int = 0,

        var cloth_style: ArrayList<ClothStyle> = ArrayList(),
        var measure_model_id: Int? = null,

        var fabric_goods_id: Int? = null,
        var fabric_number: String? = null,
        var fabric_type: Int? = null,
        var purchase_quantity: Int? = null,
        var measure_info: MeasureInfo? = null,
        var look_count: String? = null,
        var look_detail_number: String? = null,
        var look_price: Double? = null,
        var look_fabric: String? = null,
        var standard_name: String? = null,
        val status_text: String? = null,

        var user_remarks: String? = null,
        var refund_count: String? = null
) : Token()
