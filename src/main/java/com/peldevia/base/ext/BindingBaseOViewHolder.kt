/*
 * Holds a ViewBinding in a BaseViewHolder. The secondary constructor inflates the given binding
 * class through inflate, using the parent's LayoutInflater, the parent and false.
 */
package com.peldevia.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BindingBaseOViewHolder(val binding: ViewBinding) : BaseViewHolder(binding.root) {

    constructor(clazz: Class<out ViewBinding>, parent: ViewGroup) : this(
        inflate(clazz,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
