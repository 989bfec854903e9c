/*
 * Binds attribute rows in two layouts chosen by each item's itemType: type 1 fills one label/name
 * pair from attribute_left, and type 2 can also fill a second pair from attribute_right. Each
 * label gets a trailing colon.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import com.app.baseProduct.view.LetterSpacingTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.AttributeItem
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

class ProductListAttributeAdapter(val list: MutableList<AttributeItem>) : BaseMultiItemQuickAdapter<AttributeItem, BaseViewHolder>(list){

    init {
        addItemType(1, R.layout.item_productlist_attribute)
        addItemType(2, R.layout.item_productlist_attribute_02)
    }

    override fun convert(helper: BaseViewHolder, item: AttributeItem) {
        helper.setIsRecyclable(false)
        helper.getView<LetterSpacingTextView>(R.id.tv_product_list_attribute_name_03)
            .setText("${item.attribute_left?.label.toNoNullString()}:", null)
        helper.setText(R.id.tv_product_list_attribute_name_04, item.attribute_left?.name.toNoNullString())
        // The second pair is written only for type 2 rows whose right attribute is not equal to
        // the left one. Otherwise those views keep their inflated text.
        if(item.itemType == 2 && item.attribute_left != item.attribute_right){
            helper.getView<LetterSpacingTextView>(R.id.tv_label_02).setText("${item.attribute_right?.label.toNoNullString()}:", null)
            helper.setText(R.id.tv_name_02, item.attribute_right?.name.toNoNullString())
        }
    }
}
