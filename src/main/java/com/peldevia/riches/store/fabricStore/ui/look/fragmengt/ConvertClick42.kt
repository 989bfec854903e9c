/*
 * Button click handler that writes type 4 into the shared order and then asks the view model for
 * its refund details.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick42(private val item: BatchOrder, private val fragment: LookOrderFragment) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        item.type = 4
        fragment.viewModel.onRefundDetail(item)
    }
}
