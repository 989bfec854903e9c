/*
 * Mutable record of style fields plus a correspond string list; every property, the list included,
 * defaults to null, so readers must null-check before use.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class ColorParts(
	var color_contrast_count:Int? = null,
	var color_type:Int? = null,
	var correspond:ArrayList<String>? = null,
	var is_again:Int? = null,
	var pid:Int? = null,
	var style_class:Int? = null,
	var style_id:Int? = null,
	var style_image:String? = null,
	var style_name:String? = null
)
