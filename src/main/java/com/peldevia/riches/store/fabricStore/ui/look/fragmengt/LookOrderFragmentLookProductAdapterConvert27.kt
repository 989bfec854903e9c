/*
 * Button callback that passes its BatchOrder to the view model's onRefundDetail.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert27(
    private val item: BatchOrder,
    private val fragment: LookOrderFragment
) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        // Type 1 here, not 3, set before the call so the order carries it.
        item.type = 1
        fragment.viewModel.onRefundDetail(item)
    }
}
