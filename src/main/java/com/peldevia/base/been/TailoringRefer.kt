/*
 * Holds one measurement entry in mutable fields that may be null, except min_value and max_value,
 * which default to 0.0 so both bounds are always numbers.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * The generated equals, hashCode, toString and copy use only these constructor properties, not
 * state inherited from Form.
 */
data class TailoringRefer(var detail_type: Int? = null,
                          var image:String? = null,
                          var is_required: Int? = null,
                          var max_value:Double = 0.0,
                          var measure_desc: String? = null,
                          var measure_option: Int? = null,
                          var measure_value: String? = null,
                          var min_value: Double = 0.0,
                          var name: String? = null,
                          var recommend_value: String? = null,
                          var scope: String? = null,
                          var coding:String? = null,
                          var video:String? = null
):Form()
