/*
 * Holds a style template's content text with its detail and style identifiers.
 */
package com.peldevia.base.been

data class StyleTemplate(
    var content: String? = null,
    var detail_id: String = "",
    var is_content: Int? = null,
    var style_id: Int? = null
)
