package com.peldevia.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Single-layout list adapter that also keeps the 1-based page of a paged list. An ArrayList given
 * as data is shown as it is; any other list is copied.
 */
abstract class BaseAdapter<T>(@LayoutRes layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(
        layoutResId,
        data?.let { it as? ArrayList<T> ?: it.toMutableList() }
    ) {

    private var mPage = 1

    val page: Int
        get() = mPage

    fun setPage(page: Int) {
        mPage = page
    }

    /** Back to the first page, for a first load or a refresh. */
    fun pageInit() {
        mPage = 1
    }

    /** On to the next page, for a load-more. */
    fun pageAdd() {
        mPage++
    }
}
