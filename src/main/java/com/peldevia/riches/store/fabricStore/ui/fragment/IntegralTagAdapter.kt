/*
 * Turns each ValueName in the integral filter list into a tag view for the dialog's integral flow
 * layout, showing its name. A null item gives an empty label.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.peldevia.base.been.ValueName
import com.peldevia.riches.store.R

class IntegralTagAdapter(
    private val fragment: ScreeningDialogFragment,
    integrals: List<ValueName?>?,
) : TagAdapter<ValueName?>(integrals) {
    override fun getView(parent: FlowLayout, position: Int, integral: ValueName?): View {
        // act!! throws NullPointerException when act is null, and requireView throws when the
        // dialog has no view, so tags must be built while the dialog is attached and shown.
        return LayoutInflater.from(fragment.act!!).inflate(
            R.layout.item_flow_layout_screening, fragment.requireView()
                .findViewById<TagFlowLayout>(R.id.flow_search_integral), false
        ).let {
            val tvFlowText =
                (it as RelativeLayout).findViewById<TextView>(R.id.tv_flow_text)
            tvFlowText.text = integral?.name
            it
        }
    }
}
