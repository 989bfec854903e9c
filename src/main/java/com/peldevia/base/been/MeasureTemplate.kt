/*
 * Measurement template record carrying category, look, fabric, tailoring and price fields,
 * extending Form. Every constructor parameter has a default, so an instance can be created with no
 * arguments and its fields filled in later; the val parameters are fixed after construction and
 * change only through copy().
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

//测量模板
data class MeasureTemplate(
        var category_id: Int? = null,
        var look_detail_id: Int? = null,
        var customer_id: Int? = 0,
        var factory_id: Int = 0,
        var is_look: Int = 1,
        var edition_category_id: Int? = null,
        var measure_model_id: Int = 3,
        var measure_template_id: Int? = null,
        var measure_template_name: String? = null,
        var observe: ArrayList<Observe>? = ArrayList(),
        var tailoring: ArrayList<Tailoring> = ArrayList(),
        var cloth_type_id: String? = null,
        var purchase_quantity: Double? = 0.0,
        var look_count: Double = 0.0,
        var fabric_price: Double = 0.0,
        var process_price: Double = 0.0,
        var user_remarks: String? = null,
        var category_name: String? = null, //选择的款式名字
        var freight: String? = null, //运费
        var look_detail_number: String? = null,  //款号
        var look_id: Int? = null,
        val fabric_goods_id: Int = 0,
        val minimum_purchasing: Double = 0.0, //起订量
        val reserve_decimal: Int = 0, //保留小数
        val fabric_type: Int = 1, //供料模式
        var look_detail_price: Double = 0.0, //单衣价格
        var fabric_number: String? = null, //面料号
        var look_nums: Double = 1.0, //款号数量
        val look_size_price: Double = 0.0,
        val standard_code_id: String? = null,
        val standard_name: String? = null,
        val standard_category_id: String? = null,
        val size_fabric_nums: Double = 0.0
) : Form() {
    /**
     * Declared in the body rather than the constructor, so the data class's equals, hashCode,
     * toString, copy and componentN ignore it; copy() resets it to 0.0 instead of carrying it
     * over.
     */
    var look_fabric_num: Double = 0.0 //面料数量
}
