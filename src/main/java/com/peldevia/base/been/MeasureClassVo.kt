/*
 * Holds a customer's measurement record for a factory, group and model, nesting category groups in
 * class_list; type defaults to 0.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class MeasureClassVo(
    var factory_id: Int? = null,
    var customer_id: Int? = null,
    var measure_model_id: Int? = null,
    var group_id: Int? = null,
    var content: String? = null,
    var customer: Customer? = null,
    var body_image: BodyImage? = null,
    var type: Int = 0,
    var class_list: ArrayList<MeasureCategoryVo>? = ArrayList()
) : Token()
