/*
 * Collects the values of a look order, from address, fabric and coupon data through amounts,
 * line-item lists and recipient details, and extends Token.
 */
package com.peldevia.base.been

import java.util.ArrayList

/**
 * Every field has a default, so a no-argument instance is possible: address_id starts as "0",
 * coupon amounts as 0.0, and several text fields as empty strings. All fields are mutable except
 * accept_mobile and detail_address.
 */
data class LookOrderP(
    /**
     * 地址id
     */
    var address_id: String? = "0",
    /**
     * 布料价格
     */
    var fabric_price: String?=null,
    //布料类型id
    var cloth_type_id: Int?=null,
    var freight_count: String?=null,
    var goods_amount: String?=null, var coupon_amount: Double?=0.0,
    var total_amount: String?=null, var look_id: Int?=null, var look_order_type: String? = "",
    var main_count: String?=null, var main_coupon_ids: String? = "", var main_fabric_coupon_count: Double? = 0.0, var user_remarks: String? = "",
    //用户id
    var customer_id: String?=null,
    var measure_model_id: String?=null,
    var category_info: ArrayList<MeasureTemplate>?=null,
    var measure_list: ArrayList<MeasureTemplate>?=null,
    var list: ArrayList<LookOrderStandard>?=null,
    var accept_name: String?=null,
    val accept_mobile: String?=null,
    /**
     * 完整地址
     */
    var whole_address:String?=null,
    val detail_address:String?=null,
    /**
     * 关联的红包
     */
    var bag_detail_ids:String?=null
) : Token()
