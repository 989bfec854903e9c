/*
 * Carries an order's data and extends Token. Being a data class, its equals, hashCode, toString
 * and copy cover only the constructor properties, not the status and payment fields declared in
 * the class body.
 */
package com.peldevia.base.been

data class OrderVo(
        var order_no: String? = null,
        var total: Double? = 0.0,
        var isPay: Boolean = true,
        var isGroup: Boolean = false,
        var arr_total: List<Double>? = null,
        var isCustom: Boolean = false,
        var order_type: String = "1",
        var expressage_id: String? = null,
        var expressage_name: String? = null,
        var expressage_number: String? = null,
        var user_remark: String? = null,
        val main_number: String? = "",
        var custom_combination_id: Int? = null,
        var custom_team_ids:String? = null // 满减套装
) : Token() {
    var status: Int? = null
    var trade_type: String? = null
    var order_info_id: Int? = 0
    /**
     * Declared val with a null default, so Kotlin code cannot reassign it once built.
     */
    val wechat_list: WxPayBean? = null
    val ali_list: String? = null
    var user_message_id:Int? = null
    var isCommint = false //确认收货 成功
    var goods_integral_exchange: Int? = 0  // 积分兑换
    var code: String? = null  //兑换码
    var discount_status: Int? = 0  // 领券状态
    var online_service: String? = null // 在线客服
}
