/*
 * Reloads the page data through the view model, using the look request for type 2 and the cloth
 * request otherwise.
 */
package com.peldevia.riches.store.fabricStore.ui.product

class OnClick8RefreshAction(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        if (activity.type == 2) {
            activity.viewModel.onLookDetail(activity.params)
        } else {
            activity.viewModel.onClothDetails(activity.params)
        }
    }
}
