/*
 * Click callback that ignores the button and calls the fragment's deleteOrder with the process
 * order's main_id and a fixed second argument of 1.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.ProcessOrder

internal class LookOrderFragmentOrderAdapterConvert3 constructor(
    val fragment: LookOrderFragment,
    val item: ProcessOrder) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        fragment.deleteOrder(item.main_id, 1)
    }
}
