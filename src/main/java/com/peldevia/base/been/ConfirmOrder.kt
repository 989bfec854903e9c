/*
 * Mutable order-confirmation form with goods, quantity, bag, a goods list, group-buying id, remark
 * and batch number.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * goods_nums alone defaults to 0.0, while every other field defaults to null.
 */
data class ConfirmOrder(
        var goods_id: Int? = null,
        var goods_nums: Double? = 0.0,
        var bag_id: String? = null,
        var order_list: List<MoreGoodsParam>? = null,

        var group_buying_id: Int? = null ,   // 拼团ID
        var remark: String? = null,   // 订单备注   选填
        var order_no: String? = null  // 批量订单号   选填
):Form()
