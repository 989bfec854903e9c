/*
 * Holds one product entry with its goods details, price, quantity, purchase limits and status
 * flags, and extends Form; every constructor field has a default of null, zero or an empty list.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * is_selected starts at 2, which its comment marks as unselected.
 */
data class ProductOrder(
    var bag_id: Int? = null,
    val brand_flag_url: String? = null,
    var brand_name: String? = null,
    val brand_source: String? = null,
    var goods_image: String? = null,
    val goods_name: String? = null,
    var user_remarks: String? = null,
    var goods_number: String? = null,
    var goods_nums: Double = 0.0,
    var goods_price: Double = 0.0,
    var goods_producing_area: String? = null,
    val goods_spec: MutableList<String> = mutableListOf(),
    val goods_status: Int? = null, //0是上架 1下架  2为删除
    val goods_storage: Int? = null,
    val goods_storage_str: String? = null,
    var is_selected: Int = 2,  //0是选中 2未选中
    var unit_name: String? = null,
    val goods_describe: String? = null,
    var minimum_purchasing: Double = 0.0,
    var maximum_purchasing: Double = 0.0,
    val goods_common_id: Int = 0,
    var is_collect: Int = 0, //1 为收藏 0未收藏
    val is_vip: Int = 0, //1 付费后可查看 0不需要付费
    val producing_area:String? = null

) : Form(){
    /**
     * These body properties sit outside the constructor, so the generated equals, hashCode,
     * toString and copy ignore them, and a copy resets them to these defaults.
     */
    var reserve_decimal: Int = 0
    var is_invalid: Boolean = false
    var category_name: String? = null
    var look_detail_id: Int? = null
    var standard_code_id: Int? = null
}
