/*
 * Button callback that passes its BatchOrder to the view model's onRefundDetail.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert24(
    private val item: BatchOrder,
    private val fragment: LookOrderFragment
) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        // Set first so the order arrives carrying type 3.
        item.type = 3
        fragment.viewModel.onRefundDetail(item)
    }
}
