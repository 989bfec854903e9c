/*
 * Button click handler that hands its stored order, unmodified, to onUpdateOrder on the fragment's
 * view model.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick41(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.onUpdateOrder(item)
    }
}
