/*
 * Row of a multi-type list, marked as either a title or an item by itemType.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

class Foot(override val itemType: Int, val date: String?) : MultiItemEntity {

    companion object{
        /**
         * TYPE_TITLE and TYPE_ITEM are the itemType values.
         */
        val TYPE_TITLE = 1
        val TYPE_ITEM = 2
    }
    var type: Int? = 1


    var browse_id:Int? = null
    var good_id:Int? = null
    var price:Double? = null
    val look_id: Int? = null
    val value: String? = null
    var img: String? = null
    var created_at:String? = null
    val time: String? = null

   /**
    * Selection state, false until set.
    */
   var isCheck = false
}
