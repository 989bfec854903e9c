/*
 * Button click handler that passes its stored order to onUpdateOrder on the view model, which is
 * read from the fragment at click time.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick34(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.onUpdateOrder(item)
    }
}
