/*
 * Turns each category filter into a tag view for the screening dialog's category flow layout,
 * showing its gc_name. A null item gives a tag with no text.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.peldevia.base.been.FiltersCate
import com.peldevia.riches.store.R

class CategoryTagAdapter(
    private val fragment: ScreeningDialogFragment,
    filtersCate: List<FiltersCate?>?,
) : TagAdapter<FiltersCate?>(filtersCate) {

    override fun getView(parent: FlowLayout, position: Int, filtersCate: FiltersCate?): View {
        // requireView throws IllegalStateException when the dialog has no view, so tags can only
        // be built while it is shown. attachToRoot false leaves adding the view to the flow
        // layout, and the cast assumes the layout root is a RelativeLayout.
        val category = LayoutInflater.from(fragment.act).inflate(
            R.layout.item_flow_layout_screening, fragment.requireView()
                .findViewById<TagFlowLayout>(R.id.flow_search_category), false
        )
            .let {
                val tvFlowText =
                    (it as RelativeLayout).findViewById<TextView>(R.id.tv_flow_text)
                tvFlowText.text = filtersCate?.gc_name
                it
            }
        return category
    }

}
