/*
 * Applies the coupon chosen in CouponDialogFragment to the order screen. A non-null choice
 * rewrites both discount labels and calls onUseCoupon.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.widget.TextView

import com.peldevia.base.been.CouponParam
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.fragment.CouponDialogFragment

/**
 * 优惠券弹框回调
 */
class CouponConfirmListener(val activity: ConfirmOrderActivity) :
    CouponDialogFragment.OnConfirmListener {

    override fun onConfirm(p: CouponParam?) {
        p?.also {
            activity.findViewById<TextView>(R.id.tv_coupon_price).text =
                "¥ -${toPriceString(it.coupon_count)}"
            activity.findViewById<TextView>(R.id.tv_coupon_price_02).text =
                "¥ -${toPriceString(it.coupon_count)}"
            activity.onUseCoupon()
        }
        // A null choice is also passed to the adapter, and the product price is recomputed in
        // every case.
        activity.productOrderAdapter?.setCouponParam(p)
        activity.setProductPrice()
    }
}
