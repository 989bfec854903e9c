/*
 * Groups order-measure entries under an optional name; the list starts empty, not null.
 */
package com.peldevia.base.been

data class OrderMeasureItem(
	var group_name:String?=null,
	var list:ArrayList<OrderMeasureInfo> = arrayListOf()
)
