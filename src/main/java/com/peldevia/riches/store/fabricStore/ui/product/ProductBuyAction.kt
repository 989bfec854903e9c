/*
 * Buy callback that ignores the sku and remark and orders the activity's product by goods_id and
 * group_buying_id; a null product does nothing.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.wuhenzhizao.sku.bean.Sku

/**
 * 商铺下单
 */
class ProductBuyAction(private val activity: ProductDetailsActivity) :
    (Sku?, Double, String) -> Unit {
    override fun invoke(sku: Sku?, count: Double, remark: String) {
        activity.product?.let {
            activity.viewModel.buy(
                it.goods_id,
                count,
                it.group_buying_id
            )
        }
    }
}
