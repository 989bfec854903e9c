/*
 * Orders the chosen sku's goods_id at the given count, passing null for the last two buy arguments
 * and ignoring remark; a null sku does nothing.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.wuhenzhizao.sku.bean.Sku

/**
 * sku下单
 */
class SkuBuyAction(private val activity: ProductDetailsActivity) :
    (Sku?, Double, String) -> Unit {
    override fun invoke(sku: Sku?, count: Double, remark: String) {
        sku?.apply {
            activity.viewModel.buy(
                goods_id,
                count,
                null,
                null
            )
        }
    }
}
