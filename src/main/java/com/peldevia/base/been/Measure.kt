/*
 * Describes a measure model by id and names; status defaults to 0.
 */
package com.peldevia.base.been

data class Measure(
    var checked: Int? = null,
    var measure_model_enname: String? = null,
    var measure_model_id: Int? = null,
    var measure_model_name: String? = null,
    var status: Int? = 0
)
