/*
 * Click callback that calls the fragment's cancelOrder with the captured process order's main_id,
 * read when the button is clicked.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.ProcessOrder

internal class LookOrderFragmentOrderAdapterConvert5  constructor(
    val fragment: LookOrderFragment,
    val item: ProcessOrder) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        fragment.cancelOrder(item.main_id)
    }
}
