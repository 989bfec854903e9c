/*
 * Mutable pair of a measure option of any type and an optional string value.
 */
package com.peldevia.base.been

data class ObserveP(var measure_option: Any? = null,
                    var measure_value: String? = null)
