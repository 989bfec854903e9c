/*
 * Button click handler that sets the order's type to 4, unlike the handlers here that use 3,
 * before calling onRefundDetail.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button
import com.peldevia.base.been.BatchOrder

class ConvertClick35(private val item: BatchOrder, private val fragment: LookOrderFragment) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        item.type = 4
        fragment.viewModel.onRefundDetail(item)
    }
}
