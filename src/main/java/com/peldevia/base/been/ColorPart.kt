/*
 * Mutable record of part details; all nine properties are nullable and default to null, allowing a
 * no-argument constructor.
 */
package com.peldevia.base.been

data class ColorPart(
	var alias_name:String? = null,
	var category_id:Int? = null,
	var detail_id:String? = null,
	var img:String? = null,
	var factory_id:Int? = null,
	var style_id:Int? = null,
	var style_name:String? = null,
	var detail_name:String? = null,
	var correspond:String? = null


)
