package com.peldevia.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Single-layout list adapter with one selectable row and the 1-based page of a paged list. index
 * is the selected position, -1 while nothing is selected.
 */
abstract class BaseSingleAdapter<T>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    var index = -1

    val selectIndex: Int
        get() = index

    /** The selected row, or null when nothing is selected or index is past the data. */
    @get:JvmName("selectItemOrNull")
    val selectItem: T?
        get() = data.getOrNull(index)

    fun getSelectItem(): T? = selectItem

    /** Selects the row at position and redraws every row, so the old selection is cleared. */
    fun setSelectItem(position: Int) {
        index = position
        notifyDataSetChanged()
    }

    private var mPage = 1

    val page: Int
        get() = mPage

    fun pageInit() {
        mPage = 1
    }

    fun pageAdd() {
        mPage++
    }
}
