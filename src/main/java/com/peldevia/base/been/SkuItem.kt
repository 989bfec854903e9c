/*
 * Goods record that extends Token and holds pricing, purchase limits and Sku details, together
 * with what the user has entered and selected.
 */
package com.peldevia.base.been

import com.wuhenzhizao.sku.bean.Sku

/**
 * The purchase limits default to 0.0, and reserve_decimal and type default to 0. Until set, a
 * limit reads as zero rather than null, and inputNumber reads as empty text.
 */
data class SkuItem(
    val goods_common_id:Int?=null,
    val goods_status:Int?=null,
    val goods_describe: String?=null,
    val goods_image: String?=null,
    val goods_marketprice: Double?=null,
    val goods_detail:List<Sku>?=null,
    val goods_number: String?=null,
    val unit_name:String?=null,
    val goods_price: Double?=null,
    val appraise_star: Int?=null,
    var minimum_purchasing: Double = 0.0,//最低起购量
    var maximum_purchasing: Double=0.0,//最大购买量
    var max_purchasing: Double=0.0,//限购信息
    var reserve_decimal: Int=0,//输入框是否显示小数位  0不显示  1显示
    var type: Int?=0,//购买种类  0非批发购买  1可批发购买
    var inputNumber:String="",//用户输入的数量
    var product:Product?=null//选中的某一项商铺
):Token()
