/*
 * Holds one order's data, such as look-sample flags, audit and status codes, prices, review scores
 * and images, as a subclass of Form. The only logic picks a string resource for the order type
 * from the is_look and is_three flags.
 */
package com.peldevia.base.been

import com.app.baseProduct.R
import com.peldevia.core.been.Form

import java.util.ArrayList

/**
 * As a data class, equals, hashCode, toString and copy use only the constructor properties listed
 * here.
 */
data class BatchOrder(
    var is_three: Int? = null,//是否为三寸看样单 1 是 0 否
    var is_look: Int? = null,//是否为看样单 1 是 0 否
    var is_team: Int? = null,//是否为团队
    val after_sales_status: Int? = null,
    var combination_id: Int? = null,
    var custom_combination_id: Int? = null,
    val combination_number: String? = null,
    val group_name: String? = null,
    val user_remarks: String? = "",
    val created_time: String? = null,
    val fabric_lining_count: String = "",
    val factory_name: String? = null,
    var category_name: String? = null,
    var deliver_date: String? = null,
    var thumbnail: String? = null,
    var fabric_number: String? = null,
    var customer_name: String? = null,
    var express_name: String? = null,
    val image: String? = null,
    val receiving_address: String? = null,//收货地址
    val is_refund: Int? = null,//是否售后  1 是 0否
    val audit_status: Int? = null,//审核状态：1待审核 2审核通过 3已驳回
    val repair_status: Int? = null,//1打样补款 2打样退款 3看样补款 4看样退款 5其他
    val is_repair_reject: Int? = null,//补款是否驳回 1是
    val process_total: String = "",
    val detail_price: String? = null,
    val process_count: String? = null,
    val process_coupon: String? = null,
    val quantity: Int? = null,
    val single_status: Int? = null,//1待付款 2生产中 3已完结 4售后中 5已驳回 6排单完成 9免费领取 10已取消
    val appraise_star: Int = 0,//0未评价 1 未回复 2已回复
    var score: Int = 5,//商品评分星星
    var logisticsScore: Int = 0,//物流评分
    var serviceScore: Int = 0,//售后评分
    var evaluate: String? = null,
    val single_status_text: String? = "",//订单状态文字提示
    val after_single_status_text: String? = "",//售后文字提示
    var images: ArrayList<ImageItem>? = ArrayList(),
    val total_price: String = "",
    var reasonVo: AppraiseVo? = null,//需要评价的
    val look_fabric_id: Int? = null,
    var look_measure_type: Int? = 0,
) : Form() {
    // Declared in the body, so equals, hashCode and toString ignore it, and copy() leaves it null
    // on the new instance.
    var type: Int? = null

    fun getOrderTypeTextRes():Int {
        // is_look is tested first, so is_look=1 with is_three=1 gives txt_look_type1; is_look=0
        // with is_three=1 gives txt_look_type3; null or any other values give txt_look_type2.
        return if (is_look == 1 ) R.string.txt_look_type1 else if(is_three == 1 ) R.string.txt_look_type3 else R.string.txt_look_type2
    }

}
