/*
 * Dialog confirm handler that builds ProductDetailsRecommendSureAction from the activity and
 * adapter, registers it on the SingleCall instance with a LoginValid, and calls doCall.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall

class ProductDetailsRecommendSureListener(
    private val activity: ProductDetailsActivity,
    private val adapter: ProductDetailsActivity.ProductDetailsRecommendAdapter
) : RsDialogManager.EventListener() {
    override fun sureListener() {
        SingleCall.getInstance()
            .addAction(ProductDetailsRecommendSureAction(activity, adapter))
            .addValid(LoginValid()).doCall()
    }
}
