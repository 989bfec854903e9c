/*
 * Button click handler that passes the order captured at construction to onCustomized on the
 * fragment's view model.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick46(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.onCustomized(item)
    }
}
