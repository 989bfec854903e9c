/*
 * Groups LookOrder entries under a look id and cloth type id; the list defaults to null.
 */
package com.peldevia.base.been

data class LookOrderB(
    var look_id: Int?,
    var cloth_type_id: Int?,
    var list: ArrayList<LookOrder>? = null
)
