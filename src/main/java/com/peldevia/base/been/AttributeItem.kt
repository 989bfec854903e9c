/*
 * Holds up to two Attributes side by side; a multi-type adapter reads itemType to choose the row
 * layout.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AttributeItem(
        var attribute_left: Attribute?,
        var attribute_right: Attribute?,
        override val itemType: Int
) : MultiItemEntity {

    /**
     * TYPE_ONE and TYPE_TWO are the itemType values 1 and 2.
     */
    companion object {
        const val TYPE_ONE: Int = 0x01
        const val TYPE_TWO: Int = 0X02
    }
}
