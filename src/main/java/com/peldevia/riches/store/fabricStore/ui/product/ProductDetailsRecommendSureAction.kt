/*
 * Reloads details through the recommend adapter's view model, choosing onLookDetail when the
 * activity's type is 2 and onClothDetails otherwise.
 */
package com.peldevia.riches.store.fabricStore.ui.product

class ProductDetailsRecommendSureAction(
    private val activity: ProductDetailsActivity,
    private val adapter: ProductDetailsActivity.ProductDetailsRecommendAdapter
) :
    () -> Unit {
    override fun invoke() {

        if (activity.type == 2) {
            adapter.viewModel.onLookDetail(activity.params)
        } else {
            adapter.viewModel.onClothDetails(activity.params)
        }
    }
}
