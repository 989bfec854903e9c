/*
 * Click callback that sets the captured batch order's type to 6, unlike the sibling callbacks
 * using 3, then passes it to onRefundDetail.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert9 constructor(
    val item: BatchOrder,
    val fragment: LookOrderFragment) :
    (android.widget.Button) -> Unit
{
    override fun invoke(p1: android.widget.Button) {
        item.type = 6
        fragment.viewModel.onRefundDetail(item)
    }


}
