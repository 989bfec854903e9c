/*
 * Extends Token with sign-in state, points info and order info, each nullable.
 */
package com.peldevia.base.been

data class DashboardMessage(
    var is_sign: Boolean?,//是否签到
    val integral_info: IntegralInfo?,//积分信息
    val order_info: OrderInfo?//订单信息
) : Token()
