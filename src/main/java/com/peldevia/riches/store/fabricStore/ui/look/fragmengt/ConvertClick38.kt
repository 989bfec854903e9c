/*
 * Button click handler that passes its stored order to goProcessExpress on the fragment's view
 * model, without modifying it.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick38(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.goProcessExpress(item)
    }
}
