package com.peldevia.riches.store.fabricStore.ui.order

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.been.OrderParam
import com.peldevia.base.been.OrderVo
import kotlin.jvm.internal.Ref

/**
 * Listener used when a discount warning must be accepted before the
 * order is created.
 */
class OrderSureEventListener(
    private val params: Ref.ObjectRef<OrderParam>,
    private val vo: OrderVo,
    private val activity: ConfirmOrderActivity,
) : RsDialogManager.EventListener() {

    override fun sureListener() {
        // Sends the status the server reported back, so the second create request carries it.
        params.element!!.discount_status = vo.discount_status
        activity.rxHttp { activity.createOrderAndGoPay(params) }
    }

    override fun cancelListener() {
        // Declining reloads the page data and creates no order.
        activity.initData()
    }
}
