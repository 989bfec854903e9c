/*
 * Button click handler that hands the stored order to onCustomized, reading the view model from
 * the fragment at click time.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick49(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.onCustomized(item)
    }
}
