/*
 * Button click handler that sets type 3 on the shared order object, so the change persists after
 * onRefundDetail returns.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick37(private val item: BatchOrder, private val fragment: LookOrderFragment) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        item.type = 3
        fragment.viewModel.onRefundDetail(item)
    }
}
