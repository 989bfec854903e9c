/*
 * Wraps an order, an address or both as one typed row for a multi-type list adapter.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderItem(
    override val itemType: Int,
    val order: BrandListP? = null,
    var address: Address? = null
) : MultiItemEntity {
    /**
     * Codes passed as itemType, which the MultiItemEntity adapter reads to choose each row's
     * layout.
     */
    companion object {
        const val TYPE_ADDRESS = 0
        const val TYPE_ORDER = 1
        const val TYPE_ORDER_ADDRESS = 2
    }
}
