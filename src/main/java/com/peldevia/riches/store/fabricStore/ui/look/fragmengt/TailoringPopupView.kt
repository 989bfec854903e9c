/*
 * Shows a partial-shadow popup that lists MeasureCategory entries and reports the one the user
 * taps. Callers fill data and may call setInitIndex, and onCreate then binds a RecyclerView to
 * TailoringPopupAdapter over that same list. The shared index field marks the highlighted row. A
 * click stores the position, redraws the list, forwards the item through the internal
 * TemplateListener to the onSelectItem callback, then dismisses the popup.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.peldevia.base.been.MeasureCategory
import com.peldevia.base.ext.dpI
import com.peldevia.riches.store.R

/**
 * @describe 选择数据提示
 */
class TailoringPopupView(context: Context) : PartShadowPopupView(context) {

    val data =
        arrayListOf<MeasureCategory>()
    var adapter: TailoringPopupAdapter? = null
    /**
     * Position of the highlighted row, or -1 when no row is selected; convert reads it to style
     * each row.
     */
    var index = -1
    private var onSelectItem: ((MeasureCategory, Int) -> Unit)? =
        null

    private var onTemplateListener: TemplateListener? = null

    fun onSelectItem(onSelectItem: ((MeasureCategory, Int) -> Unit)?): TailoringPopupView {
        this.onSelectItem = onSelectItem
        return this
    }

    fun setInitIndex(integer: Int?) {
        if (integer == null) {
            index = -1
        } else {
            // Checks every entry and keeps the last position whose measure_template_id equals the
            // given id. If nothing matches, index keeps its old value, so data must already be
            // filled for this to select anything.
            data.forEachIndexed { ndex, any -> if (integer == any.measure_template_id) index = ndex }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.look_popup_template
    }

    override fun onCreate() {
        super.onCreate()
        onTemplateListener = object : TemplateListener {
            override fun onItem(name: MeasureCategory, index: Int) {
                onSelectItem?.invoke(name, index)
            }
        }
        findViewById<RecyclerView>(R.id.rv_data).also {
            it.layoutManager = LinearLayoutManager(context)
            it.addItemDecoration(
                RecycleViewDivider(
                    context,
                    orientation = LinearLayoutManager.HORIZONTAL,
                    it.dpI(0.5f),
                    R.color.color_E6E6E6,
                    true
                )
            )
        }
        adapter = TailoringPopupAdapter(data)
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            index = position
            // Redraws the whole list so the previously highlighted row loses its mark and the
            // clicked row gains it.
            this.adapter?.notifyDataSetChanged()
            onTemplateListener?.onItem(this.adapter?.getItem(position)!!, position)
            dismiss()
        }
    }

    interface TemplateListener {
        fun onItem(name: MeasureCategory, index: Int)
    }

    inner class TailoringPopupAdapter(data: ArrayList<MeasureCategory>) :
        BaseQuickAdapter<MeasureCategory, BaseViewHolder>(
            R.layout.look_item_template,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: MeasureCategory) {
            helper.setText(R.id.tv_input_value, item.measure_template_name)
            // The row at index shows the selection icon and the highlight color, and every other
            // row hides the icon and uses the default color.
            if (helper.adapterPosition == index) {
                helper.setGone(R.id.iv_selected, false)
                helper.setTextColorRes(R.id.tv_input_value, R.color.color_3E6DC1)
            } else {
                helper.setGone(R.id.iv_selected, true)
                helper.setTextColorRes(R.id.tv_input_value, R.color.color_333333)
            }
        }
    }
}
