/*
 * Button click handler that sets the order's type to 3 first, so onRefundDetail receives the order
 * already carrying that value.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick33(private val item: BatchOrder, private val fragment: LookOrderFragment) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        item.type = 3
        fragment.viewModel.onRefundDetail(item)
    }
}
