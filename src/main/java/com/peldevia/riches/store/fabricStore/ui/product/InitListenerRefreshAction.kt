/*
 * Refreshes the product details, calling onLookDetail for type 2 and onClothDetails for any other
 * type.
 */
package com.peldevia.riches.store.fabricStore.ui.product

class InitListenerRefreshAction(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        if (activity.type == 2) {
            activity.viewModel.onLookDetail(activity.params)
        } else {
            activity.viewModel.onClothDetails(activity.params)
        }
    }
}
