/*
 * Carries a look order's detail as mutable properties with snake_case names, nesting lists of
 * category, design, price, repair and measure entries plus receiving info; nearly all text fields
 * start as null.
 */
package com.peldevia.base.been

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and equality
 * and copy() cover all of the properties listed here.
 */
data class LookOrderDetail (
	var category_info: List<CategoryInfo>? = null,
	var combination_number: String? = null,
	var design_info: List<DesignInfo>? = null,
	var price_info: List<PriceInfo>? = null,
	var receiving_info: ReceivingInfo? = null,
	var status_text: String? = null,
	var remarks: String? = null,//备注
	var user_remarks: String? = null,
	var total_price_info: List<RepairItem>? = null, // 费用明细
	var appraise_star: Int = 0,
	var goods_amount: String? = null,
	var refund_amount: Double = 0.toDouble(),
	var total_refund_count: String? = null,
	var created_at: String? = null,
	var freight_count: String? = null,
	var look_coupon_count: String? = null,
	var combination_pay_count: String? = null,
	var goods_image: String? = null,
	var look_marketprice: String? = null,
	var look_name: String? = null,
	var look_number: String? = null,
	var look_price: String? = null,
	var customer_height: String? = null,
	var customer_weight: String? = null,
	var look_measure_type: Int = 1,
	var main_number: String? = null,
	var trade_time: String? = null,
	var look_info: List<MeasureCategory>? = null//商品尺码列表
): Token()
