/*
 * Binds each Item's name and value into the two text views of R.layout.item_personal_menu_more,
 * one row per menu entry.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.adapter.BaseSingleAdapter
import com.peldevia.base.been.Item
import com.peldevia.riches.store.R

class MenuItemAdapter : BaseSingleAdapter<Item>(R.layout.item_personal_menu_more) {
    override fun convert(helper: BaseViewHolder, item: Item) {
        helper.setText(R.id.tv_name,item.name)
        helper.setText(R.id.tv_value,item.value)
    }
}
