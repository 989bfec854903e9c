/*
 * Orders the chosen sku's goods_id at the given count and passes the remark as the fourth buy
 * argument; the third stays null, and a null sku does nothing.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.wuhenzhizao.sku.bean.Sku

class SkuRemarkBuyAction(private val activity: ProductDetailsActivity) :
    (Sku?, Double, String) -> Unit {
    override fun invoke(sku: Sku?, count: Double, remark: String) {
        sku?.apply {
            activity.viewModel.buy(
                goods_id,
                count,
                null,
                remark
            )
        }
    }
}
