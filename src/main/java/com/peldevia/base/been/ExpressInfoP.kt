package com.peldevia.base.been

/**
 * 快递详情
 */
data class ExpressInfoP(
    var express_name: String?,//快递名称
    var express_number: String?,//快递编号
    var express_num: String?,
    var accept_phone: String?,
    var accept_name: String?,//收货人
    var express_phone: String?,
    var goods_image: String?,//物品图片
    var goods_nums: String?,
    var goods_number: String?,//物品数量
    var unit_name: String?,
    var state: Int?,
    var list: MutableList<ExpressInfoB> = ArrayList(),
    var status_text: String?,
    var express_text: String?,
    val routs: MutableList<ExpressInfoB> = ArrayList(),
    val accept_mobile: String? = null,
    val whole_address: String? = null,
) : Token()
