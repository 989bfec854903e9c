/*
 * Holds a colour contrast count together with fabric supply, colour part and selected colour
 * lists.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Only the count has a default, so all three lists must be passed.
 */
data class CategorySpecificDetail(
    var color_contrast_count: Int = 0,
    var fabric_supply: ArrayList<FabricSupply>,
    var color_parts: ArrayList<ColorParts>,
    var selected_color_parts: ArrayList<ColorsDetail>
) : Form()
