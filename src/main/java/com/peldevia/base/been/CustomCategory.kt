/*
 * Holds one cloth category with fabric, store groups and optional express data, as a checkable
 * entry for multi-type lists.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.base.adapter.CheckBeen

data class CustomCategory(
    var cloth_type_id: Int=0,
    var reserve_decimal: Int=0,
    var cloth_type_name: String="",
    var name: String="",
    var type:Int =1,
    var fabricType:Int =1,
    var number: String?=null,
    var nums: Double =0.0,
    var fabricInfo: FabricInfo?=null,
    var fabric: Fabric= Fabric(),
    var store_group: MutableList<StoreGroup> = mutableListOf()
):CheckBeen(),
    MultiItemEntity {

    /**
     * Body properties such as itemType and express stay out of equals, hashCode and copy.
     */
    override var itemType: Int=0
    var express: Express?=null//快递
}
