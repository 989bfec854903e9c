/*
 * Holds a typed ViewBinding in a BaseViewHolder, so an adapter reaches its views through binding
 * without a cast.
 */
package com.peldevia.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BindingBaseViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root) {

    /**
     * With a generated Binding::inflate reference, false means the view is not attached to the
     * parent, because the list attaches item views itself.
     */
    constructor(block: (LayoutInflater, ViewGroup, Boolean) -> VB, parent: ViewGroup) : this(
        block(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
