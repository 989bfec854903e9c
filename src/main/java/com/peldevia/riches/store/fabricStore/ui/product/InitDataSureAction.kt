/*
 * Reloads the details, using the look call when type is 2 and the cloth call otherwise, then opens
 * CartActivity.
 */
package com.peldevia.riches.store.fabricStore.ui.product

class InitDataSureAction(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        if (activity.type == 2) {
            activity.viewModel.onLookDetail(activity.params)
        } else {
            activity.viewModel.onClothDetails(activity.params)
        }

        activity.goTo(CartActivity::class.java)
    }
}
