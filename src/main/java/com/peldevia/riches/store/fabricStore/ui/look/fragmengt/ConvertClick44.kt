/*
 * Button click handler that sets type 3 on the order first, so onRefundDetail sees the updated
 * value.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick44(private val item: BatchOrder, private val fragment: LookOrderFragment) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        item.type = 3
        fragment.viewModel.onRefundDetail(item)
    }
}
