/*
 * Wraps either an address or an order's goods list as one row of a multi-type list, where itemType
 * says which one the row holds.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PadOrderItem(
    override val itemType: Int,
    var address: Address? = null,
    var oderGoodsList: OderGoodsList? = null
) : MultiItemEntity {
    companion object {
        const
        val TYPE_ADDRESS = 0
        const
        val TYPE_ORDER = 1
    }
}
