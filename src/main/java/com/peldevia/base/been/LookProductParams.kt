/*
 * Holds a look detail id, with the quantity and size id as strings.
 */
package com.peldevia.base.been

data class LookProductParams(
    var look_detail_id: Int? = null,
    var look_nums: String? = null,
    var standard_code_id: String? = null
) : Token()
