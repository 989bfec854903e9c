/*
 * Describes one banner entry; most fields are mutable and nullable, while is_force and operation
 * are non-null integers defaulting to zero.
 */
package com.peldevia.base.been

data class PersonalizedBannerItem(
    val id: Int? = null,
    var image: String? = null,
    var name: String? = null,
    var site: Int? = null,
    var sort: String? = null,
    var type: String? = null,
    var status: Int? = null,
    //0:不展示，1:展示
    var is_setting: Int? = null,
    val site_name: String? = null,
    var is_force: Int = 0,
    var operation: Int = 0,
    var image_name : String ?= null
) : Token()
