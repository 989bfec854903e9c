/*
 * Click callback bound to one batch order; it ignores the clicked button and hands the order to
 * the fragment's onConfirmReceipt.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert51    (val fragment: LookOrderFragment, val item: BatchOrder) :
    (android.widget.Button) -> Unit
{
    override fun invoke(p1: android.widget.Button) {
        fragment.onConfirmReceipt(item)
    }


}
