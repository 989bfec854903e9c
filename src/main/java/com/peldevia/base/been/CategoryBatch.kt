/*
 * Holds batches under one customer and main record; every field has a default, so it can be built
 * without arguments.
 */
package com.peldevia.base.been

data class CategoryBatch(
    var batch: ArrayList<Batch> = ArrayList(),
    var customer_id: Int = 0,
    var main_id: Int = 0,
    var main_number: String = ""
) : Token()
