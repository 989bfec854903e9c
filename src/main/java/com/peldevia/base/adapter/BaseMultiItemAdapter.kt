package com.peldevia.base.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Adapter whose layout follows each item's itemType (registered with addItemType), with one
 * selectable row. index is the selected position, -1 while nothing is selected.
 */
abstract class BaseMultiItemAdapter<T : MultiItemEntity>(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {

    var index = -1

    val selectIndex: Int
        get() = index

    /** The selected row, or null when nothing is selected or index is past the data. */
    val selectItem: T?
        get() = data.getOrNull(index)

    /** Replaces the whole list with a copy of list; null entries are left out and null empties it. */
    fun resetData(list: Collection<T?>?) {
        setList(list?.filterNotNull())
    }
}
