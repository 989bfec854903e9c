/*
 * Renders a vertical category menu where one row, selected by adapter position, is styled
 * differently from the rest. setSelectItem records that position and rebinds all rows, and convert
 * compares each row's position to it to pick the styling.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.CategoryItem
import com.peldevia.riches.store.R

class ClassifyMenuAdapter :
    BaseQuickAdapter<CategoryItem, BaseViewHolder>(R.layout.item_classify_menu) {
    /**
     * Defaults to 0, so the first row shows as selected before any call to setSelectItem.
     */
    var clickItem = 0
    /**
     * The argument is compared against adapter positions, so callers must pass a row position. For
     * example, setSelectItem(2) highlights the third row.
     */
    fun setSelectItem(pid: Int) {
        clickItem = pid
        // Rebinding everything is what restyles the previously selected row back to normal.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CategoryItem) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val rlMenu = helper.getView<RelativeLayout>(R.id.rl_classify_menu)
        val viewLeft = helper.getView<View>(R.id.view_left)
        if (clickItem == helper.adapterPosition) {
            tvName.typeface = ResourcesCompat.getFont(context, R.font.medium)
            tvName.textSize = 14f
            rlMenu.setBackgroundResource(R.color.white)
            tvName.setTextColor(ContextCompat.getColor(context, R.color.color_3E6DC1))
            viewLeft.visibility = View.VISIBLE
        } else {
            tvName.typeface = ResourcesCompat.getFont(context, R.font.light)
            tvName.textSize = 13f
            tvName.setTextColor(ContextCompat.getColor(context, R.color.color_191919))
            rlMenu.setBackgroundResource(R.color.color_F6F6F6)
            // INVISIBLE rather than GONE keeps the indicator's space, so text in selected and
            // unselected rows stays aligned.
            viewLeft.visibility = View.INVISIBLE
        }
        helper.setText(R.id.tv_name, item.name)
    }
}
