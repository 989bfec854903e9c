/*
 * Builds one tag view per brand filter for a flow layout inside a list row, writing each item's
 * name into a label from the shared screening tag layout. The list adapter supplies the context,
 * and the row holder's flow_type view supplies the parent used for layout params. When the store
 * type is 2, the label's alpha and enabled state follow the item's click flag.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.FiltersPropertyB
import com.peldevia.riches.store.R

class BrandTagAdapter(private val adapter: ScreeningDialogFragment.ScreeningFilterAdapter,
                      private val helper: BaseViewHolder,
                      filtersPropertys: List<FiltersPropertyB?>?
) : TagAdapter<FiltersPropertyB?>(filtersPropertys) {
    override fun getView(parent: FlowLayout, position: Int, filtersBrands: FiltersPropertyB?): View {
        // 声明布局加载器对象
        val mLayoutInflater = LayoutInflater.from(adapter.context)
        // 加载卡片布局文件
        val brandLayout = mLayoutInflater.inflate(
            R.layout.item_flow_layout_screening,
            helper.getView<ViewGroup>(R.id.flow_type),
            false
        )
            .let { brandLayout ->
                val tvFlowText = (brandLayout as RelativeLayout).findViewById<TextView>(R.id.tv_flow_text)

                tvFlowText.text = filtersBrands?.name

                // Only store type 2 applies the click flag: click true gives alpha 1 and enabled,
                // while false or a null item gives alpha 0.4 and disabled. Other store types keep
                // the layout defaults.
                if (UserApi.storeType == 2) {
                    if (filtersBrands?.click == true) {
                        tvFlowText.alpha = 1f
                    } else {
                        tvFlowText.alpha = 0.4f
                    }
                    tvFlowText.isEnabled = filtersBrands?.click == true
                }

                brandLayout
            }

        return brandLayout
    }

}
