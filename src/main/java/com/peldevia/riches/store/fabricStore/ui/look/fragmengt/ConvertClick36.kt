/*
 * Button click handler that forwards its stored order, unchanged, to the fragment view model's
 * goRefund.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick36(private val fragment: LookOrderFragment, private val item: BatchOrder) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        fragment.viewModel.goRefund(item)
    }
}
