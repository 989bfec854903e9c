/*
 * Tag adapter for a flow layout that shows each Attribute as a TextView with its name, styled by
 * its label. Labels "0", "1" and "2" each get their own background with white text. Any other
 * label gets a fallback background and a separate text color.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.peldevia.base.been.Attribute
import com.peldevia.riches.store.R

class AttributeTagAdapter(
    private val list: MutableList<Attribute?>,
    private val inflater: LayoutInflater,
    private val activity: ProductDetailsActivity
) : TagAdapter<Attribute?>(
    list
) {
    override fun getView(parent: FlowLayout?, position: Int, t: Attribute?): View {
        // The flow_layout_disposition view is passed only as the parent for layout params; with
        // attachToRoot false the view comes back unattached, so the tag layout can add it.
        val tv = inflater.inflate(
            R.layout.item_flow_layout,
            activity.findViewById<TagFlowLayout?>(R.id.flow_layout_disposition),
            false
        ) as TextView
        // Reads from the adapter's own list by position, not from the t argument; a null entry
        // leaves the text null.
        tv.text = list.get(position)?.name
        when (list.get(position)?.label) {
            "0" -> {
                tv.setBackgroundResource(R.drawable.shape_flowlayout_bg_00)
                tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }

            "1" -> {
                tv.setBackgroundResource(R.drawable.shape_flowlayout_bg_01)
                tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }

            "2" -> {
                tv.setBackgroundResource(R.drawable.shape_flowlayout_bg_02)
                tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }

            else -> {
                tv.setBackgroundResource(R.drawable.shape_flowlayout_bg_write)
                tv.setTextColor(ContextCompat.getColor(activity, R.color.color_3E6DC1))
            }
        }
        return tv
    }

}
