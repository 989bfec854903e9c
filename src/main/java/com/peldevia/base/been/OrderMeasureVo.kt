/*
 * Bundles an order's grouped basic and person entries, three StyleInfo sections and a style list
 * that starts empty.
 */
package com.peldevia.base.been

data class OrderMeasureVo(
	var basicInfo:OrderMeasureItem? = null,
	var personInfo:OrderMeasureItem? = null,
	var styleInfo:StyleInfo? = null,
	var priceInfo:StyleInfo? = null,
	var fabricInfo:StyleInfo? = null,
	var style_list:ArrayList<StyleInfoItem> = arrayListOf()

):Token()
