/*
 * A factory whose name matches the class, so a call such as BindingViewHolder<ItemBinding>(parent)
 * reads like a constructor. The reified type supplies the binding class to inflate.
 */
@file:JvmName("BindingViewHolderKt")

package com.peldevia.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> BindingViewHolder(parent: ViewGroup): BindingViewHolder<VB> {
    val binding =
        inflate(VB::class.java, LayoutInflater.from(parent.context), parent, false)
    return BindingViewHolder<VB>(binding)
}
