/*
 * Button callback bound to one BatchOrder; each invocation sends that same order to the fragment
 * view model's onRepairData.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert11(
    private val fragment: LookOrderFragment,
    private val item: BatchOrder
) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        fragment.viewModel.onRepairData(item)
    }
}
