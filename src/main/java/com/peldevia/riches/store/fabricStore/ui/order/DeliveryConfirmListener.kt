/*
 * Applies the express option chosen in DeliveryDialogFragment. The adapter stores it first, then
 * onExpressPrice is called.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import com.peldevia.base.been.OderExpress
import com.peldevia.riches.store.fabricStore.ui.fragment.DeliveryDialogFragment

/**
 * 快递弹框回调
 */
class DeliveryConfirmListener(val activity: ConfirmOrderActivity) :
    DeliveryDialogFragment.OnConfirmListener {

    override fun onConfirm(p: OderExpress) {
        activity.productOrderAdapter?.setExpressVo(p)
        activity.onExpressPrice()
    }
}
