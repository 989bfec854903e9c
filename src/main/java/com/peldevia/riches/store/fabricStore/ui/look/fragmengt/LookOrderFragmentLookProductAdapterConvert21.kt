/*
 * Button callback bound to one BatchOrder; each invocation passes that order to the fragment view
 * model's onCustomized.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert21(
    private val fragment: LookOrderFragment,
    private val item: BatchOrder
) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        fragment.viewModel.onCustomized(item)
    }
}
