/*
 * Button click handler that mutates the shared order's type to 3, then passes it to
 * onRefundDetail.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick47(private val item: BatchOrder, private val fragment: LookOrderFragment) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        item.type = 3
        fragment.viewModel.onRefundDetail(item)
    }
}
