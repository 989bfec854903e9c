package com.peldevia.riches.store.fabricStore.ui.order

import com.peldevia.base.api.OrderApi

/**
 * Loads the coupons available for the current goods and shows them in the coupon dialog.
 * Does nothing when the adapter has no goods data.
 */
suspend fun ConfirmOrderActivity.loadCouponDialog() {
    val param = productOrderAdapter?.goodsIdNumData ?: return
    // Only the local param is used below; this.param is the activity's own, and its order number
    // is copied only when present.
    this.param?.order_no?.let { param.order_no = it }
    val p = OrderApi.processCoupon(param)
    // The adapter's coupon list replaces the list returned by the server.
    productOrderAdapter?.couponParam?.let { p.coupon_list = it.coupon_list }
    couponDialogFragment?.setCouponParam(p)
    couponDialogFragment?.showF(supportFragmentManager)
    couponDialogFragment?.setOnConfirmListener(CouponConfirmListener(this))
}
