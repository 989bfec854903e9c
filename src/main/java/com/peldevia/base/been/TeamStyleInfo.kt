/*
 * Holds a style entry whose fields are all nullable and default to null.
 */
package com.peldevia.base.been

data class TeamStyleInfo(
    var is_embroidery: Int? = null,
    var name: String? = null,
    var pid: Int? = null,
    var style_id: Int? = null,
    var style_sort: Int? = null,
    var style_type: Int? = null,
    var value: String? = null
)
