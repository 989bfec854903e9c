/*
 * Dialog callbacks for ConfirmOrderActivity around order creation. Confirming copies the discount
 * status from the order summary into the request, creates the order inside activity.rxHttp, tags
 * the result with the activity's order type, commit flag and online service, and opens
 * PayModeActivity with it. It then posts a cart event and closes the screen. Cancelling reloads
 * the activity's data instead.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import com.app.baseProduct.widget.RsDialogManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.OrderParam
import com.peldevia.base.been.OrderVo
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent

class CreateOrderListener(private val params: OrderParam,private val vo: OrderVo,private val activity: ConfirmOrderActivity):RsDialogManager.EventListener(){
    override fun sureListener() {
        // The discount status has to be set before createOrder, because params is the request
        // body.
        params.apply {
            discount_status = vo.discount_status
        }
        activity.rxHttp {
            OrderApi.createOrder(params).let {
                // These fields are set on the returned order, not on the request, before it is
                // passed to PayModeActivity.
                it.order_type = activity.orderType
                it.isCommint = true
                it.online_service=activity.productOderP?.online_service
                activity.goTo(PayModeActivity::class.java, it)
                LiveEventBus.get(ShopCartEvent::class.java).post(ShopCartEvent(0, true))
                // The "order" event goes out only when param carries an order_no.
                activity.param?.let { p ->
                    if (p.order_no != null) LiveEventBus.get<Int>("order").post(10)
                }
                // finish comes last, after navigation and the bus posts have been issued.
                activity.finish()
            }
        }
    }

    override fun cancelListener() {
        activity.initData()
    }
}
