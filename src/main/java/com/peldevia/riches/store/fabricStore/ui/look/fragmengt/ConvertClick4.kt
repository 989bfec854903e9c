/*
 * Button click handler that forwards its stored order to onConfirmRepair, reading the view model
 * from the fragment on each click.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick4(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.onConfirmRepair(item)
    }
}
