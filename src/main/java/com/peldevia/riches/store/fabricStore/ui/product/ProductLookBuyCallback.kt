/*
 * Callbacks for LookBuyPopWindow. onAdded passes the chosen standard codes to the view model's
 * lookBuy. onMassing ignores the count and opens LookPersonalActivity with the given product,
 * which may be null.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.peldevia.base.been.Product
import com.peldevia.base.been.StandardCode
import com.peldevia.riches.store.fabricStore.ui.look.LookPersonalActivity
import com.peldevia.riches.store.fabricStore.view.LookBuyPopWindow

class ProductLookBuyCallback(private val activity: ProductDetailsActivity) :
    LookBuyPopWindow.Callback {

    override fun onAdded(list: MutableList<StandardCode>) {
        activity.viewModel.lookBuy(list)
    }

    override fun onMassing(product: Product?, count: Double) {
        activity.goTo(
            LookPersonalActivity::class.java, product
        )
    }

}
