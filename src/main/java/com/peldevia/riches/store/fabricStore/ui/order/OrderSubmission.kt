package com.peldevia.riches.store.fabricStore.ui.order

import android.app.Activity
import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.OrderParam
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import kotlin.jvm.internal.Ref

/**
 * Creates the order from [params]. When the server reports a discount status of 1,
 * the user is asked to confirm first; otherwise the pay-success page is opened.
 */
suspend fun ConfirmOrderActivity.submitOrder(params: Ref.ObjectRef<OrderParam>) {
    // params.element must be set before this call, or it throws.
    val vo = OrderApi.createOrder(params.element!!)
    // With discount status 1, nothing is navigated here; the dialog listener either creates the
    // order again or reloads the page.
    if (vo.discount_status == 1) {
        RsDialogManager.Instance().showCommonDialog(
            getActivity() as Activity?,
            "",
            vo.msg.toNoNullString(),
            getResString(R.string.txt_pay_later),
            getResString(R.string.txt_now_pay),
            OrderSureEventListener(params, vo, this)
        )
    } else {
        // Marks the order as committed before the success page is opened; this screen then closes.
        vo.isCommint = true
        vo.order_type = orderType
        vo.online_service = productOderP?.online_service
        goTo(PaySuccessActivity::class.java, vo)
        finish()
    }
}

/**
 * Creates the order with the given [params] and navigates to the payment
 * success activity.  Used when the user chooses to pay now after the
 * discount dialog.
 */
suspend fun ConfirmOrderActivity.createOrderAndGoPay(params: Ref.ObjectRef<OrderParam>) {
    // Skips the discount-status check, so the caller must already have handled it.
    val vo = OrderApi.createOrder(params.element!!)
    vo.isCommint = true
    vo.order_type = orderType
    vo.online_service = productOderP?.online_service
    goTo(PaySuccessActivity::class.java, vo)
    finish()
}
