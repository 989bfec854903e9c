/*
 * Button callback bound to one BatchOrder; each invocation calls the fragment's own
 * onConfirmReceipt with it, not the view model.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert13(
    private val fragment: LookOrderFragment,
    private val item: BatchOrder
) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        fragment.onConfirmReceipt(item)
    }
}
