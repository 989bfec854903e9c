/*
 * Click callback for a process order that ignores the button and passes the order to the view
 * model's onPerfect.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.peldevia.base.been.ProcessOrder

internal class LookOrderFragmentOrderAdapterConvert2  constructor(val fragment: LookOrderFragment, val item: ProcessOrder) :
    (android.widget.Button) -> Unit
{
    override fun invoke(p1: android.widget.Button) {
        fragment.viewModel.onPerfect(item)
    }


}
