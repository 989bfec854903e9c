package com.peldevia.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peldevia.base.ext.BindingBaseViewHolder
import com.peldevia.base.ext.inflateWithGeneric

/**
 * Adapter whose rows are ViewBindings. The binding class is found by reflection among the type
 * arguments of the subclass's supertype, so each subclass must name its binding there.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding> :
    BaseQuickAdapter<T, BindingBaseViewHolder<VB>>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingBaseViewHolder<VB> {
        // Not attached here; RecyclerView adds the row itself.
        return BindingBaseViewHolder(
            inflateWithGeneric<VB>(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
