/*
 * Describes one order-measure entry: every field defaults to null, and list can hold nested
 * entries of the same type.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only itemType must be passed; MultiItemEntity exposes it so a multi-type list adapter can pick
 * each entry's layout.
 */
data class OrderMeasureInfo(
	var category_name: String? = null,
	var fabric_number: String? = null,
	var lining_number: String? = null,
	var order_number: Int? = null,
	var is_embroidery: Int? = null,
	var name: String? = null,
	var pid: Int? = null,
	var style_id: Int? = null,
	var style_sort: Int? = null,
	var style_type: Int? = null,
	var customer_gender: String? = null,
	var customer_name: String? = null,
	var department_name: String? = null,
	var team_name: String? = null,
	var list: ArrayList<OrderMeasureInfo>?=null,
	override val itemType: Int
) : MultiItemEntity
