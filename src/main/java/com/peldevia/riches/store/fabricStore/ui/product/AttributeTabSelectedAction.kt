/*
 * Tab-selected handler that refills the activity's attribute list with the entries for the chosen
 * tab's look attribute category.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.google.android.material.tabs.TabLayout
import com.peldevia.base.been.Product

class AttributeTabSelectedAction(
    private val activity: ProductDetailsActivity,
    private val product: Product?
) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        // The tab position indexes product.look_attribute; a null product or category name makes
        // the lookup key null.
        activity.productListAttributeAdapter?.setNewInstance(
            activity.viewModel.getAttributeItem(
                activity.viewModel.lookattributeData.get(
                    product?.look_attribute?.get(tab.position)?.category_name
                )
            ))
        activity.productListAttributeAdapter?.notifyDataSetChanged()
    }
}
