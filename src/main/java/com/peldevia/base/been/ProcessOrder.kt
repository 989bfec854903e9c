/*
 * Models an order with its batch list, status flags, payment total and a local check flag,
 * extending Form; getOrderTypeTextRes maps the flags to a string resource.
 */
package com.peldevia.base.been

import com.app.baseProduct.R
import com.peldevia.core.been.Form

//FIXME：有问题这里的字段有可能为空？
data class ProcessOrder(
    val batch: ArrayList<BatchOrder> = ArrayList(),
    val is_full: Int? = null,
    val main_id: Int? = null,
    var is_return: Int? = null,
    //0-待排队，1-待量体师分配，2-待提交订单，3-待出货
    var type: Int? = null,
    //是否多件生产【IS_THREE】（ 1：是 0：否）
    val is_three: Int? = null,
    //是否需要审核-开单仓已审核订单支持继续审核
    val is_look: Int? = null,
    //是否需要团队服
    val is_team: Int? = null,
    val main_number: String? = null,
    val created_time: String? = null,
    val main_pay_count: Double = 0.0,
    val pay_status: Int? = null,
    val status: Int? = null,
    var document_image: String = "",
    //是否需要补采围度
    val look_measure_type: Int? = null,
    val name: String? = null,
    var check: Boolean = false//本地动画使用
) : Form() {
    //添加订单列表显示类型
    fun getOrderTypeTextRes(): Int {
        // Defaults to type2, which is returned when neither is_look nor is_three equals 1,
        // including when both are null.
        var orderType = R.string.txt_look_type2
        // is_look is checked first, so an order with is_look = 1 and is_three = 1 gets type1.
        if (this.is_look == 1) {
            orderType = R.string.txt_look_type1
        } else if (this.is_three == 1) {
            orderType = R.string.txt_look_type3
        }
        return orderType
    }
}
