/*
 * A mutable data class holding one outfit product line: shopping bag and bag detail ids, category,
 * fabric, image, size and price, and a collected flag. Every field can be reassigned after
 * creation; most start null, while is_selected defaults to 2, look_nums to 1.0, look_size_price to
 * 0.0 and goods_collect to false.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * The generated equals, hashCode and copy cover only these constructor properties, not any state
 * inherited from Form.
 */
data class LookProduct(
    var bag_detail_id: Int? = null,//购物袋明细id
    var category_id: Int? = null,//一级分类id
    var category_name: String? = null,//一级分类名称
    var fabric_goods_id: Int? = null,
    var fabric_number: String? = null,
    var goods_image: String? = null,//商品图
    var fabric_type: Int? = null,
    var goods_collect: Boolean = false,
    var is_selected: Int = 2,//是否选中
    var lining_type: Int? = null,
    var look_detail_id: Int? = null,//穿搭产品id
    var look_detail_number: String? = null,//穿搭产品编号
    var look_number: String? = null,
    var look_nums: Double = 1.0,//穿搭产品数量
    var look_count: Double? = null,//选择规格的数量
    var look_size_price: Double = 0.0,//穿搭产品价格
    var look_name: String? = null,//穿搭产品名称
    var standard_category_id: Int? = null,//标准分类id
    var shopping_bag_id: Int? = null,//购物袋id
    var standard_code_id: Int? = null,//服装规格id
    var standard_name: String? = null
) : Form()
