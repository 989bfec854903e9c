/*
 * Holds either a measure template or a standard look order as one row of a multi-type list, with
 * itemType choosing the row's view.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LookOrderItem(
    var lookOrder: MeasureTemplate?,
    var lookOrderStandard: LookOrderStandard?,
    override val itemType: Int
) : MultiItemEntity {

    companion object {
        const val TYPE_ORDER = 1
        const val TYPE_STANDARD_ORDER = 3
    }
}
