/*
 * Mutable record of fabric fields; every property is nullable and defaults to null.
 */
package com.peldevia.base.been

data class ColorFabric(
	var pid_correspond:String? = null,
	var style_id:Int? = null,
	var fabric_type:Int? = null,
	var fabric_id:Int? = null,
	var correspond:String? = null,
	var fabric_img:String? = null,
	var fabric_number:String? = null
)
