/*
 * Confirms receipt of one order, shows a received-goods toast, then refreshes the list.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.OrderList
import com.peldevia.riches.store.R

private suspend fun confirmReceipt(item: OrderList, fragment: MyOrderFragment) {
    OrderApi.confirmReceipt(item.order_no, null)
    fragment.showToast(R.string.txt_received_goods_hint)
    // The ?. skips the refresh when the refresh view is null.
    fragment.binding.refresh?.autoRefresh()
}
