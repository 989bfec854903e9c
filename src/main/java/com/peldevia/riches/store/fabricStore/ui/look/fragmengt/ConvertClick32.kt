/*
 * Button click handler that hands its stored order to the fragment view model's onCustomized,
 * whichever button triggers the click.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick32(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.onCustomized(item)
    }
}
