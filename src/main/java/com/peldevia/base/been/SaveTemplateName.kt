/*
 * Holds one template entry; only category_name has no default, so every caller must supply it.
 */
package com.peldevia.base.been

data class SaveTemplateName(
    var index: Int = 0,
    var i: Int = 0,
    var template_id: Int? = 0,
    var name: String = "",
    var category_name: String?,
    var category_id: Int? = null,
    var category: String = "",
    var checked: Boolean = false
)
