/*
 * Click callback that sets the captured batch order's type to 3, a change seen by every holder of
 * that same object, then calls onRefundDetail.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert7 constructor(
    val item: BatchOrder,
    val fragment: LookOrderFragment) :
    (android.widget.Button) -> Unit
{
    override fun invoke(p1: android.widget.Button) {
        item.type = 3
        fragment.viewModel.onRefundDetail(item)
    }


}
