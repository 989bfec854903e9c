/*
 * A Detail can be built with no arguments: strings start empty, numbers 0, and the EmbroideryStyle
 * list null.
 */
package com.peldevia.base.been

data class Detail(
        var content: String = "",
        var detail_id: String = "",
        var style_id: Int = 0,
        var detail_name: String = "",
        var detail_image: String = "",
        var detail_thumbnail: String = "",
        var is_selected: Int = 0,
        var list: ArrayList<EmbroideryStyle>? = null
) : Token()
