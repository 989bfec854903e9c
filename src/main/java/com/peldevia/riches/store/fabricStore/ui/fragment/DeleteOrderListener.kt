/*
 * When the dialog is confirmed, this deletes one order, shows a success toast and reloads the
 * list.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.OrderList
import com.peldevia.riches.store.R

class DeleteOrderListener(
    val fragment: MyOrderFragment,
    val item: OrderList,
    val adapter: MyOrderFragment.OrderAdapter
) :
    RsDialogManager.EventListener() {
    override fun sureListener() {
        fragment.rxHttp {
            OrderApi.deleteList(item.order_no, null)
            fragment.showToast(R.string.txt_delete_success)
            // The page is reset to 1 before requestData, so the reload starts from the first page.
            adapter.setPage(1)
            fragment.requestData()
        }
    }
}
