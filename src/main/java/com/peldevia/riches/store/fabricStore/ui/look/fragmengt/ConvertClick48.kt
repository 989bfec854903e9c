/*
 * Button click handler that calls onRemindShipping on the fragment's view model, passing no order.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

class ConvertClick48(private val fragment: LookOrderFragment) : (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.onRemindShipping()
    }
}
