/*
 * One selectable payment option, usable as a multi-type list item with a check flag and balance.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PayListB(
    val name: String? = null, val type: String? = null,
    val trade_type: Int? = null, var balance: Double? = null,
    var resId: Int = 0, val img: String? = null, var isCheck: Boolean = false,
    override var itemType: Int = 0
) : MultiItemEntity {
    /**
     * Maps type: "wechat_app_pay" gives 1, "ali_app_pay" gives 2, and anything else, including
     * null, gives 0.
     */
    val payType: Int get() = when (type) {
        //app支付
        "wechat_app_pay" -> 1
        //支付宝
        "ali_app_pay" -> 2
        else -> 0
    }
}
