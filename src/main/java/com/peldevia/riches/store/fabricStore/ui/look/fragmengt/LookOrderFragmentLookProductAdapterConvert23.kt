/*
 * Button callback that passes only the combination_id of its BatchOrder to the fragment's
 * deleteOrder, not the whole order.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert23(
    private val fragment: LookOrderFragment,
    private val item: BatchOrder
) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        fragment.deleteOrder(item.combination_id)
    }
}
