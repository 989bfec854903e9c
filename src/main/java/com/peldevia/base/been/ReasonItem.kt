/*
 * Holds one entry's text fields, quantity and refund price as mutable properties; ReasonVo keeps
 * lists of these as content and category.
 */
package com.peldevia.base.been

data class ReasonItem(
    var category_name : String? = null,
    var combination_number : String? = null,
    var created_at : String? = null,
    var factory_name : String? = null,
    var image : String? = null,
    var quantity : Int? = null,
    var reason : String? = null,
    var refund_price : Double = 0.0,
    var title : String? = null,
    var detail : String? = null,
    var time : String? = null,
)
