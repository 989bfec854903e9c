/*
 * Titled and categorized value holding an optional RepairItem list, with every field null by
 * default.
 */
package com.peldevia.base.been

data class Content(
        var value: String? = null,
        var title: String? = null,
        var category_name: String? = null,
        var category: String? = null,
        var list: List<RepairItem>? = null


)
