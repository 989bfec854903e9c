/*
 * Confirm listener for a dialog: when confirm is pressed, it opens order confirmation for the
 * given goods, but only when the shared inventory result has status 2.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.base.been.OderInventory
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import kotlin.jvm.internal.Ref

class ConfirmBuyListener(
    val bean: Ref.ObjectRef<OderInventory>,
    val fragment: MyOrderFragment,
    val goodsList: List<MoreGoodsParam>
) : RsDialogManager.EventListener() {
    override fun sureListener() {
        // A null status falls back to 0, so it never matches. The status is read at click time, so
        // a value set after construction still counts.
        if (bean.element.status ?: 0 == 2) {
            fragment.goTo(ConfirmOrderActivity::class.java, ConfirmOrder(null, null, null, goodsList))
        }
    }
}
