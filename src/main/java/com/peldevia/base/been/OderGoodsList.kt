/*
 * Holds one goods line of an order as a Kotlin data class extending Form. Constructor properties
 * carry goods, price, purchase limit, logistics, after-sales and rating data, mostly nullable and
 * defaulting to null so partly filled records can be built. Body properties add delivery, address
 * and display state, and the var fields let callers fill in ratings, images and refund input on
 * the same instance.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Only these constructor properties feed the generated equals, hashCode, toString and copy, so two
 * instances differing only in order_no compare equal, and copy() resets every body property to its
 * initializer.
 */
data class OderGoodsList(
    var appraise_star: Int =0,
    val brand_id: Int?=null,
    var order_info_id: Int?=null,
    val brand_name: String?=null,
    val goods_common_id: Int?=null,
    val freight_type: Int?=null,
    val goods_id: Int?=null,
    val order_supplier_id: Int?=null,
    var goods_image: String?=null,
    var order_type: Int?=null,
    val goods_name: String?=null,
    val goods_number: String?=null,
    val goods_describe: String?=null,
    var goods_nums: Double=1.0,
    val goods_price: Double=0.0,
    val goods_send_prepay: Int?=null,
    val goods_status: String?=null,
    val goods_storage_str: String?=null,
    val goods_storage: String?=null,
    val subtotal: Double?=null,
    val integral: Int?=null,
    val unit_name: String?=null,
    val user_id: Int?=null,
    var refund_type: Int=0,
    val goods_spec: java.util.ArrayList<OderGoodsSpec>?=null,
    val express: ArrayList<OderExpress> =ArrayList(),
    val delivery: ArrayList<OderExpress>?=null,
    var images: ArrayList<ImageItem> =ArrayList(),
    var score: Int? = 5,
    var logisticsScore: Int? = 0,
    var serviceScore: Int? = 0,
    var refund_image: ArrayList<ImageItem>?=ArrayList(),
    var minimum_purchasing: Double?=null,
    var maximum_purchasing: Double?=null,
    val purchase_quantity: Double?=null,
    var max_quantity: Double?=null,
    val group_buying_id: Int?=null,
    val is_unpaid: Int?=null,
    var buying_quantity: Double=0.0,
    val delivery_cycle: String?=null,
    val group_buying_end_at: String?=null,
    val gc_name: String?=null,
    val goods_count: String?=null,
    val freight_count: String?=null,
    val coupon_count: String?=null,
    var after_sales_remarks: String?=null,
    var refund_count: String?=null,
    var after_sales_reason: String?=null,
    val is_limit_group: Int=0,
    val goods_producing_area: String?=null,
    var address: Address?=null
) : Form() {
    var order_no: String?=null
    var deliveryVo:OderExpress?=null
    // A val initialized to null in the body, so no constructor argument or setter can change it
    // from Kotlin code.
    val is_discount: Int? = null
    var factory_id: Int? = null
    var address_id: Int? = null
    var accept_name: String? = null
    var accept_mobile: String? = null
    var whole_address: String? = null
    var user_remarks: String? = null
    var expressage_name: String? = null
    var expressVo: OderExpress?=null
    // Starts at 1, unlike the other nullable ids here, which start at null.
    var expressId: Int? = 1
    var isMoreGoods:Boolean=false
    var afterSales_status=0
    var single_status:Int?=null
    var single_status_text:String?=null
    var evaluate:String?=null
    // Like goods_integral_exchange, a val fixed at 0 with no constructor argument or setter.
    val reserve_decimal: Int=0
    var goods_pay_count: Double?=null
    var brand_logo_url: String?=null
    val goods_integral_exchange: Int=0
}
