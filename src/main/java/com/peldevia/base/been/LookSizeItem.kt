/*
 * A list entry that carries a title, size models or standard codes, with itemType picking its row
 * kind.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LookSizeItem(
    val title: String? = null,
    val model: List<LookSizeModel>? = null,
    val standard_code: List<StandardCode>? = null,
    override val itemType: Int,
) : MultiItemEntity {
    /**
     * The adapter reads itemType to tell tab rows (1) from code rows (2).
     */
    companion object {
        const val TYPE_TAB = 1
        const val TYPE_CODE = 2
    }
}
