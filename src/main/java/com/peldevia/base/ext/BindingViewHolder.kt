/*
 * A plain RecyclerView.ViewHolder that keeps a typed binding. It is built either from a ready
 * binding or from an inflate function and a parent.
 */
package com.peldevia.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Passing false keeps the inflated root detached, because RecyclerView adds it to the parent
     * later.
     */
    constructor(block: (LayoutInflater, ViewGroup, Boolean) -> VB, parent: ViewGroup) : this(
        block(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
