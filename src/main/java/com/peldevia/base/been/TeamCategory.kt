/*
 * Holds one team order record as a mutable data class extending Form, with ids, quantities, text
 * totals and nested fabric, lining, process and group data, all defaulting to zero, empty or null.
 * Two getters turn the numeric fabric_type code into display labels on every read.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class TeamCategory(
    var custom_team_id: Int = 0,var custom_main_id: Int = 0,var order_combination_number: String?=null,
    var style_number: Int = 0,var  button:ArrayList<Item>?= null,var batch_id: Int = 0,var fabric_type: Int = 0,
    var lining_type: Int = 0,var fabric_id: Int = 0,var lining_id: Int = 0,var cloth_type_id: Int = 0,var factory_id: Int = 0,
    var combination_id: Int = 0,var custom_combination_id: Int = 0,var group_id: Int = 0,var combination: String = "",
    var fabric_quantity: String = "",var lining_quantity: String = "",var fabric_count: String = "",var lining_count: String = "",
    var process_count: String = "",var freight_count: String = "",var combination_pay_count: String = "",
    var single_status_text: String = "",var process_coupon: String = "",
    var  group_name: String = "",var factory_name: String = "",var cloth_type_name: String = "", var process_info: MutableList<StoreProces> = mutableListOf(),
    var  fabric :Fabric? = null,var lining :Fabric? = null,var    group_single:MutableList<GroupSingle> = mutableListOf(),
    val person_number:Int = 0,
    val person_name:String?= null,
    val measure_number:Int = 0,
    val quantity:Int = 0,
    val fabric_number:String = "0"

):Form()
{
    val fabricType: String
        get()  {
            // Codes 1 to 4 map to fixed labels; any other code, including the default 0, yields an
            // empty string.
            return when (fabric_type) {
                1 -> "平台面料"
                2 -> "工厂面料"
                3 -> "客供面料"
                4 -> "包工包料"
                else -> ""
            }
        }
    // Lining label is derived from the fabric type
    val liningType: String
        get() {
            return when(fabric_type){
                // Codes 1 and 2 share one label; code 4 gives an empty string here, unlike in
                // fabricType.
                1 ,2-> "平台里料"
                3->"客供里料"
                else->""
            }
        }

}
