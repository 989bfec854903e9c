/*
 * Returns the exact Fragment given at construction on every call, never a new one.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import androidx.fragment.app.Fragment

/**
 * 特例 viewModel 代理 工厂
 */
class LookOrderFragmentSpecialViewModelOwner    (val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
