/*
 * Carries a required reason string with a refund count and lists; media defaults to an empty list,
 * while content and category default to null.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class ReasonVo(
    var reason : String,
    var refund_count : Double = 0.0,
    val media: ArrayList<ImageItem>? = ArrayList(),
    val content : ArrayList<ReasonItem>? = null,
    val category : ArrayList<ReasonItem>? = null,
) : Token()
