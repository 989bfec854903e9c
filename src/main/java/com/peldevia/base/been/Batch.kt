/*
 * Ids default to 0 and numbers to empty strings, but lining and fabric have no defaults and must
 * be supplied.
 */
package com.peldevia.base.been

data class Batch(
    var batch_id: Int = 0,
    var batch_number: String = "",
    var cloth_type_id: Int = 0,
    var combination_id: Int = 0,
    var combination_number: String = "",
    var factory_id: Int = 0,
    var group_id: Int = 0,
    var lining: Any?,
    var fabric: Any,
    var info: ArrayList<Info> = arrayListOf()
)
