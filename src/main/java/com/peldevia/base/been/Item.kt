/*
 * Data class for list rows in a multi-type adapter: itemType selects the row's view type,
 * defaulting to 1, and data can nest child Item rows.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.base.ext.toNoNullString
import com.peldevia.core.been.Form

data class Item(var name: String? = null, var value: String? = null, override var itemType: Int = 1, var type: Int = 0,
                val list:  ArrayList<Wallet>? = arrayListOf(),var   isShow: Boolean = false, val   data : ArrayList<Item> = arrayListOf(),
                var value1:String? = null,val title:String? = null,val en_title:String? = null,var isLabel:Boolean =false,var key:String?= null,
                var is_big :Int = 0,var is_set:Boolean = false) : Form(), MultiItemEntity {

    /**
     * Returns name passed through toNoNullString, ignoring every other field.
     */
    override fun toString(): String {
        return name.toNoNullString()
    }
}
