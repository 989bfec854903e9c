/*
 * Customer height, weight and model id kept as strings, plus observation and tailoring lists that
 * are null until set.
 */
package com.peldevia.base.been

data class MeasureInfo(
    var customer_height: String? = null,
    var customer_weight: String? = null,
    var measure_model_id: String? = null,
    var observe: List<Observe>? = null,
    var tailoring: List<Tailoring>? = null
)
