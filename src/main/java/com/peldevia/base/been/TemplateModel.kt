/*
 * Mutable data class holding a template's numeric ids, its name and several groups of ObserveP
 * entries; every property has a default, so an instance can be built with no arguments.
 */
package com.peldevia.base.been

import java.util.ArrayList

/**
 * dress, refer and recommend start empty but may be set to null, while net, style, tailoring and
 * observe cannot be null.
 */
data class TemplateModel(
    var category_id: Int? = null,
    var measure_template_id: Int? = null,
    var info_id: String? = null,
    var dress: ArrayList<ObserveP>? = arrayListOf(),
    var net: ArrayList<ObserveP> = arrayListOf(),
    var refer: ArrayList<ObserveP>? = arrayListOf(),
    var recommend: ArrayList<ObserveP>? = arrayListOf(),
    var looseness: ObserveP? = null,
    var style: ArrayList<ObserveP> = arrayListOf(),
    var tailoring: ArrayList<ObserveP> = arrayListOf(),
    var edition_category_id: Int? = null,
    var edition_id: Int? = null,
    var measure_template_name: String? = null,
    var observe: ArrayList<ObserveP> = arrayListOf()
)
